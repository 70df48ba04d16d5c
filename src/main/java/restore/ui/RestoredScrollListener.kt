/*
 * Adds each scroll's vertical delta to the fragment's scrolledDistance, so scrolling down raises
 * it and scrolling up lowers it.
 */
package restore.ui

import androidx.recyclerview.widget.RecyclerView

class RestoredScrollListener(private val fragment: RestoredFileFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.scrolledDistance += dy
    }
}
