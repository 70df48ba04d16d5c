package app.featuremain.ui;

import androidx.recyclerview.widget.RecyclerView;

// Scrolls the list back to the top when items are inserted at the start while the fragment's selected position is 0.
public final class ListScrollObserver extends RecyclerView.AdapterDataObserver {
    public final RecoveryAlbumFragment fragment;

    public ListScrollObserver(RecoveryAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        // Inserting at position 0 otherwise keeps the old first row anchored, leaving new rows
        // above the viewport when the first is selected.
        if (positionStart == 0 && fragment.selectedPosition == 0) {
            fragment.getBinding().recyclerView.scrollToPosition(0);
        }
    }
}
