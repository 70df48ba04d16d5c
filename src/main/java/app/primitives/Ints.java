/*
 * Static int helpers: a list view over an array, checked and saturating narrowing from long,
 * big-endian assembly from four bytes, unboxing a collection to an array, and parsing a decimal
 * string without exceptions. asList and toIntArray work together through IntSubList: asList shares
 * the caller's array, and toIntArray copies a view's range straight out of it.
 */
package app.primitives;

import app.base.Preconditions;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class Ints extends Primitives {
    private Ints() {}

    public static List asList(int... values) {
        // No view is built over an empty array, keeping IntSubList ranges non-empty.
        if (values.length == 0)
            return Collections.EMPTY_LIST;
        return new IntSubList(0, values.length, values);
    }

    public static int checkedCast(long l) {
        int i = (int) l;
        // i is widened back to long for the comparison, so 2147483648 fails while -2147483648
        // passes.
        Preconditions.checkArgument(l, i == l, "Out of range: %s");
        return i;
    }

    public static int fromBytes(byte b, byte b2, byte b3, byte b4) {
        // b is sign-extended, but shifting it into the top byte drops the extra bits; the other
        // three are masked to 0..255 first, so 0x01, 0x02, 0x03, 0x04 give 0x01020304.
        return (b2 & 255) << 16 | (b << 24) | ((b3 & 255) << 8) | (b4 & 255);
    }

    public static int saturatedCast(long value) {
        if (value > 2147483647L)
            return Integer.MAX_VALUE;
        if (value < -2147483648L)
            return Integer.MIN_VALUE;
        return (int) value;
    }

    public static int[] toIntArray(Collection collection) {
        if (collection instanceof IntSubList) {
            IntSubList intSubList = (IntSubList) collection;
            return Arrays.copyOfRange(intSubList.array, intSubList.start, intSubList.end);
        }
        Object[] array = collection.toArray();
        int length = array.length;
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            Object obj = array[i];
            // Null elements throw here; other elements must be Numbers, and intValue truncates, so
            // 3.9 becomes 3.
            obj.getClass();
            result[i] = ((Number) obj).intValue();
        }
        return result;
    }

    public static Integer tryParse(String str) {
        // A null string throws here.
        str.getClass();
        Long parsed = null;
        if (!str.isEmpty()) {
            // Only a leading minus is accepted; "-" alone and "+5" give null.
            int start = str.charAt(0) == '-' ? 1 : 0;
            if (start != str.length()) {
                int index = start + 1;
                char first = str.charAt(start);
                // The shared table also maps letters to 10..35 and non-ASCII chars get -1, so only
                // results below 10 count as digits.
                long digit = first < 128 ? Longs.AsciiDigits.digitValues[first] : (byte) -1;
                if (digit >= 0 && digit < 10) {
                    // accumulated as a negative number so that Long.MIN_VALUE fits
                    long accum = -digit;
                    long limit = Long.MIN_VALUE / 10;
                    while (true) {
                        if (index >= str.length()) {
                            if (start != 0) {
                                parsed = accum;
                            } else if (accum != Long.MIN_VALUE) {
                                parsed = -accum;
                            }
                            break;
                        }
                        char next = str.charAt(index);
                        index++;
                        long nextDigit = next < 128 ? Longs.AsciiDigits.digitValues[next] : (byte) -1;
                        // accum below MIN_VALUE / 10 means multiplying by 10 would overflow; any
                        // non-digit also ends parsing with parsed left null.
                        if (nextDigit < 0 || nextDigit >= 10 || accum < limit)
                            break;
                        accum *= 10;
                        // After multiplying, subtracting the digit must not go below
                        // Long.MIN_VALUE.
                        if (accum < nextDigit + Long.MIN_VALUE)
                            break;
                        accum -= nextDigit;
                    }
                }
            }
        }
        // The long result is returned only if it fits in an int: "2147483648" gives null,
        // "-2147483648" gives Integer.MIN_VALUE.
        if (parsed != null && parsed.longValue() == parsed.intValue())
            return parsed.intValue();
        return null;
    }
}
