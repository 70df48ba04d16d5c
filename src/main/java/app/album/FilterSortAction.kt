/*
 * Dispatches on kind to run one of several UI callbacks. Most kinds apply a size, sort or duration
 * choice from a dialog to a screen's view model and its label. Kind 3 copies animated zoom and pan
 * values onto a target, kinds 6 and 7 go to AlbumListAction, and any other kind shows an ad after
 * a delete. Each kind casts p1, p2 and the callback argument to fixed types, so a mismatched
 * pairing fails with a ClassCastException. The filter and sort kinds update the view model,
 * reload, set the label text and dismiss the dialog, in that order.
 */
package app.album

import android.animation.ValueAnimator
import app.dialog.FilterDurationDialog
import app.dialog.FilterSizeDialog
import app.dialog.SortItemDialog
import app.duplicates.AlbumListAction
import app.event.DeleteEvent
import app.event.RecoveryHostFragment
import app.res.StringRes
import ads.AdmobManager
import com.elnetra.featuremain.data.AlbumFile
import com.elnetra.featuremain.data.AlbumType
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.data.OtherFile
import com.elnetra.featuremain.data.OtherType
import duplicates.DuplicateFilesFragment
import recovery.albumdetail.AlbumDetailFragment
import scan.SortOrder
import scan.VideoLengthFilter
import scan.VideoSizeFilter
import screenshotlist.WelneZaFragment
import zoom.ZoomSnapshot
import zoom.ZoomTarget
import zoom.geometry.PanOffset
import zoom.geometry.PanPosition

/**
 * Shared one-argument callback; [kind] selects which action runs with the captured [p1] and [p2].
 */
