package app.duplicates

import android.view.View
import app.screen.ScreenType
import app.permission.hasStoragePermission
import com.elnetra.featuremain.ui.MainFragment
import com.elnetra.featuremain.ui.ScreenAction
import com.elnetra.featuremain.ui.mainViewModel
import app.permission.launch

class MainClickListener(
    private val fragment: MainFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val b = fragment
        when (kind) {
            0 -> {
                // initialized works as a shared debounce flag: a second tap is ignored until
                // ResetFlagRunnable runs after delayMillis.
                if (!b.initialized) {
                    b.initialized = true
                    b.getAnalytics().logEvent("open_recovery_photo")
                    // Without storage access the card asks for it first, as the restored files card
                    // does; once granted, the app comes back to this screen's flow.
                    if (!b.requireContext().hasStoragePermission()) {
                        b.permissionLauncher.launch(ScreenType.RecoveryAlbumPhoto)
                    } else {
                        b.openPhoto()
                    }
                    v.postDelayed(ResetFlagRunnable(b, 1), b.delayMillis)
                }
            }

            1 -> {
                if (!b.initialized) {
                    b.initialized = true
                    b.getAnalytics().logEvent("open_recovery_video")
                    // Without storage access the card asks for it first, as the restored files card
                    // does; once granted, the app comes back to this screen's flow.
                    if (!b.requireContext().hasStoragePermission()) {
                        b.permissionLauncher.launch(ScreenType.RecoveryAlbumVideo)
                    } else {
                        b.openVideo()
                    }
                    v.postDelayed(ResetFlagRunnable(b, 2), b.delayMillis)
                }
            }

            2 -> {
                if (!b.initialized) {
                    b.initialized = true
                    b.getAnalytics().logEvent("open_recovery_other")
                    // Without storage access the card asks for it first, as the restored files card
                    // does; once granted, the app comes back to this screen's flow.
                    if (!b.requireContext().hasStoragePermission()) {
                        b.permissionLauncher.launch(ScreenType.RecoveryAlbumOther)
                    } else {
                        b.openOther()
                    }
                    v.postDelayed(ResetFlagRunnable(b, 3), b.delayMillis)
                }
            }

            3 -> {
                if (!b.initialized) {
                    b.initialized = true
                    b.getAnalytics().logEvent("open_restored_file")
                    // Without storage permission, the launcher receives SolroVia instead of
                    // the RestoredPhoto screen that is opened directly.
                    if (!b.requireContext().hasStoragePermission()) {
                        b.permissionLauncher.launch(ScreenType.SolroVia)
                    } else {
                        b.mainViewModel.sendEvent(
                            OpenRestoredFlow(
                                ScreenType.RestoredPhoto,
                            ),
                        )
                    }
                    v.postDelayed(ResetFlagRunnable(b, 0), b.delayMillis)
                }
            }

            else -> {
                // The capacity action has no debounce, so every tap logs an event and navigates.
                b.getAnalytics().logEvent("open_capacity")
                // Checks permission through the activity, while kind 3 checks it through the
                // fragment context.
                if (b.requireActivity().hasStoragePermission()) {
                    b.mainViewModel.sendEvent(ScreenAction.OpenAnalyzeStorage)
                } else {
                    b.permissionLauncher.launch(ScreenType.Analytics)
                }
            }
        }
    }
}
