/*
 * Writes byte, short, int and long values as unsigned decimal text, handing it to the inherited i
 * when quoted is true and to g otherwise.
 */
package app.json;

import com.android.billingclient.api.t0_2;

public final class JsonNumberWriter extends t0_2 {
    public final boolean quoted;

    public JsonNumberWriter(JsonOutput buffer, boolean quoted) {
        super(3, buffer);
        this.quoted = quoted;
    }

    @Override
    public final void h(short value) {
        if (quoted) {
            // Masking reads the value as unsigned, e.g. short -1 is written as 65535, byte -1 as
            // 255 and int -1 as 4294967295.
            i(String.valueOf(value & 0xffff));
            return;
        }

        g(String.valueOf(value & 0xffff));
    }

    @Override
    public final void c(byte value) {
        if (quoted) {
            i(String.valueOf(value & 0xff));
            return;
        }

        g(String.valueOf(value & 0xff));
    }

    @Override
    public final void e(int value) {
        if (quoted) {
            i(Long.toString(value & 0xffffffffL, 10));
            return;
        }

        g(Long.toString(value & 0xffffffffL, 10));
    }

    @Override
    public final void f(long value) {
        // Writes the value as an unsigned decimal number.
        int start = 63;
        String text = "0";
        if (value != 0L) {
            if (value > 0L) {
                text = Long.toString(value, 10);
            } else {
                char[] digits = new char[64];
                // Shifting right once and then dividing by 5 divides the unsigned value by 10
                // without overflow, e.g. -1 gives 1844674407370955161.
                long quotient = (value >>> 1) / 5;
                long radix = 10;
                // The product wraps modulo 2^64, so the difference is the last digit, 5 for -1;
                // the loop fills the remaining digits leftward, giving 18446744073709551615.
                digits[63] = Character.forDigit((int) (value - quotient * radix), 10);
                for (; quotient > 0L; quotient /= radix) {
                    start--;
                    digits[start] = Character.forDigit((int) (quotient % radix), 10);
                }
                text = new String(digits, start, 64 - start);
            }
        }
        if (quoted) {
            i(text);
            return;
        }

        g(text);
    }
}
