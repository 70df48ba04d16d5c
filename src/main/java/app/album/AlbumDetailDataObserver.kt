package app.album

import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls the recovery album detail list back to the top when rows are inserted at the start of a
 * fresh load (nothing loaded before).
 */
class AlbumDetailDataObserver(private val fragment: RecoveryAlbumDetailFragment) :
    RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Only inserts at the very start count, and only while the saved scroll position is 0, so
        // a restored position further down is left alone.
        if (positionStart == 0 && fragment.albumDetailViewModel.scrollPosition == 0) {
            fragment.binding.rvFile.scrollToPosition(0)
        }
    }
}
