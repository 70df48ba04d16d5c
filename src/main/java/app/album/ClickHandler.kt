/*
 * Handles two clicks on the album-detail screen: kind 0 for restore and any other kind for
 * select-all. The restore path disables the header text, logs the action, and then either shows
 * the ad for "action_restore_file" or opens the purchase screen. It sets `isEmptyStateShown`,
 * which `AlbumDetailCallback` kind 8 later reads. Select-all flips the button and writes every
 * flag, headers included.
 */
package app.album

import android.view.View
import ads.AdmobManager
import com.elnetra.base.BaseApp
import com.elnetra.featuremain.data.AlbumHeader
import com.elnetra.featuremain.ui.ScreenAction
import ui.AnalyticsTracker
import utils.logAction
import config.iapConfig

class ClickHandler(val fragment: RecoveryAlbumDetailFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(p0: View) {

        when (kind) {
            0 -> {
                with(fragment) {
                    AnalyticsTracker.showAnchoredResult(
                        actionHost,
                        requireActivity(),
                        "anchored_restored_complete"
                    )
                    binding.header.tvRight.isEnabled = false
                    restoreSource.logAction("file_restore")
                    // The ad is shown when restoring is not allowed or when `isAdsEnabled` is
                    // already set. Only the case where restoring is allowed and ads are off
                    // reaches the else branch.
                    if (remoteConfigLoader.iapConfig.canRestore(requireContext(), restoreTarget)
                            .not() || BaseApp.isAdsEnabled
                    ) {
                        (actionHost as AdmobManager).showAdAtPlace(
                            requireActivity(),
                            "action_restore_file"
                        )
                    } else {
                        // The flag is set before the purchase screen opens, so a later restore
                        // click takes the ad branch.
                        BaseApp.isAdsEnabled = true
                        isEmptyStateShown = true
                        recoveryViewModel.value.sendEvent(ScreenAction.OpenIap(false))
                    }
                }
            }

            else -> {
                with(fragment) {
                    val isSelected = binding.selectAll.isSelected
                    binding.selectAll.isSelected = !isSelected
                    // `isSelected` holds the state from before the flip, so false here means
                    // "select everything". Example: one header and five files gives `scanPage(5,
                    // true)`.
                    if (!isSelected) {
                        adapter.differ.currentList.forEach {
                            it.selected = true
                        }
                        val currentList = adapter.differ.currentList.filter { it !is AlbumHeader }
                        binding.selectAll.isSelected = true
                        filterSortViewModel.scanPage(currentList.size, true)
                    } else {
                        adapter.differ.currentList.forEach {
                            it.selected = false
                        }
                        binding.selectAll.isSelected = false
                        filterSortViewModel.scanPage(0, false)
                    }
                }
            }
        }
    }
}
