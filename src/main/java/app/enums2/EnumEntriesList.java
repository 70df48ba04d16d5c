/*
 * Read-only list view over an array of enum constants that answers membership and index queries in
 * constant time, by looking only at the slot that matches a constant's ordinal. Serialization
 * swaps the list for a proxy built from the same array.
 */
package app.enums2;

import app.dispatch3.AbstractReadOnlyList;
import app.dispatch3.ArrayUtils;

import java.io.Serializable;

public final class EnumEntriesList extends AbstractReadOnlyList implements EnumEntries, Serializable {

    /**
     * Expected to hold each constant at the index equal to its ordinal; contains and indexOf
     * depend on that layout.
     */
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        this.entries = entries;
    }

    /**
     * Java serialization calls writeReplace and writes the returned proxy in place of this list.
     */
    private final Object writeReplace() {
        return new EnumEntriesSerializationProxy(this.entries);
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        } else {
            Enum enumElement = (Enum) element;
            // Identity check at the ordinal slot: a constant with ordinal 2 matches only when
            // entries[2] is that same object.
            return (Enum) ArrayUtils.getOrNull(enumElement.ordinal(), this.entries) == enumElement;
        }
    }

    @Override
    public final Object get(int index) {
        AbstractReadOnlyList.Companion.checkElementIndex(index, this.entries.length);
        return this.entries[index];
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        } else {
            Enum enumElement = (Enum) element;
            int ordinal = enumElement.ordinal();
            return (Enum) ArrayUtils.getOrNull(ordinal, this.entries) == enumElement ? ordinal : -1;
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        } else {
            // Reuses indexOf, which checks only the ordinal slot, so this returns the same index
            // indexOf would.
            return indexOf((Enum) element);
        }
    }
}
