package app.dialog

import android.view.KeyEvent
import androidx.fragment.app.Fragment
import ads.AdmobManager
import app.callback.DialogCallback
import delegate.ViewBindingProperty
import app.res.LayoutRes
import app.ui.AnalyticsTracker
import app.screen.LifecycleFlowCollector
import com.elnetra.featuremain.databinding.DialogExitAppConfirmBinding

class ExitAppConfirmDialog : HiltFragment(LayoutRes.dialog_exit_app_confirm, 0) {

    @JvmField
    var callback: DialogCallback? = null

    override val binding: DialogExitAppConfirmBinding by ViewBindingProperty { fragment: Fragment ->
        DialogExitAppConfirmBinding.bind(fragment.requireView())
    }

    override fun setupViews() {
        super.setupViews()
        // Whenever the ad state flow emits, the dialog takes the negative path, as if cancel were
        // tapped.
        LifecycleFlowCollector.collect(this, (adsManager() as AdmobManager).adStateFlow) {
            onNegative()
        }
    }

    override fun setupListeners() {
        // Only ACTION_UP of back is consumed, so the key-down event does not also close the dialog
        // a second time.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                return@setOnKeyListener true
            }
            false
        }
        binding.tvExit.setOnClickListener {
            onPositive()
        }

        binding.tvCancel.setOnClickListener {
            onNegative()
        }
    }

    override fun onNegative() {
        // Both the cancel tap and ad-state emissions end up in this ad request.
        AnalyticsTracker.requestAd(adsManager(), requireActivity(), "anchored_confirm_exit_app", 0, 12)
    }

    override fun onPositive() {
        // Confirming exit shows an ad under the same placement name as the request.
        AnalyticsTracker.showAd(adsManager(), requireActivity(), "anchored_confirm_exit_app", false)
    }
}
