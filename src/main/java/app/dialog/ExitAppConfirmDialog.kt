/*
 * A fragment dialog that confirms whether to exit the app and manages the native banner ad placed
 * with it. The layout binding is created lazily from the fragment's view. setupViews installs the
 * listeners, then asks for the "anchored_confirm_exit_app" banner again on every emission of
 * AdmobManager's loading state. Exit hides that banner and runs onConfirm. Cancel and a released
 * back key dismiss the dialog.
 */
package app.dialog

import android.view.KeyEvent
import androidx.fragment.app.Fragment
import ads.AdmobManager
import delegate.ViewBindingProperty
import app.res.LayoutRes
import app.screen.collectWithLifecycle
import com.elnetra.featuremain.databinding.DialogExitAppConfirmBinding

class ExitAppConfirmDialog : HiltFragment(LayoutRes.dialog_exit_app_confirm, 0) {

    @JvmField
    var onConfirm: (() -> Any?)? = null

    override val binding: DialogExitAppConfirmBinding by ViewBindingProperty { fragment: Fragment ->
        DialogExitAppConfirmBinding.bind(fragment.requireView())
    }

    override fun setupViews() {
        setupListeners()
        // Whenever the ad loading state changes, the exit banner is asked for again.
        collectWithLifecycle(this, (adsManager as AdmobManager).loadingStateFlow) {
            onNegative()
        }
    }

    fun setupListeners() {
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                return@setOnKeyListener true
            }
            false
        }
        binding.tvExit.setOnClickListener {
            // The banner is hidden before onConfirm runs. Unlike cancel, this path does not
            // dismiss the dialog itself.
            onPositive()
            onConfirm?.invoke()
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    fun onNegative() {
        adsManager.loadBannerNative(requireActivity(), "anchored_confirm_exit_app")
    }

    fun onPositive() {
        // Confirming exit takes the exit banner down; the loaded ad is kept (destroy false).
        adsManager.hideBanner(requireActivity(), "anchored_confirm_exit_app", false)
    }
}
