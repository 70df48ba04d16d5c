/*
 * View that presents another zzah list in reverse order while holding only a reference to it.
 * Position i maps to size-1-i in the original. The search methods swap roles, because the last
 * match in the original is the first match in reverse. u on this view returns the original list.
 * subList maps its bounds into the original's range and calls u on that slice.
 */
package app.collections;

import com.google.android.gms.internal.common.zzah;
import com.google.android.gms.internal.common.zzr;

public final class ReversedImmutableList extends zzah {
    public final transient zzah original;

    public ReversedImmutableList(zzah original) {
        this.original = original;
    }

    @Override // java.util.List
    public final Object get(int i) {
        zzah list = this.original;
        zzr.a(i, list.size());
        // With size 5, get(0) reads original index 4 and get(4) reads original index 0.
        return list.get((list.size() - 1) - i);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        zzah list = this.original;
        // In the original [a, b, a], lastIndexOf(a) is 2, which maps to 3-1-2 = 0, the first a in
        // reversed order.
        int lastIndex = list.lastIndexOf(obj);
        if (lastIndex >= 0) {
            return (list.size() - 1) - lastIndex;
        }
        return -1;
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        zzah list = this.original;
        // The first occurrence in the original is the last occurrence here; -1 is passed through
        // unchanged when the object is absent.
        int firstIndex = list.indexOf(obj);
        if (firstIndex >= 0) {
            return (list.size() - 1) - firstIndex;
        }
        return -1;
    }

    @Override // com.google.android.gms.internal.common.zzaf
    public final boolean r() {
        return this.original.r();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.original.size();
    }

    @Override // com.google.android.gms.internal.common.zzah
    public final zzah u() {
        return this.original;
    }

    @Override // com.google.android.gms.internal.common.zzaf
    public final boolean contains(Object obj) {
        return this.original.contains(obj);
    }

    @Override // com.google.android.gms.internal.common.zzah, java.util.List
    public final zzah subList(int fromIndex, int toIndex) {
        zzah list = this.original;
        zzr.b(fromIndex, toIndex, list.size());
        int size = list.size();
        // The reversed range [from, to) matches the original range [size-to, size-from): with size
        // 5, range 1..3 maps to 2..4.
        return list.subList(size - toIndex, size - fromIndex).u();
    }
}
