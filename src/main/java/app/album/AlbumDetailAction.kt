package app.album

import ads.AdmobManager
import androidx.lifecycle.ViewModelStoreOwner
import app.dialog.FilterDateDialog
import app.dialog.FilterDurationDialog
import app.dialog.FilterSizeDialog
import app.dialog.SortItemDialog
import app.res.IntegerRes
import app.screen.ScreenType
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType

/**
 * The small actions of the recovery album detail screen; kind picks one. Some give a value (the
 * view model owners, the screen type, the file type and the span count), the others run on a
 * click and give Unit, so T is whatever the caller expects.
 */
class AlbumDetailAction<T>(
    private val fragment: RecoveryAlbumDetailFragment,
    private val kind: Int,
) : () -> T {

    /**
     * Unchecked: a T that does not match the kind's result fails with ClassCastException where the
     * caller uses it, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = run() as T

    private fun run(): Any = with(fragment) {
        // Kind 8 and any number not listed fall to the span count at the end.
        when (kind) {
            // The scan results and the host's state belong to the recovery host, the parent.
            0, 3 -> requireParentFragment() as ViewModelStoreOwner
            1 -> onBackPressed()
            // With files selected, the delete is confirmed first (FileListCallback 2), then its ad
            // runs the delete; with none selected there is nothing to delete.
            2 -> if (filterSortViewModel.totalCount > 0) FileListCallback(this, 2)() else Unit
            4 -> {
                val sheet = FilterDateDialog()
                // The sheet opens on the view model's current date filter and range; the choice
                // comes back through FilterSelectAction 0.
                sheet.selectedFilter = albumDetailViewModel.dateFilter
                sheet.startDate = albumDetailViewModel.rangeStart
                sheet.endDate = albumDetailViewModel.rangeEnd
                sheet.lastRangeStart = albumDetailViewModel.rangeStart
                sheet.lastRangeEnd = albumDetailViewModel.rangeEnd
                sheet.pendingCallback = FilterSelectAction(this, sheet, 0)
                sheet.show(childFragmentManager, "")
            }
            5 -> {
                val dialog = FilterSizeDialog()
                dialog.selectedSize = albumDetailViewModel.sizeFilter
                // The FilterSortAction numbers follow the dialog: 0 for size, 2 for duration, 1
                // for sort.
                dialog.sizeListener = FilterSortAction(0, this, dialog)
                dialog.show(childFragmentManager, "")
            }
            6 -> {
                val dialog = FilterDurationDialog()
                dialog.selectedDuration = albumDetailViewModel.typeFilter
                dialog.callback = FilterSortAction(2, this, dialog)
                dialog.show(childFragmentManager, "")
            }
            7 -> {
                val dialog = SortItemDialog()
                dialog.selectedSort = albumDetailViewModel.sortOrder
                dialog.callback = FilterSortAction(1, this, dialog)
                dialog.show(childFragmentManager, "")
            }
            // Photo and video get their own screen types; every other file type shares the Other
            // one.
            9 -> when (fileType) {
                PhotoType -> ScreenType.RecoveryAlbumDetailPhoto
                VideoType -> ScreenType.RecoveryAlbumDetailVideo
                else -> ScreenType.RecoveryAlbumDetailOther
            }
            10 -> mediaViewModel.fileType
            else -> when (fileType) {
                // Photo and video grids take their column counts from resources; any other file
                // type lists one per row.
                PhotoType -> resources.getInteger(IntegerRes.photo_grid_columns)
                VideoType -> resources.getInteger(IntegerRes.video_grid_columns)
                else -> 1
            }
        }
    }
}
