package com.elnetra.featurefirst.introv3

import ag.FragmentIntroV3Page2Binding
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.hilt.BaseHiltFragment
import com.bumptech.glide.Glide
import dg.IntroV3ViewModel
import app.config3.RemoteConfigLoader
import ui.lifecycle.setOnClick
import ads.AdmobManager
import sl.ActivityUtils
import ui.showOrLoadNative
import vd.FragmentBindingDelegate
import app.screen.ScreenType
import app.screen.collectLatestIn
import app.resources.R

/**
 * Fragment for the introduction page 2.
 */
class IntroV3Page2Fragment : BaseHiltFragment<FragmentIntroV3Page2Binding, IntroV3ViewModel>(
    R.layout.fragment_intro_v3_page_2,
    6
) {

    /**
     * One flag per fragment instance keeps the page-2 event from repeating on later resumes; a
     * recreated fragment starts false again.
     */
    private var firstOpenLogged = false

    override fun onResume() {
        super.onResume()
        // When an app-open ad has been shown, this first-open event is never logged for page 2.
        if (!IntroV3Activity.appOpenShowed && !firstOpenLogged) {
            firstOpenLogged = true
            ActivityUtils.logEvent(analyticsContext, "first_open_3_intro_in_page_2")
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each new retry count goes to the base handler; a newer value cancels handling of an
        // older one.
        collectLatestIn(this, (adsManager as AdmobManager).interstitialRetryCountFlow) {
            onInterstitialRetryCount(it)
        }
    }

    override val viewModel: IntroV3ViewModel by viewModels()

    override val binding: FragmentIntroV3Page2Binding by FragmentBindingDelegate(Page2BindingFactory())

    override val isTransparentStatusBar: Boolean = false

    override fun getAdStyle(): ScreenType = ScreenType.None

    override fun getPageIndex(): Int = 2

    override fun setupViews() {
        // Load background
        Glide.with(this)
            .load(R.drawable.bg_intro_2)
            .s()
            .g()
            .e(w6.m_2.a)
            .J(f7.d_2.b())
            .into(binding.ivIntroduction)

        // Setup indicator for page 2 of 3
        binding.dotsIndicator.selectPage(selectedPage = 1)

        // Setup buttons
        binding.tvNext.setOnClick { goToNextPage() }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return WindowInsetsCompat.CONSUMED
    }

    override fun showNativeAd() {
        // Page 2 shows a native ad only when remote config lists 2 in nativePages; otherwise no ad
        // is requested.
        val shouldShow = (remoteConfig as RemoteConfigLoader).getIntroductionScreen().nativePages.contains(2)
        if (shouldShow) {
            adsManager.showOrLoadNative(
                activity = requireActivity(),
                screenName = "intro_v3_bottom",
                index = 2
            )
        }
    }

    /**
     * The slot name is shared by all three pages; the last argument, 2, tells this page's request
     * apart.
     */
    override fun showFullScreenAd() {
        (adsManager as AdmobManager).showOrLoadAd(
            requireActivity(),
            "intro_v3_bottom",
            false,
            2
        )
    }

    /**
     * requireView throws if it is called before the view exists or after it is destroyed.
     */
    internal class Page2BindingFactory : (Fragment) -> FragmentIntroV3Page2Binding {
        override fun invoke(fragment: Fragment) =
            FragmentIntroV3Page2Binding.bind(fragment.requireView())
    }
}
