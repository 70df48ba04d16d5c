/*
 * Zero-argument callback on the main fragment whose action depends on kind. Kind 0 registers and
 * returns a permission-request launcher, and kind 1 asks the view model to open the in-app
 * purchase screen. Kinds 2 and 3 log an analytics event and open the screenshot remover or the
 * duplicate-files screen. When storage permission is missing, they launch the permission request
 * for that screen type instead. Any other kind opens settings.
 */
package app.duplicates

import util.ActivityUtils
import app.callbacks.ResultCallback
import app.util.ContentQueryHelper
import app.screen.ScreenType
import com.elnetra.featuremain.ui.MainFragment
import com.elnetra.featuremain.ui.ScreenAction
import com.elnetra.featuremain.ui.analytics
import com.elnetra.featuremain.ui.mainViewModel
import com.elnetra.featuremain.ui.performAction
import app.permission.launch
import androidx.activity.result.contract.ActivityResultContracts
import activity.dispatch

class ScreenLauncher(
    private val fragment: MainFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0 -> {
                // AndroidX allows this registration only early in the fragment's lifecycle, so
                // kind 0 must be invoked during setup and not later, for example from a click.
                fragment.registerForActivityResult(
                    ActivityResultContracts.RequestPermission(),
                    ResultCallback(5, fragment)
                )
            }

            1 -> {
                fragment.mainViewModel.dispatch(ScreenAction.OpenIap(false))
                Unit
            }

            2 -> {
                ActivityUtils.logEvent(fragment.analytics, "open_screenshot_remover")
                val context = fragment.requireContext()
                if (!ContentQueryHelper.hasStoragePermission(context)) {
                    fragment.permissionLauncher.launch(ScreenType.WelneZa)
                } else {
                    // Screenshots are preselected only when permission is already granted, and
                    // without permission the list is left unchanged.
                    fragment
                        .fileScanViewModel
                        .screenshotFiles
                        .forEach {
                            // All screenshots are preselected before the screenshot remover
                            // opens.
                            it.selected = true
                        }
                    fragment.mainViewModel.dispatch(ScreenAction.OpenWelneZa)
                }
                Unit
            }

            3 -> {
                ActivityUtils.logEvent(fragment.analytics, "open_duplicate_files")
                val context = fragment.requireContext()
                if (!ContentQueryHelper.hasStoragePermission(context)) {
                    fragment.permissionLauncher.launch(ScreenType.Duplicate)
                } else {
                    fragment.mainViewModel.dispatch(ScreenAction.OpenDuplicateFiles)
                }
                Unit
            }

            else -> {
                fragment.performAction(ScreenAction.OpenSetting)
                Unit
            }
        }
}
