/*
 * A single callable object bound to a RecoveryAlbumDetailFragment, with the integer selector
 * choosing which of several screen actions or lookups it runs. Dialog-opening branches pre-fill
 * each dialog from the fragment's albumDetailViewModel and attach a listener object that is handed
 * the same fragment and dialog. The delete branches chain: the confirm dialog's button creates a
 * new instance with selector 8 and invokes it. Other branches only return values derived from the
 * fragment's file type or view model.
 */
package app.album

import ads.AdmobManager
import app.dialog.FilterDateDialog
import app.dialog.FilterDurationDialog
import app.dialog.FilterSizeDialog
import app.dialog.RecoveryConfirmDeleteDialog
import app.dialog.SortItemDialog
import app.res.R
import app.screen.ScreenType
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType

/**
 * Callbacks of the album detail screen; [selector] picks which one runs.
 */
class FileListCallback(
    val owner: RecoveryAlbumDetailFragment,
    val selector: Int,
) : () -> Any {
    /**
     * The result type is Any because branches return different things: a fragment, a screen type,
     * a count, a column number, or Unit from branches that just show a dialog.
     */
    override fun invoke(): Any =
        when (selector) {
            0 -> owner.requireParentFragment()
            1 -> owner.navigateBack()
            2 -> {
                val context = owner.requireContext()
                RecoveryConfirmDeleteDialog(context).apply {
                    this.showCancel = true
                    this.message = owner.filterSortViewModel.deleteMessage()
                    // Confirming does not delete here; it runs selector 8, which shows the ad
                    // placed at "action_delete".
                    this.onConfirm = { FileListCallback(owner, 8)() }
                }.show()
            }
            3 -> owner.requireParentFragment()
            4 -> {
                FilterDateDialog().apply {
                    // The dialog receives the currently stored filter and range so it opens on the
                    // active choice.
                    this.selectedFilter = owner.albumDetailViewModel.dateFilter
                    this.startDate = owner.albumDetailViewModel.rangeStart
                    this.endDate = owner.albumDetailViewModel.rangeEnd
                    // The last-range fields are seeded with the same stored values as the start
                    // and end dates.
                    this.lastRangeStart = owner.albumDetailViewModel.rangeStart
                    this.lastRangeEnd = owner.albumDetailViewModel.rangeEnd
                }.apply {
                    // The listener is attached in a second apply so it can take the dialog itself
                    // as an argument.
                    this.pendingCallback = FilterSelectAction(owner, this, 0)
                }.show(owner.childFragmentManager, "")
            }
            5 -> {
                FilterSizeDialog().apply {
                    this.selectedSize = owner.albumDetailViewModel.sizeFilter
                }.apply {
                    // The first argument of FilterSortAction picks its handling: 0 here for size,
                    // 2 for duration and 1 for sort order below.
                    this.sizeListener = FilterSortAction(0, owner, this)
                }.show(owner.childFragmentManager, "")
            }
            6 -> {
                FilterDurationDialog().apply {
                    this.selectedDuration = owner.albumDetailViewModel.typeFilter
                }.apply {
                    this.callback = FilterSortAction(2, owner, this)
                }.show(owner.childFragmentManager, "")
            }
            7 -> {
                SortItemDialog().apply {
                    this.selectedSort = owner.albumDetailViewModel.sortOrder
                }.apply {
                    this.callback = FilterSortAction(1, owner, this)
                }.show(owner.childFragmentManager, "")
            }
            8 -> {
                // Ad shown before deleting
                (owner.adManager as AdmobManager).showAdAtPlace(owner.requireActivity(), "action_delete")
                Unit
            }
            9 -> {
                // Any file type other than photo or video falls back to the "other" screen type.
                when (owner.fileType) {
                    PhotoType -> {
                        ScreenType.RecoveryAlbumDetailPhoto
                    }
                    VideoType -> {
                        ScreenType.RecoveryAlbumDetailVideo
                    }
                    else -> {
                        ScreenType.RecoveryAlbumDetailOther
                    }
                }
            }
            10 -> owner.filterSortViewModel.totalCount
            else -> {
                // Number of grid columns for the file type
                var value = 1
                // The initial 1 is replaced on every path, and non-photo, non-video types also get
                // 1, for example a single-column list.
                value =
                    when (owner.fileType) {
                        PhotoType -> {
                            owner.resources.getInteger(R.integer.photo_grid_columns)
                        }
                        VideoType -> {
                            owner.resources.getInteger(R.integer.video_grid_columns)
                        }
                        else -> {
                            1
                        }
                    }
                value
            }
        }
}
