/*
 * Non-cancelable sheet shown when the splash screen needs a network connection. Its cancel and
 * reconnect buttons run a SplashNavigator and a callback, and the caller must set both before the
 * buttons are tapped.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.dialog.HiltFragment
import app.screen.ScreenType
import app.splash.SplashNavigator
import base.R
import databinding.BottomSheetRequireTurnOnNetworkBinding
import delegate.ViewBindingProperty
import ui.lifecycle.setOnClick

class RequireNetworkBottomSheet : HiltFragment(R.layout.bottom_sheet_require_turn_on_network, 1) {
    @JvmField
    var presenter: SplashNavigator? = null

    @JvmField
    var callback: (() -> Unit)? = null
    private val screen = ScreenType.SPLASH
    /**
     * Binding is resolved through requireView, so it can only be used once the fragment's view
     * exists.
     */
    override val binding by ViewBindingProperty { fragment: Fragment ->
        BottomSheetRequireTurnOnNetworkBinding.bind(fragment.requireView())
    }

    fun isFullHeight(): Boolean = false

    /**
     * Cancel runs the presenter (the splash goes on without a network) and reconnect the
     * callback, then each dismisses; either is optional and skipped when unset.
     */
    override fun setupViews() {
        binding.tvCancel.setOnClick {
            presenter?.invoke()
            dismiss()
        }
        binding.tvReconnect.setOnClick {
            callback?.invoke()
            dismiss()
        }
    }

    fun canSwipeDismiss(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancelling and outside-touch dismissal are both turned off, which leaves the two buttons
        // as the way to close the sheet.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
    }

    fun setPresenter(p: SplashNavigator) {
        presenter = p
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }
}
