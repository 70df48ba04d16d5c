package com.elnetra.featurefirst.introv3

import ag.FragmentIntroV3Page3Binding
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
 * Fragment for the introduction page 3 (final page).
 */
class IntroV3Page3Fragment : BaseHiltFragment<FragmentIntroV3Page3Binding, IntroV3ViewModel>(
    R.layout.fragment_intro_v3_page_3,
    7
) {

    private var firstOpenLogged = false
    /**
     * This flag is assigned once and never read in this file.
     */
    private var pendingAdLoad = false

    /**
     * The page-3 event is logged at most once per instance, and only when no app-open ad has been
     * shown.
     */
    override fun onResume() {
        super.onResume()
        if (!IntroV3Activity.appOpenShowed && !firstOpenLogged) {
            firstOpenLogged = true
            ActivityUtils.logEvent(analyticsContext, "first_open_3_intro_in_page_3")
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Retry counts come from AdmobManager, so adsManager must be that type or the cast throws.
        collectLatestIn(this, (adsManager as AdmobManager).interstitialRetryCountFlow) {
            onInterstitialRetryCount(it)
        }
    }

    override val viewModel: IntroV3ViewModel by viewModels()

    override val binding: FragmentIntroV3Page3Binding by FragmentBindingDelegate(Page3BindingFactory())

    override val isTransparentStatusBar: Boolean = false

    override fun getAdStyle(): ScreenType = ScreenType.None

    /**
     * The start button also calls goToNextPage, so leaving the intro from the last page depends on
     * the base class.
     */
    override fun getPageIndex(): Int = 3

    override fun setupViews() {
        // Load background
        Glide.with(this)
            .load(R.drawable.bg_intro_3)
            .s()
            .g()
            .e(w6.m_2.a)
            .J(f7.d_2.b())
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
        // A native ad is requested only if nativePages contains 3.
        val shouldShow = (remoteConfig as RemoteConfigLoader).getIntroductionScreen().nativePages.contains(3)
        if (shouldShow) {
            adsManager.showOrLoadNative(
                activity = requireActivity(),
                screenName = "intro_v3_bottom",
                index = 3
            )
        }
    }

    /**
     * The full-screen ad uses the shared "intro_v3_bottom" slot with page index 3.
     */
    override fun showFullScreenAd() {
        (adsManager as AdmobManager).showOrLoadAd(
            requireActivity(),
            "intro_v3_bottom",
            false,
            3
        )
    }

    /**
     * Binds to the existing view rather than inflating, so the view must already exist.
     */
    internal class Page3BindingFactory : (Fragment) -> FragmentIntroV3Page3Binding {
        override fun invoke(fragment: Fragment) =
            FragmentIntroV3Page3Binding.bind(fragment.requireView())
    }
}
