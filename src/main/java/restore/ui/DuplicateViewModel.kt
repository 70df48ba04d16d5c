package restore.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Watches the page's adapter: whenever its list changes and ends up empty, the page shows its
 * empty message.
 */
class DuplicateViewModel(private val fragment: RestoredFileFragment) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() = update()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()

    /**
     * Removing the last row is one way the list becomes empty.
     */
    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()

    private fun update() {
        // This only shows the message. A list that fills again does not hide it here.
        if (fragment.restoredFileAdapter.itemCount == 0) {
            fragment.showEmptyMessage()
        }
    }
}
