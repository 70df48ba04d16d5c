package recovery.albumdetail

import androidx.recyclerview.widget.GridLayoutManager
import com.elnetra.featuremain.data.PhotoType

/** Photo grid of the album detail: photo cells take one span, any other row the whole width. */
class PhotoSpanSizeLookup(private val fragment: AlbumDetailFragment) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Reads the span count on each call, so a changed span count applies without installing a new
     * lookup.
     */
    override fun getSpanSize(position: Int): Int =
        if (fragment.recoveryAdapter.getItemViewType(position) == PhotoType.typeId) {
            1
        } else {
            (fragment.binding.rvFile.layoutManager as GridLayoutManager).spanCount
        }
}
