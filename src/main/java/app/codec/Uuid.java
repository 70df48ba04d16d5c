/*
 * Builds UuidValue objects from two longs, reusing the shared NIL instance when both halves are
 * zero.
 */
package app.codec;

public final class Uuid {
    private Uuid() {
    }

    public Uuid(int i) {
        this();
    }

    public static UuidValue of(long upperBits, long lowerBits) {
        return (upperBits == 0 && lowerBits == 0) ? UuidValue.NIL : new UuidValue(upperBits, lowerBits);
    }
}
