/*
 * Reads one bit at offset: offset 3 gives true on flags 8 and false on flags 4.
 */
package app.metadata;

public final class BooleanFlagField extends FlagField {
    public BooleanFlagField(int offset, int bitWidth) {
        super(offset, bitWidth);
    }

    public final Boolean getBoolean(int flags) {
        return (flags & (1 << this.offset)) != 0;
    }
}
