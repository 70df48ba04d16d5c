/*
 * A bidirectional list iterator over a zzbs list, with a cursor that sits between elements. The
 * size is read once in the constructor, so hasNext and hasPrevious test the cursor against that
 * snapshot. Each step reads its element through getElement.
 */
package app.immutable;

import com.google.android.gms.internal.location.zzbm;
import com.google.android.gms.internal.location.zzbs;
import com.google.android.gms.internal.location.zzbv;

import java.util.NoSuchElementException;

public final class ImmutableListIterator extends zzbv {

    public final zzbs list;
    public final int size;
    public int index;

    public ImmutableListIterator(zzbs list, int index) {
        this.list = list;

        int listSize = list.size();
        // The start index may equal the size, which places the cursor after the last element. For
        // a 3-element list, 0 to 3 are accepted and 4 throws.
        if (index < 0 || index > listSize) {
            throw new IndexOutOfBoundsException(zzbm.c(index, listSize, "index"));
        }

        this.size = listSize;
        this.index = index;
    }

    public final Object getElement(int index) {
        return this.list.get(index);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }

        // Reads the element at the cursor and then advances, so the first next() on a fresh
        // index-0 iterator returns element 0.
        return this.getElement(this.index++);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        }

        // Moves the cursor back first and then reads, so next() followed by previous() returns the
        // same element.
        return this.getElement(--this.index);
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.index - 1;
    }
}
