package recovery.albumdetail

import androidx.recyclerview.widget.GridLayoutManager
import com.elnetra.featuremain.data.VideoType

/** Video grid of the album detail: video cells take one span, any other row the whole width. */
class VideoSpanSizeLookup(private val fragment: AlbumDetailFragment) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Reads the span count on each call, so a changed span count applies without installing a new
     * lookup.
     */
    override fun getSpanSize(position: Int): Int =
        if (fragment.recoveryAdapter.getItemViewType(position) == VideoType.typeId) {
            1
        } else {
            (fragment.binding.rvFile.layoutManager as GridLayoutManager).spanCount
        }
}
