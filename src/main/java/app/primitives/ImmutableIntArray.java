/*
 * Wraps an int array with a size, giving value equality, a list-style hash and string, and
 * serialization hooks. equals, hashCode and toString read only the first size elements.
 * writeReplace trims the array to size before writing, and readResolve maps any empty instance
 * back to the shared EMPTY.
 */
package app.primitives;

import app.base.Preconditions;

import java.io.Serializable;
import java.util.Arrays;

public final class ImmutableIntArray implements Serializable {

    public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);
    public final int[] values;

    public final int size;

    /**
     * The array reference is kept as given, so later writes to it show through, and size is its
     * length.
     */
    public ImmutableIntArray(int[] values) {
        int size = values.length;
        this.values = values;
        this.size = size;
    }

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            if (object instanceof ImmutableIntArray) {
                ImmutableIntArray that = (ImmutableIntArray) object;
                int n = that.size;
                int m = this.size;
                if (m != n)
                    return false;
                for (int i = 0; i < m; i++) {
                    Preconditions.checkElementIndex(i, m);
                    int x = this.values[i];
                    Preconditions.checkElementIndex(i, n);
                    int y = that.values[i];
                    if (x != y)
                        return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = 1;
        for (int i = 0; i < this.size; i++)
            n = n * 31 + this.values[i];
        return n;
    }

    public Object readResolve() {
        return this.size == 0 ? EMPTY : this;
    }

    @Override
    public final String toString() {
        int n = this.size;
        if (n == 0)
            return "[]";

        // Guesses five characters per element; StringBuilder grows if that is short.
        StringBuilder builder = new StringBuilder(n * 5);
        builder.append('[');
        int[] array = this.values;
        builder.append(array[0]);
        for (int i = 1; i < n; i++) {
            builder.append(", ");
            builder.append(array[i]);
        }
        builder.append(']');
        return builder.toString();
    }

    public Object writeReplace() {
        int[] array = this.values;
        int length = array.length;
        // Copies only when size is below the array length; otherwise this instance itself is
        // written.
        return this.size < length ? new ImmutableIntArray(Arrays.copyOfRange(array, 0, this.size)) : this;
    }
}
