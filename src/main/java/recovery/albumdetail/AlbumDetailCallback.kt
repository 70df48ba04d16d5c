/*
 * Routes each value from a flow the fragment collects to a screen update, picking the branch by
 * the case number given when the fragment registers the callback. Case 0 passes a file list to
 * scanViewModel. Case 2 copies a finished scan's files into analyticsViewModel and refreshes it.
 * Case 3 either shows a loading dialog or draws the analytics result. Case 4 forwards action
 * resources, and case 5 or any other number binds the banner. Case 1 is never collected; case 4
 * builds it as the back callback, which clears selections and navigates back. Every branch casts
 * the value to the type its flow emits, and a value of another type makes the cast throw.
 */
package recovery.albumdetail

import activity.BaseHolder
import activity.LayoutInfoResource
import ads.ActionResource
import ads.BannerResource
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnetra.featuremain.data.ItemFile
import kotlinx.coroutines.launch
import scan.FileListEvent
import scan.ScanPhase
import ui.AnalyticsTracker
import ui.lifecycle.gone
import ui.lifecycle.visible
import util.ActivityUtils
import activity.navigateBack
import app.screen.actionHost

class AlbumDetailCallback(
    private val fragment: AlbumDetailFragment,
    private val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val data = value as List<ItemFile>
                // updateList runs in a coroutine on the view model's scope, so it belongs to that
                // view model's lifetime rather than to this callback's caller.
                fragment.scanViewModel.viewModelScope.launch {
                    fragment.scanViewModel.updateList(data)
                }
            }

            1 -> {
                // The selected flag is cleared on each item already in the adapter without
                // submitting a new list, and only then does navigation back happen.
                fragment.recoveryAdapter.currentList.forEach { it.selected = false }
                fragment.recoveryViewModel.navigateBack()
            }

            2 -> {
                val resource = value as ScanPhase
                // Other ScanPhase values are ignored; only a FileListEvent brings files to store
                // before the refresh.
                if (resource is FileListEvent) {
                    fragment.analyticsViewModel.files = (resource).files
                    fragment.analyticsViewModel.refresh()
                }
            }

            3 -> {
                val resource = value as BaseHolder
                when (resource) {
                    is BaseHolder.DefaultImpl -> {
                        // The loading dialog appears only before the first result, because
                        // initialized turns true on the first LayoutInfoResource and later
                        // DefaultImpl states are skipped.
                        if (!fragment.initialized) {
                            ActivityUtils.showDialog(fragment.requireActivity())
                        }
                    }

                    is LayoutInfoResource -> {
                        ActivityUtils.dismissLoading(fragment.requireActivity())
                        AnalyticsTracker.showAnchorAd(
                            fragment.actionHost,
                            fragment.requireActivity(),
                            adId = "anchored_recovery_album_detail_bottom"
                        )
                        fragment.initialized = true
                        val data = resource.data as List<ItemFile>
                        if (data.isEmpty()) {
                            fragment.binding.llEmptyFile.visible()
                            fragment.binding.rvFile.gone()
                            // Submitting an empty list drops any rows left from an earlier result,
                            // while the empty-state view replaces the hidden list.
                            fragment.recoveryAdapter.submitList(emptyList())

                        } else {
                            fragment.binding.llEmptyFile.gone()
                            fragment.binding.rvFile.visible()
                            fragment.recoveryAdapter.submitList(data)
                            // The saved scroll index is clamped to the last item. For example,
                            // with 10 items a scrollIndex of 12 scrolls to position 9 with offset
                            // 0, while a scrollIndex of 4 scrolls to position 4 with the saved
                            // offset. The as? cast skips scrolling if the layout manager is not a
                            // LinearLayoutManager.
                            if (fragment.analyticsViewModel.scrollIndex >= data.size) {
                                (fragment.binding.rvFile.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                                    data.size - 1,
                                    0
                                )
                            } else {
                                (fragment.binding.rvFile.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                                    fragment.analyticsViewModel.scrollIndex,
                                    fragment.analyticsViewModel.scrollOffset
                                )
                            }
                        }
                    }
                }
            }

            4 -> {
                val resource = value as ActionResource
                // The placement id is the one the fragment's onBackPressed passes to
                // showAdAtPlace, and the case-1 callback handed along is what clears selections
                // and navigates back.
                fragment.handleAction(
                    resource,
                    "action_back_in_album_detail",
                    AlbumDetailCallback(fragment, 1)
                )
            }

            else -> {
                val resource = value as BannerResource
                // The banner uses the same placement id that case 3 passes to showAnchorAd once a
                // result arrives.
                fragment.bindBanner(
                    fragment.binding.layoutBannerNative,
                    resource,
                    "anchored_recovery_album_detail_bottom"
                )
            }
        }
    }
}
