package com.elnetra.featurefirst.introv2

import ads.AdmobManager
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.hilt.RemoteConfigViewModel
import app.intro.IntroPageFragment
import app.screen.ArgumentDelegate
import app.screen.ScreenType
import app.screen.collectWithLifecycle
import com.elnetra.featurefirst.R
import databinding.IntroV2NativeFullAdBinding
import delegate.ViewBindingProperty
import ui.showOrLoadNative

/**
 * Full-screen native ad page inside the v2 intro pager; its ad position is the configured ad
 * position (introductionPosition) rather than the pager index.
 */
class IntroV2NativeFullAdFragment :
    IntroPageFragment(R.layout.fragment_intro_v2_native_full_ad, 0) {

    companion object {
        /**
         * No arguments are set here, so both positions must be assigned before the fragment is
         * used.
         */
        fun newInstance() = IntroV2NativeFullAdFragment()
    }

    /**
     * This reads the arguments, so it fails if the adapter has not yet set introductionPosition.
     */
    override val bannerType: Int
        get() = introductionPosition

    override val adPlaceName: String = "introduction_item_v2_full"

    override val binding: IntroV2NativeFullAdBinding by ViewBindingProperty { fragment: Fragment ->
        IntroV2NativeFullAdBinding.bind(fragment.requireView())
    }

    override val viewModel: RemoteConfigViewModel by activityViewModels()

    override fun shouldHandleBackPress() = false

    override val screen: ScreenType = ScreenType.None

    /**
     * Both positions are kept in the fragment arguments, so they survive fragment recreation; the
     * adapter sets them before the fragment is used.
     */
    var introductionPosition: Int by ArgumentDelegate()

    var pagePosition: Int by ArgumentDelegate()

    /**
     * This keeps the impression event to one per fragment instance.
     */
    private var impressionLogged = false

    override fun observeState() {
        super.observeState()
        collectWithLifecycle(this, (adsManager as AdmobManager).bannerResourceFlow) {
            onBannerResource(it)
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return WindowInsetsCompat.CONSUMED
    }

    /** No remote-config page check: the full-page ad is always asked for. */
    override fun showNativeAd() {
        // bannerType is the configured ad position, so each inserted ad page requests its own
        // slot.
        adsManager.showOrLoadNative(requireActivity(), "introduction_item_v2_full", bannerType)
    }

    override fun showFullScreenAd() {
        adsManager.loadBannerNative(requireActivity(), "introduction_item_v2_full", false, bannerType)
    }

    override fun onResume() {
        super.onResume()
        // Once any IntroV2Activity has been destroyed, no ad page logs its impression again.
        if (IntroV2Activity.destroyed || impressionLogged) return
        impressionLogged = true
        // pagePosition is zero-based, so pager index 1 logs the event for page 2.
        tracker.logEvent("first_open_3_intro_in_page_${pagePosition + 1}")
    }
}
