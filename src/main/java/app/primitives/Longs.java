/*
 * Long helpers: joining arrays, folding a long into an int hash, and a shared ASCII-to-digit-value
 * table that Ints.tryParse reads.
 */
package app.primitives;

import app.base.Preconditions;

import java.util.Arrays;

public final class Longs {

    private Longs() {}

    public static long[] concat(long[]... arrays) {
        // Summing as long keeps the total from overflowing before checkArgument rejects totals too
        // big for an int, so nothing is allocated in that case.
        long arraysTotalSize = 0;
        for (long[] array : arrays) {
            arraysTotalSize += array.length;
        }
        int result = (int) arraysTotalSize;
        Preconditions.checkArgument(arraysTotalSize, arraysTotalSize == result, "the total number of elements (%s) in the arrays must fit in an int");
        long[] array = new long[result];
        int length = 0;
        for (long[] source : arrays) {
            System.arraycopy(source, 0, array, length, source.length);
            length += source.length;
        }
        return array;
    }

    public static int hashLong(long value) {
        // XORs the high and low 32-bit halves, the same fold as Long.hashCode.
        return (int) (value ^ value >>> 32);
    }

    public static final class AsciiDigits {
        public static final byte[] digitValues;

        static {
            // Indexed by char code: '0' to '9' map to 0 to 9, 'A' to 'Z' and 'a' to 'z' both map
            // to 10 to 35, every other entry stays -1.
            byte[] values = new byte[128];
            Arrays.fill(values, (byte) -1);
            for (int i = 0; i <= 9; i++) {
                values[i + 48] = (byte) i;
            }
            for (int i = 0; i <= 25; i++) {
                byte b = (byte) (i + 10);
                values[i + 65] = b;
                values[i + 97] = b;
            }
            digitValues = values;
        }

        private AsciiDigits() {}
    }

}
