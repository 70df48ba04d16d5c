/*
 * Updates the main fragment's views from one observed value, with kind choosing how the value is
 * read: a native banner, storage usage, screenshot or duplicate scan phases, a refresh flag, the
 * subscription state, or a request to open restored files. Each branch casts the value to the type
 * it expects, so a value of another type makes the cast throw. Every branch only reads the value
 * and writes to the fragment's binding or view model, and the class keeps no state between calls.
 */
package app.duplicates

import android.view.Gravity
import ads.BannerResource as UiResourceNative
import ui.lifecycle.gone
import ui.lifecycle.setVisibleIf
import ui.lifecycle.visible
import app.screen.ScreenType
import app.resources.R
import scan.FileListEvent as PhaseItemList
import scan.ScanPhase
import scan.VolumeStorage
import app.util.FileMatcher
import app.snackbar.ToastSnackbar
import com.elnetra.featuremain.ui.MainFragment
import com.elnetra.featuremain.ui.hideBottomAnchor
import com.elnetra.featuremain.ui.mainViewModel
import com.elnetra.featuremain.ui.showAnchoredTips
import scan.VolumeItem

// Handles one observed value of the main screen; kind selects which one.
class MainScreenObserver(
    private val fragment: MainFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?): Unit {
        val b = fragment
        when (kind) {
            0 -> {
                val uiResource = value as UiResourceNative
                b.binding.run {
                    b.bindBannerAd(layoutBannerNative, uiResource, "anchored_main_bottom")
                }
                return Unit
            }

            1 -> {
                // A null storage value is ignored and leaves the previous figures on screen.
                val volumeStorage = value as VolumeStorage? ?: return Unit
                b.binding.run {
                    // The text shows used space, then total space, each formatted by
                    // FileMatcher.formatSize.
                    capacityText.text = b.getString(
                        R.string.capacity_used,
                        FileMatcher.formatSize(
                            volumeStorage.usageStorageSpace,
                        ),
                        FileMatcher.formatSize(
                            volumeStorage.totalStorageSpace,
                        ),
                    )
                    // Old segments are cleared first, so each emission draws the bar afresh
                    // instead of adding to the last one.
                    volumeContainer.removeAllViews()
                    volumeStorage.mineTypeSizeList.forEach {
                        volumeContainer.addSegment((it as VolumeItem).percentage, it.colorRes)
                    }
                }
                return Unit
            }

            2 -> {
                val stateResult = value as ScanPhase
                // Only a list phase changes the screenshot total; other phases leave the last text
                // in place.
                if (stateResult is PhaseItemList) {
                    b.binding.screenshotSize.text =
                        FileMatcher.formatSize(stateResult.files.sumOf { it.size })
                }
                return Unit
            }

            3 -> {
                val scanState = value as ScanPhase
                // BeginScanning shows the empty view; a list phase shows the summed size, so files
                // of 1024 and 2048 bytes format 3072 bytes; other phases change nothing.
                when (scanState) {
                    is ScanPhase.BeginScanning -> {
                        b.binding.duplicateEmpty.visible()
                        b.binding.duplicateSize.gone()
                    }

                    is PhaseItemList -> {
                        b.binding.duplicateEmpty.gone()
                        b.binding.duplicateSize.visible()
                        b.binding.duplicateSize.text =
                            FileMatcher.formatSize(scanState.files.sumOf { it.size })
                    }

                    else -> Unit
                }
                return Unit
            }

            4 -> {
                val shouldRefresh = value as Boolean
                // Only true triggers a refresh; false does nothing.
                if (shouldRefresh) b.refreshUtilities()
                return Unit
            }

            5 -> {
                val isSubscribed = value as Boolean
                b.run {
                    if (isSubscribed) {
                        // On subscribing, a top-centred confirmation with an icon is shown, and
                        // both banner views and the bottom anchor are hidden.
                        val popup = ToastSnackbar(requireContext(), binding.root).apply {
                            textView.text = getString(R.string.iap_subscription_successful)
                            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.ic_subscribe_successful,
                                0,
                                0,
                                0,
                            )
                            applyGravity(
                                Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                                margin = resources.getDimensionPixelSize(R.dimen._80dp),
                            )
                        }
                        popup.snackbarHolder.snackbar.show()
                        binding.layoutBannerNative.gone()
                        binding.bannerContainer.gone()
                        b.hideBottomAnchor()
                    } else {
                        // When not subscribed, the banner container follows the remote home-screen
                        // setting and the anchored tips are shown.
                        binding.bannerContainer.setVisibleIf(remoteConfig.getIapConfig().isShowInHome)
                        b.showAnchoredTips()
                    }
                }
                return Unit
            }

            else -> {
                val openRestored = value as Boolean
                // A true value opens the restored flow on the SolroVia screen; false does nothing.
                if (openRestored) b.mainViewModel.sendEvent(OpenRestoredFlow(ScreenType.SolroVia))
                return Unit
            }
        }
    }
}
