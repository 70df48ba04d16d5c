/*
 * Shows the third and last intro page. setupViews loads its background, marks dot 2 and wires the
 * start button to goToNextPage. observeState feeds the banner flow from AdmobManager to
 * onBannerResource. The ad overrides use the "intro_v3_bottom" placement with page number 3, and
 * the native one runs only when remote config lists 3.
 */
package com.elnetra.featurefirst.introv3

import ag.FragmentIntroV3Page3Binding
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.intro.IntroPageFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import introflow.IntroV3ViewModel
import app.config3.RemoteConfigLoader
import ui.lifecycle.setOnClick
import ads.AdmobManager
import app.ui.windowutil.logEvent
import ui.showOrLoadNative
import delegate.ViewBindingProperty as FragmentBindingDelegate
import app.screen.ScreenType
import app.screen.collectLatestIn
import app.resources.R

/**
 * Fragment for the introduction page 3 (final page).
 */
class IntroV3Page3Fragment : IntroPageFragment(
    R.layout.fragment_intro_v3_page_3,
    7
) {

    private var firstOpenLogged = false
    private var pendingAdLoad = false

    /**
     * The page-3 event is logged at most once per instance, and only while no IntroV3Activity has
     * been destroyed.
     */
    override fun onResume() {
        super.onResume()
        if (!IntroV3Activity.destroyed && !firstOpenLogged) {
            firstOpenLogged = true
            logEvent(tracker, "first_open_3_intro_in_page_3")
        }
    }

    override fun observeState() {
        super.observeState()
        // The cast throws ClassCastException if adsManager is not an AdmobManager at runtime.
        collectLatestIn(this, (adsManager as AdmobManager).bannerResourceFlow) {
            onBannerResource(it)
        }
    }

    override val viewModel: IntroV3ViewModel by viewModels()

    /**
     * Binding goes through requireView(), so reading it before the view is created or after it is
     * destroyed throws IllegalStateException.
     */
    override val binding: FragmentIntroV3Page3Binding by FragmentBindingDelegate(Page3BindingFactory())

    override val isTransparentStatusBar: Boolean = false

    override val screen: ScreenType = ScreenType.None

    override val bannerType: Int = 3

    override val adPlaceName: String = "intro_v3_bottom"

    override fun setupViews() {
        // Load background
        Glide.with(this)
            .load(R.drawable.bg_intro_3)
            .centerCrop()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.ivIntroduction)

        // Setup indicator for page 3 of 3
        binding.dotsIndicator.selectPage(selectedPage = 2)

        // Setup buttons
        binding.tvStart.setOnClick { goToNextPage() }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return WindowInsetsCompat.CONSUMED
    }

    override fun showNativeAd() {
        // For example, with v3AdPagePositions = [1, 3] this page and page 1 request a native ad
        // and page 2 does not.
        val shouldShow = remoteConfig.getIntroductionScreen().v3AdPagePositions.contains(3)
        if (shouldShow) {
            adsManager.showOrLoadNative(
                activity = requireActivity(),
                screenName = "intro_v3_bottom",
                index = 3
            )
        }
    }

    override fun showFullScreenAd() {
        // This load is not gated on v3AdPagePositions, so it runs whenever showFullScreenAd is
        // called.
        adsManager.loadBannerNative(
            requireActivity(),
            "intro_v3_bottom",
            false,
            3
        )
    }

    /**
     * Implements the (Fragment) -> binding function type, so an instance can be passed where a
     * binding factory function is expected.
     */
    internal class Page3BindingFactory : (Fragment) -> FragmentIntroV3Page3Binding {
        override fun invoke(fragment: Fragment) =
            FragmentIntroV3Page3Binding.bind(fragment.requireView())
    }
}
