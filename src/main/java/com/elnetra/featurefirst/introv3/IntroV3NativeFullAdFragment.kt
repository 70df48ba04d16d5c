/*
 * Shows one full-page native ad between the v3 intro pages. The slot number in
 * introductionPosition doubles as bannerType, so showNativeAd, showFullScreenAd and the banner
 * resources collected in observeState all refer to that slot of the "intro_item_v3_full"
 * placement. On resume it also starts the activity's handleNativeFullPage once, when remote config
 * enables it, and logs a page impression once per fragment instance.
 */
package com.elnetra.featurefirst.introv3

import ads.AdmobManager
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.config3.RemoteConfigLoader
import app.intro.IntroPageFragment
import app.resources.LayoutIds
import app.screen.ArgumentDelegate
import app.screen.collectWithLifecycle
import app.screen.ScreenType
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import databinding.IntroV3NativeFullAdBinding
import delegate.ViewBindingProperty
import introflow.IntroV3ViewModel
import introflow.handleNativeFullPage
import kotlinx.coroutines.launch
import ui.showOrLoadNative

class IntroV3NativeFullAdFragment :
    IntroPageFragment(LayoutIds.fragment_intro_v3_native_full_ad, 4) {

    companion object {
        fun newInstance() = IntroV3NativeFullAdFragment()
    }

    override val bannerType: Int
        get() = introductionPosition

    override val adPlaceName: String = "intro_item_v3_full"

    override val binding: IntroV3NativeFullAdBinding by ViewBindingProperty(NativeFullAdBinder())

    override val viewModel: IntroV3ViewModel by activityViewModels()

    override fun shouldHandleBackPress() = false

    override val screen: ScreenType = ScreenType.None

    /**
     * Kept through ArgumentDelegate; introductionPosition is the ad slot, and pagePosition is the
     * zero-based index in the pager.
     */
    var introductionPosition: Int by ArgumentDelegate()

    var pagePosition: Int by ArgumentDelegate()

    private var impressionLogged = false

    class NativeFullAdBinder : (Fragment) -> IntroV3NativeFullAdBinding {
        override fun invoke(fragment: Fragment): IntroV3NativeFullAdBinding {
            val view = fragment.requireView()
            if (view == null) {
                throw NullPointerException("rootView")
            }
            // The layout's root is itself the ad container, so the same view fills both binding
            // slots. Any other root type makes this cast throw ClassCastException.
            val root = view as BannerNativeContainerLayout
            return IntroV3NativeFullAdBinding(
                root, root
            )
        }
    }

    override fun observeState() {
        super.observeState()
        collectWithLifecycle(
            this,
            (adsManager as AdmobManager).bannerResourceFlow
        ) {
            onBannerResource(it)
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return WindowInsetsCompat.CONSUMED
    }

    override fun showNativeAd() {
        adsManager.showOrLoadNative(
            requireActivity(),
            "intro_item_v3_full",
            bannerType
        )
    }

    override fun showFullScreenAd() {
        adsManager.loadBannerNative(
            requireActivity(),
            "intro_item_v3_full",
            false,
            bannerType
        )
    }

    override fun onResume() {
        super.onResume()

        val introActivity = requireActivity() as IntroV3Activity
        // The launch runs in the activity's lifecycleScope, so it outlives this fragment.
        // introLoadStarted on the activity stops a second ad page from starting it again.
        if (introActivity.adConfig.getIntroductionScreen().nextToLastPageIsEnable) {
            if (!introActivity.introLoadStarted) {
                introActivity.introLoadStarted = true
                introActivity.lifecycleScope.launch {
                    handleNativeFullPage(introActivity)
                }
            }
        }

        if (IntroV3Activity.destroyed || impressionLogged) return
        impressionLogged = true
        // pagePosition is zero-based, so the ad at pager index 1 logs
        // first_open_3_intro_in_page_2.
        tracker.logEvent("first_open_3_intro_in_page_${pagePosition + 1}")
    }
}
