/*
 * A view onto a window of a parent zzbs list, given as an offset and a length. Every read goes
 * through to the parent.
 */
package app.immutable;

import com.google.android.gms.internal.location.zzbm;
import com.google.android.gms.internal.location.zzbs;

public final class ImmutableSubList extends zzbs {

    public final zzbs parent;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(zzbs parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against this view's length and then shifted by the offset. For
        // example, with offset 2, index 1 reads parent element 3.
        zzbm.a(index, this.length);
        int index1 = index + this.offset;
        return this.parent.get(index1);
    }

    @Override
    public final Object[] i() {
        return this.parent.i();
    }

    @Override
    public final int n() {
        // n() is the parent's n() plus the offset, and p() adds the length to that. With a parent
        // n() of 0, offset 2 and length 3, they give 2 and 5.
        return this.parent.n() + this.offset;
    }

    @Override
    public final int p() {
        return this.parent.n() + this.offset + this.length;
    }

    @Override
    public final boolean r() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final zzbs subList(int start, int end) {
        // Both bounds are checked against this view's length, then shifted by the offset and
        // handed to the parent. With offset 2, subList(1, 3) becomes parent.subList(3, 5).
        zzbm.b(start, end, this.length);
        int offset = this.offset;
        int newStart = start + offset;
        int newEnd = end + offset;
        return this.parent.subList(newStart, newEnd);
    }
}
