/*
 * Presents array[start] up to, but not including, array[end] as a random-access List of Integers
 * over a shared int array. set writes through to the array, while add and remove fall to
 * AbstractList, which rejects them. Searches, equality and hashing walk the array range directly
 * and report indexes relative to start. subList makes a new view over the same array with shifted
 * bounds, so writes through any view are seen by all views and by the array's owner.
 */
package app.primitives;

import app.base.Preconditions;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntSubList extends AbstractList implements RandomAccess, Serializable {

    public final int[] array;
    public final int start;
    public final int end;

    /**
     * Bounds are not checked here; callers pass 0 <= start < end <= array.length, and Ints.asList
     * and subList only build non-empty ranges, which isEmpty and toString rely on.
     */
    public IntSubList(int start, int end, int[] array) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof Integer) {
            int value = ((Integer) o).intValue();
            // Membership is just indexOf finding a match; non-Integer arguments are never
            // contained.
            int index = indexOf(value);
            if (index != -1)
                return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this)
            return true;
        // Another IntSubList is compared int by int at matching offsets; any other object goes to
        // AbstractList.equals, which compares element by element.
        if (object instanceof IntSubList) {
            IntSubList other = (IntSubList) object;
            int l = size();
            if (other.size() != l) {
                return false;
            }
            for (int i = 0; i < l; i++)
                if (this.array[this.start + i] != other.array[other.start + i])
                    return false;
            return true;
        }
        return super.equals(object);
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, size());
        int index = this.start + i;
        int[] array = this.array;
        // The int is boxed to an Integer on return.
        return array[index];
    }

    @Override
    public final int hashCode() {
        int n = 1;
        // Same fold as List.hashCode: a view over [5, 7] gives (31+5)*31+7 = 1123.
        for (int i = this.start; i < this.end; i++)
            n = n * 31 + this.array[i];
        return n;
    }

    @Override
    public final int indexOf(Object o) {
        int found;
        if ((o instanceof Integer)) {
            int value = ((Integer) o).intValue();
            int from = this.start;
            int to = this.end;
            int[] array = this.array;
            int position = from;
            while (true) {
                if (position < to) {
                    if (array[position] == value) {
                        found = position;
                        break;
                    }
                    position++;
                } else {
                    found = -1;
                    break;
                }
            }
            // found is an absolute array index; with start 2 and a match at array index 4 the
            // result is 2.
            if (found >= 0)
                return found - from;
            return -1;
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int lastIndexOf(Object o) {
        int found;
        if (o instanceof Integer) {
            int value = ((Integer) o).intValue();
            int from = this.start;
            int to = this.end;
            int[] array = this.array;
            // Scanning back from end - 1 makes the first match the last occurrence.
            int position = to - 1;
            while (true) {
                if (position >= from) {
                    if (array[position] == value) {
                        found = position;
                        break;
                    }
                    position--;

                } else {
                    found = -1;
                    break;
                }
            }
            if (found >= 0)
                return found - from;
            return -1;
        }
        return -1;
    }

    @Override
    public final Object set(int i, Object obj) {
        // The cast comes before the bounds check, so a non-Integer fails with ClassCastException
        // even for a bad index.
        Integer value = (Integer) obj;
        Preconditions.checkElementIndex(i, size());
        int index = i + this.start;
        int[] array = this.array;
        int previous = array[index];
        // A null value fails here, after the bounds check but before the array is written.
        value.getClass();
        array[index] = value;
        return previous;
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public final List subList(int i, int i2) {
        // Allows 0 <= i <= i2 <= size; equal bounds return the shared empty list instead of a
        // zero-length view.
        Preconditions.checkPositionIndexes(i, i2, size());
        if (i == i2)
            return Collections.EMPTY_LIST;
        int offset = this.start;
        // Bounds shift by this view's start: start 3 and subList(1, 4) cover array indexes 4 to 6.
        return new IntSubList(i + offset, i2 + offset, this.array);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        int[] array = this.array;
        int index = this.start;
        // The first element is written without a separator; the loop then adds ", x" for each
        // later index until end.
        sb.append(array[index]);
        while (true) {
            index++;
            if (index >= this.end) {
                sb.append(']');
                return sb.toString();
            }
            sb.append(", ");
            sb.append(array[index]);
        }
    }

}
