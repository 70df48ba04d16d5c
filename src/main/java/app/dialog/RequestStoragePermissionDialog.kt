/*
 * Shows a storage permission prompt and logs an event when it is set up. The settings button runs
 * permissionLauncher and then closes, while the cancel text only closes.
 */
package app.dialog

import analytics.AnalyticsManager
import androidx.fragment.app.Fragment
import app.binding.DialogRequestStoragePermissionAndroid10GoDownBinding
import delegate.ViewBindingProperty
import app.permission.PermissionLauncher
import app.res.LayoutRes
import app.touch.TouchFeedback
import javax.inject.Inject

class RequestStoragePermissionDialog : HiltBaseFragment(LayoutRes.dialog_request_storage_permission_android_10_go_down, 3) {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val binding by ViewBindingProperty { fragment: Fragment ->
        DialogRequestStoragePermissionAndroid10GoDownBinding.bind(fragment.requireView())
    }

    /**
     * The host sets this before the button is tapped. When it is null, the button just dismisses.
     */
    var permissionLauncher: PermissionLauncher? = null

    override fun setupLayout() {
        analyticsManager.logEvent("RequestPermissionBelow10")

        TouchFeedback.attach(binding.openSettingButton).setClickListener {
            try {
                // Any exception from the launcher is ignored, so the dialog still dismisses.
                permissionLauncher?.invoke()
            } catch (_: Exception) {

            }
            dismissAllowingStateLoss()
        }

        TouchFeedback.attach(binding.cancelText).setClickListener {
            dismissAllowingStateLoss()
        }
    }

}
