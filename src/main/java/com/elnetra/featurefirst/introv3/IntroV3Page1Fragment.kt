/*
 * Shows the first intro page. setupViews loads the background, marks dot 0 and sends the next
 * button to goToNextPage. onResume logs a page-1 event once per fragment instance. observeState
 * passes each banner-flow value from AdmobManager to onBannerResource. Both ad overrides use the
 * "intro_v3_bottom" placement with page number 1, and only the native one is gated on remote
 * config.
 */
package com.elnetra.featurefirst.introv3

import ag.FragmentIntroV3Page1Binding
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
 * Fragment for the introduction page 1.
 */
class IntroV3Page1Fragment : IntroPageFragment(
    R.layout.fragment_intro_v3_page_1,
    5
) {

    /**
     * Kept per instance, so a newly created fragment for this page starts at false and can log the
     * event again.
     */
    private var firstOpenLogged = false

    override fun onResume() {
        super.onResume()
        // Log intro_in for page 1
        if (!IntroV3Activity.destroyed && !firstOpenLogged) {
            firstOpenLogged = true
            logEvent(tracker, "first_open_3_intro_in_page_1")
        }
    }

    override fun observeState() {
        super.observeState()
        // Observe interstitial retry count
        collectLatestIn(this, (adsManager as AdmobManager).bannerResourceFlow) {
            onBannerResource(it)
        }
    }

    override val viewModel: IntroV3ViewModel by viewModels()

    /**
     * The factory calls requireView(), so binding must only be read while the fragment's view
     * exists; otherwise requireView throws IllegalStateException.
     */
    override val binding: FragmentIntroV3Page1Binding by FragmentBindingDelegate(Page1BindingFactory())

    override val isTransparentStatusBar: Boolean = false

    override val screen: ScreenType = ScreenType.None

    override val bannerType: Int = 1

    override val adPlaceName: String = "intro_v3_bottom"

    override fun setupViews() {
        // Load background
        Glide.with(this)
            .load(R.drawable.bg_intro_1)
            .centerCrop()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.ivIntroduction)

        // Setup indicator for page 1 of 3
        binding.dotsIndicator.selectPage(selectedPage = 0)

        // Setup buttons
        binding.tvNext.setOnClick { goToNextPage() }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return WindowInsetsCompat.CONSUMED
    }

    override fun showNativeAd() {
        // For example, with v3AdPagePositions = [1, 3] this page requests a native ad; with [2] or
        // an empty list it requests none.
        val shouldShow = remoteConfig.getIntroductionScreen().v3AdPagePositions.contains(1)
        if (shouldShow) {
            adsManager.showOrLoadNative(
                activity = requireActivity(),
                screenName = "intro_v3_bottom",
                index = 1
            )
        }
    }

    override fun showFullScreenAd() {
        adsManager.loadBannerNative(
            requireActivity(),
            "intro_v3_bottom",
            false,
            1
        )
    }

    internal class Page1BindingFactory : (Fragment) -> FragmentIntroV3Page1Binding {
        override fun invoke(fragment: Fragment) =
            FragmentIntroV3Page1Binding.bind(fragment.requireView())
    }
}
