/*
 * Adds each vertical scroll delta to selectedPosition; for example, scrolling down 30 pixels then
 * up 10 raises it by 20.
 */
package app.featuremain.ui

import androidx.recyclerview.widget.RecyclerView

class RecoveryScrollListener(
    val fragment: RecoveryAlbumFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.selectedPosition += dy
    }
}
