/*
 * Bidirectional iterator over a zzah list, keeping a cursor that runs from 0 to the size read once
 * at construction. next reads the element at the cursor and then advances it. previous moves the
 * cursor back and then reads, so a next followed by a previous returns the same element twice.
 * Every read goes through elementAt, which calls the list's get.
 */
package app.collections;

import com.google.android.gms.internal.common.zzah;
import com.google.android.gms.internal.common.zzal;
import com.google.android.gms.internal.common.zzr;

import java.util.NoSuchElementException;

public final class ImmutableListIterator extends zzal {
    public final int size;
    public int index;
    public final zzah list;

    public ImmutableListIterator(zzah list, int index) {
        super();
        int size = list.size();
        // The cursor may equal the size, which places it after the last element: for size 3, index
        // 3 is accepted and hasNext is false, while -1 or 4 throws.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(zzr.c(index, size, "index"));
        }
        // The size is captured here, so hasNext and hasPrevious compare against this value and
        // never query the list again.
        this.size = size;
        this.index = index;
        this.list = list;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index - 1;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.index = i + 1;
        return elementAt(i);
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrements before reading: from index 3, previous returns element 2 and leaves the
        // cursor at 2, so the next call to next returns element 2 again.
        int i = this.index - 1;
        this.index = i;
        return elementAt(i);
    }
}
