/*
 * Decodes an enum stored in a bit field: the width comes from the entry count, and the extracted
 * value is matched against each entry's getNumber(), not its array index.
 */
package app.metadata;

import app.enums.EnumEntry;

public final class EnumFlagField extends FlagField {
    public final EnumEntry[] entries;

    public EnumFlagField(int offset, EnumEntry[] entries) {
        super(offset, bitWidthOf(entries));
        this.entries = entries;
    }

    public final Object getEnum(int flags) {
        int mask = (1 << bitWidth) - 1;
        // Example: offset 2, width 2 and flags 12 give (12 & 12) >> 2 = 3, then the entry numbered
        // 3, or null if no entry has that number.
        int result = (flags & (mask << offset)) >> offset;
        for (EnumEntry entry : entries) {
            if (entry.getNumber() == result) {
                return entry;
            }
        }
        return null;
    }

    private static int bitWidthOf(EnumEntry[] enumEntries) {
        if (enumEntries == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
        }
        // Width is the position of the highest set bit of the largest index, e.g. 3 entries give
        // maxId 2 and width 2; a single entry gives width 1.
        int maxId = enumEntries.length - 1;
        if (maxId == 0) {
            return 1;
        }
        for (int bitIndex = 31; bitIndex >= 0; bitIndex--) {
            if ((maxId & (1 << bitIndex)) != 0) {
                return bitIndex + 1;
            }
        }
        throw new IllegalStateException("Empty enum: " + enumEntries.getClass());
    }
}
