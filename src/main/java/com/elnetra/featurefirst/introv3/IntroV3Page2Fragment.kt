/*
 * Shows the second intro page. It works like the first and differs in layout, background, dot
 * index 1 and page number 2. setupViews draws the page and wires the next button, and onResume
 * logs a page-2 event at most once per instance. observeState routes the AdmobManager banner flow
 * into onBannerResource. Ads use the "intro_v3_bottom" placement, and the native request is made
 * only when remote config lists page 2.
 */
package com.elnetra.featurefirst.introv3

import ag.FragmentIntroV3Page2Binding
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
 * Fragment for the introduction page 2.
 */
class IntroV3Page2Fragment : IntroPageFragment(
    R.layout.fragment_intro_v3_page_2,
    6
) {

    private var firstOpenLogged = false

    override fun onResume() {
        super.onResume()
        // Once any IntroV3Activity has been destroyed, this first-open event is never logged for page 2.
        if (!IntroV3Activity.destroyed && !firstOpenLogged) {
            // The flag is set before logging, so later onResume calls on this same instance, such
            // as after the app returns to the foreground, log nothing more.
            firstOpenLogged = true
            logEvent(tracker, "first_open_3_intro_in_page_2")
        }
    }

    override fun observeState() {
        super.observeState()
        collectLatestIn(this, (adsManager as AdmobManager).bannerResourceFlow) {
            onBannerResource(it)
        }
    }

    /**
     * viewModels() gives this fragment its own ViewModel instead of one shared with the activity.
     */
    override val viewModel: IntroV3ViewModel by viewModels()

    override val binding: FragmentIntroV3Page2Binding by FragmentBindingDelegate(Page2BindingFactory())

    override val isTransparentStatusBar: Boolean = false

    override val screen: ScreenType = ScreenType.None

    /**
     * Page 2 keeps the number 2 in step across bannerType, the config check and both ad calls.
     */
    override val bannerType: Int = 2

    override val adPlaceName: String = "intro_v3_bottom"

    override fun setupViews() {
        // Load background
        Glide.with(this)
            .load(R.drawable.bg_intro_2)
            .centerCrop()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.ivIntroduction)

        // Setup indicator for page 2 of 3
        binding.dotsIndicator.selectPage(selectedPage = 1)

        // Setup buttons
        binding.tvNext.setOnClick { goToNextPage() }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Returning CONSUMED stops the insets here, so no child view receives them.
        return WindowInsetsCompat.CONSUMED
    }

    override fun showNativeAd() {
        val shouldShow = remoteConfig.getIntroductionScreen().v3AdPagePositions.contains(2)
        if (shouldShow) {
            adsManager.showOrLoadNative(
                activity = requireActivity(),
                screenName = "intro_v3_bottom",
                index = 2
            )
        }
    }

    override fun showFullScreenAd() {
        adsManager.loadBannerNative(
            requireActivity(),
            "intro_v3_bottom",
            false,
            2
        )
    }

    internal class Page2BindingFactory : (Fragment) -> FragmentIntroV3Page2Binding {
        override fun invoke(fragment: Fragment) =
            FragmentIntroV3Page2Binding.bind(fragment.requireView())
    }
}
