/*
 * View of a contiguous window of another zzah list that starts at offset and spans length
 * elements, with no element storage of its own. get and subList translate indices by adding offset
 * before they reach the backing list. n and p report the window's start and end in the backing
 * list's n terms, and i hands out the backing list's array.
 */
package app.collections;

import com.google.android.gms.internal.common.zzah;
import com.google.android.gms.internal.common.zzr;

public final class ImmutableSubList extends zzah {
    public final transient int length;
    public final transient int offset;
    public final zzah list;

    public ImmutableSubList(zzah list, int offset, int length) {
        super();
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // zzr.a is given i and length, not the backing size; the element then read is i + offset,
        // so with offset 2, get(0) returns backing element 2.
        zzr.a(i, this.length);
        return this.list.get(i + this.offset);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }

    @Override // com.google.android.gms.internal.common.zzaf
    public final boolean r() {
        return true;
    }

    @Override // com.google.android.gms.internal.common.zzah, java.util.List
    public final zzah subList(int fromIndex, int toIndex) {
        zzr.b(fromIndex, toIndex, this.length);
        // Both bounds are shifted by offset: for a view at offset 2, the range 1..3 becomes 3..5
        // of the backing list.
        int offset = this.offset;
        return this.list.subList(fromIndex + offset, toIndex + offset);
    }

    @Override // com.google.android.gms.internal.common.zzaf
    public final int n() {
        return this.list.n() + this.offset;
    }

    @Override // com.google.android.gms.internal.common.zzaf
    public final int p() {
        // This is n() plus length, so p() minus n() always equals length.
        return this.list.n() + this.offset + this.length;
    }

    @Override // com.google.android.gms.internal.common.zzaf
    public final Object[] i() {
        return this.list.i();
    }
}
