/*
 * Narrows a long to a byte only when value >> 8 is zero, so 0 to 255 pass and negatives fail; 200
 * becomes byte -56.
 */
package app.primitives;

import app.base.Preconditions;

public final class Bytes {
    private Bytes() {}

    public static byte checkedCastByte(long value) {
        Preconditions.checkArgument(value, value >> 8 == 0L, "out of range: %s");
        return (byte) value;
    }
}
