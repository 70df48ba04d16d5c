/*
 * Reads the owning fragment's duplicate adapter state on every call, so span sizes follow whatever
 * item list the adapter holds at that moment.
 */
package duplicates;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elnetra.featuremain.data.AlbumHeader;

/** Album headers span the full row; other items take one cell. */
public final class AlbumSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final DuplicateFilesFragment owner;
    public final int spanCount;

    public AlbumSpanSizeLookup(DuplicateFilesFragment duplicateFilesFragment, int spanCount) {
        this.owner = duplicateFilesFragment;
        this.spanCount = spanCount;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int i) {
        // Position i must be within the adapter's items list; with spanCount 3, a header takes 3
        // cells and any other item takes 1.
        if (this.owner.getDuplicateAdapter().state.items.get(i) instanceof AlbumHeader) {
            return this.spanCount;
        }
        return 1;
    }
}
