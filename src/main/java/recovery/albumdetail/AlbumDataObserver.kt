package recovery.albumdetail

import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls the album detail list back to the top when rows are inserted at the start while no
 * scroll position is saved.
 */
class AlbumDataObserver(private val fragment: AlbumDetailFragment) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Only inserts at the very top with no saved position. A position kept while a file's
        // detail was open is not overridden.
        if (positionStart == 0 && fragment.analyticsViewModel.scrollIndex == 0) {
            fragment.binding.rvFile.scrollToPosition(0)
        }
    }
}