class FilterSortAction(val kind: Int, val p1: Any?, val p2: Any?) : (Any?) -> Any? {
    /**
     * The result is the value of the when: Unit for every kind except 6 and 7, which return
     * whatever AlbumListAction returns.
     */
    override fun invoke(p1Arg: Any?): Any? {
        return when (kind) {

            // Kind 0 needs p1 to be a RecoveryAlbumDetailFragment, p2 the FilterSizeDialog that
            // produced the choice, and the argument a VideoSizeFilter.
            0 -> {
                val fragment = p1 as RecoveryAlbumDetailFragment
                (p2 as FilterSizeDialog).run {
                    val obj = p1Arg as VideoSizeFilter
                    // The list is scrolled back to its first position so the reloaded, filtered
                    // items are shown from the top.
                    fragment.binding.rvImages.scrollToPosition(0)
                    fragment.albumDetailViewModel.sizeFilter = obj
                    // loadFiles runs after sizeFilter is assigned, so the reload reads the new
                    // filter; swapping these two lines would load with the previous filter.
                    fragment.albumDetailViewModel.loadFiles(fragment.albumDetailViewModel.album, fragment.fileType)
                    // Three sizes use literal range text, so FiveMb shows "1 - 5 MB"; only All
                    // reads a string resource, and getString resolves on the dialog because of
                    // run.
                    fragment.binding.tvVideoSize.text =
                        when (obj) {
                            VideoSizeFilter.OneMb -> "0 - 1 MB"
                            VideoSizeFilter.FiveMb -> "1 - 5 MB"
                            VideoSizeFilter.MoreFiveMb -> "> 5 MB"
                            VideoSizeFilter.All -> getString(StringRes.all_size)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    // The dialog is dismissed last, after its getString calls have produced the
                    // label.
                    dismiss()
                }
                Unit
            }

            // Kind 1 applies a SortOrder to the same fragment; unlike kinds 0 and 2, it does not
            // scroll the list back to the top.
            1 -> {
                val fragment = p1 as RecoveryAlbumDetailFragment
                (p2 as SortItemDialog).run {
                    val item = p1Arg as SortOrder
                    fragment.albumDetailViewModel.sortOrder = item
                    fragment.albumDetailViewModel.loadFiles(fragment.albumDetailViewModel.album, fragment.fileType)
                    // Each pair of opposite orders shares one label, so OldToNew and NewToOld both
                    // show all_sort_by_date; the label gives the sort key, not its direction.
                    fragment.binding.tvSortBy.text =
                        when (item) {
                            SortOrder.OldToNew -> getString(StringRes.all_sort_by_date)
                            SortOrder.NewToOld -> getString(StringRes.all_sort_by_date)
                            SortOrder.SmallToLarge -> getString(StringRes.all_sort_by_size)
                            SortOrder.LargeToSmall -> getString(StringRes.all_sort_by_size)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    dismiss()
                }
                Unit
            }

            // Kind 2 applies a VideoLengthFilter, which is stored in the view model's typeFilter,
            // and reloads the same way as kind 0.
            2 -> {
                val fragment = p1 as RecoveryAlbumDetailFragment
                (p2 as FilterDurationDialog).run {
                    val obj = p1Arg as VideoLengthFilter
                    fragment.binding.rvImages.scrollToPosition(0)
                    fragment.albumDetailViewModel.typeFilter = obj
                    fragment.albumDetailViewModel.loadFiles(fragment.albumDetailViewModel.album, fragment.fileType)
                    fragment.binding.tvVideoDuration.text =
                        when (obj) {
                            VideoLengthFilter.All -> getString(StringRes.all_duration)
                            VideoLengthFilter.FiveMinutes -> getString(StringRes.all_duration_5m)
                            VideoLengthFilter.TwentyMinutes -> getString(StringRes.all_duration_20m)
                            VideoLengthFilter.SixtyMinutes -> getString(StringRes.all_duration_60m)
                            VideoLengthFilter.MoreSixtyMinutes -> getString(StringRes.all_duration_more_60m)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    dismiss()
                }
                Unit
            }

            // Kind 3 applies one frame of a zoom and pan animation. The snapshot says which
            // properties animate, the animator supplies their current values under "zoom", "panX"
            // and "panY", and the argument is the ZoomTarget that receives them.
            3 -> {
                val snapshot = p1 as ZoomSnapshot
                val animator = p2 as ValueAnimator
                val target = p1Arg as ZoomTarget

                // A NaN zoom in the snapshot means zoom is not animated, so the target's zoom and
                // zoomFlag keep their values.
                if (!snapshot.zoom.isNaN()) {
                    // This cast needs the animator to carry a Float "zoom" value whenever
                    // snapshot.zoom is a number.
                    target.zoom = animator.getAnimatedValue("zoom") as Float
                    target.zoomFlag = snapshot.zoomFlag
                }
                val reset = snapshot.resetFlag
                // panOffset is checked before panPosition, so if both are set the offset wins.
                // Whichever form is written, the other is set to null, so the target ends up
                // holding only one pan form.
                if (snapshot.panOffset != null) {
                    target.panPosition = null
                    target.panOffset = PanOffset(
                        animator.getAnimatedValue("panX") as Float,
                        animator.getAnimatedValue("panY") as Float,
                    )
                    // Both pan branches clear panFlag and copy resetFlag. If the snapshot has
                    // neither pan form, the pan fields, panFlag and resetFlag are left untouched.
                    target.panFlag = false
                    target.resetFlag = reset
                } else if (snapshot.panPosition != null) {
                    target.panPosition =
                        PanPosition(
                            animator.getAnimatedValue("panX") as Float,
                            animator.getAnimatedValue("panY") as Float,
                        )
                    target.panOffset = null
                    target.panFlag = false
                    target.resetFlag = reset
                }
                // The zoom limits and extra are copied on every frame, whichever branch ran above.
                target.minZoom = snapshot.minZoom
                target.maxZoom = snapshot.maxZoom
                target.extra = snapshot.extra
                Unit
            }

            // Kind 4 sorts the WelneZaFragment list. pageIndex and loadedCount go back to zero
            // before loadFiles, so paging starts again from the first page under the new order.
            4 -> {
                val fragment = p1 as WelneZaFragment
                (p2 as SortItemDialog).run {
                    val item = p1Arg as SortOrder
                    fragment.screenshotViewModel.sortBy = item
                    fragment.screenshotViewModel.pageIndex = 0
                    fragment.screenshotViewModel.loadedCount = 0
                    fragment.screenshotViewModel.loadFiles()

                    fragment.binding.tvSortBy.text =
                        when (item) {
                            SortOrder.OldToNew -> getString(StringRes.all_sort_by_date)
                            SortOrder.NewToOld -> getString(StringRes.all_sort_by_date)
                            SortOrder.SmallToLarge -> getString(StringRes.all_sort_by_size)
                            SortOrder.LargeToSmall -> getString(StringRes.all_sort_by_size)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    dismiss()
                }
                Unit
            }

            // Kind 5 applies a size filter to the same screen. As in kind 4, paging is reset
            // before the reload, and the list is also scrolled to the top first.
            5 -> {
                val fragment = p1 as WelneZaFragment
                (p2 as FilterSizeDialog).run {
                    val obj = p1Arg as VideoSizeFilter
                    fragment.binding.rcvImages.scrollToPosition(0)

                    fragment.screenshotViewModel.filterSize = obj
                    fragment.screenshotViewModel.pageIndex = 0
                    fragment.screenshotViewModel.loadedCount = 0
                    fragment.screenshotViewModel.loadFiles()

                    fragment.binding.tvVideoSize.text =
                        when (obj) {
                            VideoSizeFilter.OneMb -> "0 - 1 MB"
                            VideoSizeFilter.FiveMb -> "1 - 5 MB"
                            VideoSizeFilter.MoreFiveMb -> "> 5 MB"
                            VideoSizeFilter.All -> getString(StringRes.all_size)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    dismiss()
                }
                Unit
            }

            // Kinds 6 and 7 edit the album list of a scan; FileScanViewModel runs them through
            // AlbumListAction, which holds their bodies.
            6, 7 -> AlbumListAction(kind, p1, p2).invoke(p1Arg)

            // Kind 8 sorts an AlbumDetailFragment through analyticsViewModel. The paging counters
            // are reset before refresh, and the list is not scrolled.
            8 -> {
                val fragment = p1 as AlbumDetailFragment
                (p2 as SortItemDialog).run {
                    val item = p1Arg as SortOrder
                    fragment.analyticsViewModel.sortOrder = item
                    fragment.analyticsViewModel.pageIndex = 0
                    fragment.analyticsViewModel.loadedCount = 0
                    fragment.analyticsViewModel.refresh()
                    fragment.binding.tvSortBy.text =
                        when (item) {
                            SortOrder.OldToNew -> getString(StringRes.all_sort_by_date)
                            SortOrder.NewToOld -> getString(StringRes.all_sort_by_date)
                            SortOrder.SmallToLarge -> getString(StringRes.all_sort_by_size)
                            SortOrder.LargeToSmall -> getString(StringRes.all_sort_by_size)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    dismiss()
                }
                Unit
            }

            // Kind 9 stores the size choice in analyticsViewModel.sizeFilter, scrolls to the top,
            // resets paging and refreshes.
            9 -> {
                val fragment = p1 as AlbumDetailFragment
                (p2 as FilterSizeDialog).run {
                    val obj = p1Arg as VideoSizeFilter
                    fragment.binding.rcvImages.scrollToPosition(0)
                    fragment.analyticsViewModel.sizeFilter = obj
                    fragment.analyticsViewModel.pageIndex = 0
                    fragment.analyticsViewModel.loadedCount = 0
                    fragment.analyticsViewModel.refresh()
                    fragment.binding.tvVideoSize.text =
                        when (obj) {
                            VideoSizeFilter.OneMb -> "0 - 1 MB"
                            VideoSizeFilter.FiveMb -> "1 - 5 MB"
                            VideoSizeFilter.MoreFiveMb -> "> 5 MB"
                            VideoSizeFilter.All -> getString(StringRes.all_size)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    dismiss()
                }
                Unit
            }

            // Kind 10 is the duration counterpart of kind 9; the choice goes to lengthFilter, and
            // the label maps each VideoLengthFilter to its own string resource.
            10 -> {
                val fragment = p1 as AlbumDetailFragment
                (p2 as FilterDurationDialog).run {
                    val obj = p1Arg as VideoLengthFilter
                    fragment.binding.rcvImages.scrollToPosition(0)
                    fragment.analyticsViewModel.lengthFilter = obj
                    fragment.analyticsViewModel.pageIndex = 0
                    fragment.analyticsViewModel.loadedCount = 0
                    fragment.analyticsViewModel.refresh()
                    fragment.binding.tvVideoDuration.text =
                        when (obj) {
                            VideoLengthFilter.All -> getString(StringRes.all_duration)
                            VideoLengthFilter.FiveMinutes -> getString(StringRes.all_duration_5m)
                            VideoLengthFilter.TwentyMinutes -> getString(StringRes.all_duration_20m)
                            VideoLengthFilter.SixtyMinutes -> getString(StringRes.all_duration_60m)
                            VideoLengthFilter.MoreSixtyMinutes -> getString(StringRes.all_duration_more_60m)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    dismiss()
                }
                Unit
            }

            // Kind 11 applies a size filter to DuplicateFilesFragment by setting
            // duplicateViewModel.filterMode.
            11 -> {
                val fragment = p1 as DuplicateFilesFragment
                (p2 as FilterSizeDialog).run {
                    val obj = p1Arg as VideoSizeFilter
                    fragment.binding.rvPhotos.scrollToPosition(0)
                    fragment.duplicateViewModel.filterMode = obj
                    fragment.duplicateViewModel.pageIndex = 0
                    fragment.duplicateViewModel.loadedCount = 0
                    // The duplicate scan is run again with the context obtained through the
                    // dialog. Paging is reset first, so results fill in from the start.
                    fragment.duplicateViewModel.scanDuplicates(requireContext())
                    // The label shows the same size text as kinds 0, 5 and 9, but on tvFilterMode.
                    fragment.binding.tvFilterMode.text =
                        when (obj) {
                            VideoSizeFilter.OneMb -> "0 - 1 MB"
                            VideoSizeFilter.FiveMb -> "1 - 5 MB"
                            VideoSizeFilter.MoreFiveMb -> "> 5 MB"
                            VideoSizeFilter.All -> getString(StringRes.all_size)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    dismiss()
                }
                Unit
            }

            else -> {
                (p2 as RecoveryHostFragment).run {
                    (actionHost as AdmobManager).showAdAtPlace(requireActivity(), if ((p1 as DeleteEvent).inDetail) "action_delete_in_detail" else "action_delete")
                }
                // Every kind not matched above, including negative ones or ones above 11, reaches
                // this branch. There p1 must be a DeleteEvent whose inDetail flag picks the
                // "action_delete_in_detail" or "action_delete" ad placement, and p2 a
                // RecoveryHostFragment whose actionHost is an AdmobManager.
                Unit
            }
        }
    }
}
