package app.metadata;

/*
 * Stores the information necessary to interpret a field.
 *
 * Fields are stored starting from the lowest order bit.
 */
public abstract class FlagField {
    public final int offset;
    public final int bitWidth;

    public FlagField(int offset, int bitWidth) {
        this.offset = offset;
        this.bitWidth = bitWidth;
    }

    /**
     * The first field always starts at bit 0.
     */
    public static BooleanFlagField createFirst() {
        return new BooleanFlagField(0, 1);
    }

    /**
     * Starts right after the previous field: offset 3 with width 2 gives offset 5; the new field
     * is always one bit.
     */
    public static BooleanFlagField nextFlagField(FlagField previousField) {
        int offset = previousField.offset + previousField.bitWidth;
        return new BooleanFlagField(offset, 1);
    }
}
