package com.elnetra.featurefirst.introv3

import ag.FragmentIntroV3Page1Binding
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
 * Fragment for the introduction page 1.
 */
class IntroV3Page1Fragment : BaseHiltFragment<FragmentIntroV3Page1Binding, IntroV3ViewModel>(
    R.layout.fragment_intro_v3_page_1,
    5
) {

    /**
     * Guards the page-1 intro event so it is logged once per fragment instance, even though
     * onResume runs on every return to the page.
     */
    private var firstOpenLogged = false

    override fun onResume() {
        super.onResume()
        // Log intro_in for page 1
        if (!IntroV3Activity.appOpenShowed && !firstOpenLogged) {
            firstOpenLogged = true
            ActivityUtils.logEvent(analyticsContext, "first_open_3_intro_in_page_1")
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observe interstitial retry count
        collectLatestIn(this, (adsManager as AdmobManager).interstitialRetryCountFlow) {
            onInterstitialRetryCount(it)
        }
    }

    override val viewModel: IntroV3ViewModel by viewModels()

    override val binding: FragmentIntroV3Page1Binding by FragmentBindingDelegate(Page1BindingFactory())

    override val isTransparentStatusBar: Boolean = false

    override fun getAdStyle(): ScreenType = ScreenType.None

    override fun getPageIndex(): Int = 1

    override fun setupViews() {
        // Load background
        Glide.with(this)
            .load(R.drawable.bg_intro_1)
            .s()
            .g()
            .e(w6.m_2.a)
            .J(f7.d_2.b())
            .into(binding.ivIntroduction)

        // Setup indicator for page 1 of 3
        binding.dotsIndicator.selectPage(selectedPage = 0)

        // Setup buttons
        binding.tvNext.setOnClick { goToNextPage() }
    }

    /**
     * Returning CONSUMED stops the insets reaching child views, so the layout applies no
     * system-bar padding itself.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return WindowInsetsCompat.CONSUMED
    }

    override fun showNativeAd() {
        // The native ad appears only when the remote config lists page 1 in nativePages; an empty
        // list shows none.
        val shouldShow = (remoteConfig as RemoteConfigLoader).getIntroductionScreen().nativePages.contains(1)
        if (shouldShow) {
            adsManager.showOrLoadNative(
                activity = requireActivity(),
                screenName = "intro_v3_bottom",
                index = 1
            )
        }
    }

    override fun showFullScreenAd() {
        (adsManager as AdmobManager).showOrLoadAd(
            requireActivity(),
            "intro_v3_bottom",
            false,
            1
        )
    }

    /**
     * The binding is made from the already-inflated view, so it must only be read after
     * onCreateView has returned.
     */
    internal class Page1BindingFactory : (Fragment) -> FragmentIntroV3Page1Binding {
        override fun invoke(fragment: Fragment) =
            FragmentIntroV3Page1Binding.bind(fragment.requireView())
    }
}
