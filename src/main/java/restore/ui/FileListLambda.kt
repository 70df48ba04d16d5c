/*
 * Routes the restored-file fragment's callbacks through one invoke. Kind 0 turns a ScanPhase into
 * the filtered, sorted list held by the adapter, and kind 1 clears or refreshes selection marks on
 * visible rows. Kind 2 tells the host view model whether anything is selected, and any other kind
 * logs and opens a file's detail. Every branch returns Unit, and each casts its argument with as,
 * so a wrong argument type throws ClassCastException.
 */
package restore.ui

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.hilt.OpenFileDetail as OpenRestoredDetail
import app.ui.hilt.RestoredHostViewModel as RecoveryViewModel
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.OtherFile
import com.elnetra.featuremain.data.PhotoFile
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoFile
import com.elnetra.featuremain.data.VideoType
import base.BaseViewHolder
import app.screen.actionHost
import app.screen.trackingContext
import scan.FileListEvent
import scan.ScanPhase
import scan.ScanPhaseProgress
import scan.ScanPhaseStopped
import util.ActivityUtils
import screenshotlist.DescendingTimeComparator as ItemFileComparator
import ui.AnalyticsTracker
import ui.lifecycle.gone
import ui.lifecycle.visible

// kind selects which of the fragment's callbacks this instance handles.
class FileListLambda(
    private val owner: RestoredFileFragment,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val it = p1 as ScanPhase
                // Only FileListEvent changes the UI and the other listed phases are ignored, while
                // a phase matching none of these checks reaches the NoWhenBranchMatchedException
                // below.
                if (it is ScanPhase.None) {
                    return Unit
                }
                if (it is ScanPhase.Preparing) {
                    return Unit
                }
                if (it is ScanPhase.BeginScanning) {
                    return Unit
                }
                if (it is ScanPhaseProgress) {
                    return Unit
                }
                if (it is ScanPhaseStopped) {
                    return Unit
                }
                if (it is FileListEvent) {
                    val fileList = it.files.toMutableList()
                    // Keep only the files matching the fragment's file type
                    val files: MutableList<ItemFile> =
                        when (owner.fileType) {
                            PhotoType ->
                                fileList.filterIsInstance<PhotoFile>().toMutableList<ItemFile>()

                            VideoType ->
                                fileList.filterIsInstance<VideoFile>().toMutableList<ItemFile>()

                            else ->
                                fileList.filterIsInstance<OtherFile>().toMutableList<ItemFile>()
                        }
                    // An empty filtered result shows the empty layout and submits an empty list,
                    // so rows from a previous event do not stay on screen.
                    if (files.isEmpty()) {
                        owner.binding.emptyLayout.visible()
                        owner.binding.recyclerView.gone()
                        owner.adapter.submitList(emptyList())
                    } else {
                        owner.binding.emptyLayout.gone()
                        owner.binding.recyclerView.visible()
                        if (files.size > 1) {
                            files.sortWith(ItemFileComparator())
                        }
                        // A new copy is submitted, so the list sorted here is not the object the
                        // adapter's differ holds.
                        owner.adapter.submitList(files.toMutableList())
                    }
                    return Unit
                }
                throw NoWhenBranchMatchedException()
            }

            1 -> {
                // A false argument clears every item's selected flag before the visible rows are
                // refreshed, while true leaves the flags as they are and only refreshes.
                val it = p1 as Boolean
                if (!it) {
                    owner.adapter.differ.currentList.forEach {
                        it.selected = false
                    }
                }
                if (owner.adapter.differ.currentList.isNotEmpty()) {
                    // Only the visible rows are rebound here, and rows scrolled in later pick up
                    // their flag in the adapter's onViewAttachedToWindow. A -1 from a missing
                    // LinearLayoutManager skips the loop.
                    val firstVisibleItemPosition: Int =
                        (owner.binding.recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
                    val lastVisibleItemPosition: Int =
                        (owner.binding.recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
                    if (firstVisibleItemPosition != -1 && firstVisibleItemPosition <= lastVisibleItemPosition) {
                        var i = firstVisibleItemPosition
                        // The loop includes the last visible position: positions 3 to 6 update
                        // four holders, and positions without a laid-out holder are skipped by the
                        // null check.
                        while (true) {
                            owner.binding.recyclerView.findViewHolderForLayoutPosition(i)?.let {
                                owner.adapter.updateSelection(it as BaseViewHolder)
                            }
                            if (i == lastVisibleItemPosition) {
                                break
                            }
                            i++
                        }
                    }
                }
                return Unit
            }

            2 -> {
                // The clicked item is not used. The whole current list is counted, so the flag
                // reflects every selection and not just this toggle.
                val it = p1 as ItemFile
                val countSelected: Int =
                    owner.adapter.differ.currentList.count { item -> item.selected }
                // Two selected items give countSelected 2 and setHasSelection(true), and
                // deselecting both gives false.
                if (countSelected == 0) {
                    (owner.recoveryViewModel.value as RecoveryViewModel).setHasSelection(false)
                } else {
                    (owner.recoveryViewModel.value as RecoveryViewModel).setHasSelection(true)
                }
                return Unit
            }

            else -> {
                val it = p1 as ItemFile
                // The banner is prepared and then shown under the same placement key before the
                // detail opens.
                AnalyticsTracker.prepareBanner(
                    owner.actionHost(),
                    owner.requireActivity(),
                    "anchored_restored_bottom",
                    false,
                )
                AnalyticsTracker.showBanner(
                    owner.actionHost(),
                    owner.requireActivity(),
                    "anchored_restored_bottom",
                    0,
                    12,
                )
                // The event name follows the fragment's file type, and anything other than photo
                // or video is logged as an other file. The host view model then receives
                // OpenRestoredDetail carrying the clicked file.
                when (owner.fileType) {
                    PhotoType -> {
                        ActivityUtils.logEvent(owner.trackingContext(), "open_restored_detail_photo")
                    }
                    VideoType -> {
                        ActivityUtils.logEvent(owner.trackingContext(), "open_restored_detail_video")
                    }
                    else -> {
                        ActivityUtils.logEvent(owner.trackingContext(), "open_restored_other_file")
                    }
                }
                (
                    owner.recoveryViewModel.value as RecoveryViewModel
                ).sendEvent(OpenRestoredDetail(it))
                return Unit
            }
        }
    }

}
