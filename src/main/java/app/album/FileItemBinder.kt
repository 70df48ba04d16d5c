package app.album

import android.view.View
import app.binding.FileItemBinding
import com.elnetra.featuremain.data.ItemFile

/**
 * Binds the album detail rows: [ClickDispatcher] kinds 0-3 flip a file's selection, redraw the row
 * through [refreshItem] / [refreshSelection] and then tell these listeners.
 */
open class FileItemBinder {

    /** Called with a file of the generic row after its selection changed. */
    var fileClickListener: ((ItemFile) -> Any?)? = null

    /** Called with a photo, video or other file after its selection changed. */
    var itemClickListener: ((ItemFile) -> Any?)? = null

    /**
     * Stateless helpers shared by every row type; they read only file.selected.
     */
    companion object {
        /**
         * The generic row has no selection overlay, so null is passed and only the check box
         * changes.
         */
        fun refreshItem(binding: FileItemBinding, file: ItemFile) {
            refreshSelection(file, null, binding.checkbox)
        }

        /** Shows the selection overlay (photos and videos) and the checked state of the check box. */
        fun refreshSelection(file: ItemFile, overlay: View?, checkbox: View) {
            // GONE hides the overlay when the file is unselected; a null overlay is skipped.
            overlay?.visibility = if (file.selected) View.VISIBLE else View.GONE
            checkbox.isSelected = file.selected
        }
    }
}
