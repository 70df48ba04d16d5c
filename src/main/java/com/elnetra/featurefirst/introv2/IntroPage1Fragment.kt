/*
 * First content page of the v2 intro pager, built from overrides of IntroPageFragment. setupViews
 * loads the page background with Glide, and observeState adds collection of the ad manager's
 * banner resource flow. showNativeAd and showFullScreenAd request ad place
 * introduction_anchored_v2_bottom with position 1, and onResume logs the page's first-open event.
 */
package com.elnetra.featurefirst.introv2

import ads.AdmobManager
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.hilt.RemoteConfigViewModel
import app.intro.IntroPageFragment
import app.screen.ScreenType
import app.screen.collectWithLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elnetra.featurefirst.R
import databinding.IntroV2PageBinding
import delegate.ViewBindingProperty
import ui.showOrLoadNative

/**
 * Intro page 1 of the v2 flow; its native ad introduction_anchored_v2_bottom shows when the remote
 * v2_ad_page_positions list page 1.
 */
class IntroPage1Fragment :
    IntroPageFragment(R.layout.fragment_intro_v2_page_1, 1) {

    override val bannerType: Int
        get() = 1

    override val adPlaceName: String = "introduction_anchored_v2_bottom"

    /**
     * The binding is built through requireView, which throws IllegalStateException while the
     * fragment has no view.
     */
    override val binding: IntroV2PageBinding by ViewBindingProperty { fragment: Fragment ->
        IntroV2PageBinding.bind(fragment.requireView())
    }

    /**
     * activityViewModels gives the instance scoped to the host activity, shared with that
     * activity's other fragments.
     */
    override val viewModel: RemoteConfigViewModel by activityViewModels()

    override fun shouldHandleBackPress() = false

    override val screen: ScreenType = ScreenType.None

    /** Keeps the page-1 impression event to one per fragment instance. */
    private var impressionLogged = false

    override fun observeState() {
        super.observeState()
        // The cast requires adsManager to be an AdmobManager at runtime, or it throws
        // ClassCastException; each emitted banner resource is passed to onBannerResource.
        collectWithLifecycle(this, (adsManager as AdmobManager).bannerResourceFlow) {
            onBannerResource(it)
        }
    }

    override fun setupViews() {
        Glide.with(this)
            .load(R.drawable.bg_intro_1)
            .centerCrop()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.introPageImageBg)
    }

    /** The page art draws edge to edge, under the system bars. */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return WindowInsetsCompat.CONSUMED
    }

    override fun showNativeAd() {
        // Example: with v2AdPagePositions [1, 3] this page asks for the native ad, while [2]
        // leaves it without the call.
        if (1 in remoteConfig.getIntroductionScreen().v2AdPagePositions) {
            adsManager.showOrLoadNative(requireActivity(), "introduction_anchored_v2_bottom", 1)
        }
    }

    override fun showFullScreenAd() {
        adsManager.loadBannerNative(requireActivity(), "introduction_anchored_v2_bottom", false, 1)
    }

    override fun onResume() {
        super.onResume()
        // IntroV2Activity.destroyed lives in the companion, so once any intro activity has been
        // destroyed this page no longer logs, even when it belongs to a new activity.
        if (IntroV2Activity.destroyed || impressionLogged) return
        impressionLogged = true
        tracker.logEvent("first_open_3_intro_in_page_1")
    }
}
