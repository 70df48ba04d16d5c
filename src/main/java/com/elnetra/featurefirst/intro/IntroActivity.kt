/*
 * Runs the intro pager together with its ads. onCreate marks the current screen and hides the
 * system UI. onInitViews requests the intro native ad, the pass-intro interstitial and, when the
 * activity was opened through start(), the main bottom banner. onSetupObservers turns ad events
 * into adVisible and passes two resource flows to introLifecycleCoroutine. onSetupComplete wires
 * the pager and click listeners. When the anchored-bottom place fires, onAdPlace jumps to the last
 * page and sets adShown, so the next onResume calls finishIntro(true) and leaves the intro.
 */
package com.elnetra.featurefirst.intro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import ag.ActivityIntroBinding

import app.intro.IntroNextClickListener
import app.intro.IntroPageChangeListener
import app.intro.IntroPagerAdapter
import app.intro.RemoteConfigViewModel

import com.elnetra.base.BaseApp

import dagger.hilt.android.AndroidEntryPoint

import app.intro.introLifecycleCoroutine

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterIsInstance

import ui.lifecycle.gone

import navigation.IntroNavigator
import navigation.IntroNavigatorLauncher

import ads.AdmobManager
import ads.InterstitialClosed
import ads.InterstitialShown

import app.ui.windowutil.hideSystemUi

import ui.destroyAd
import ui.loadBannerAd
import ui.loadInterstitialAd
import ui.loadNativeAd

import delegate.ViewBindingProperty

import app.screen.ScreenType as Screen

import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds

@AndroidEntryPoint
class IntroActivity :
    Hilt_IntroActivity<RemoteConfigViewModel, ActivityIntroBinding>(LayoutIds.activity_intro) {
    /**
     * Set only by onAdPlace for the intro anchored-bottom place. Once it is true, every onResume
     * calls finishIntro(true).
     */
    var adShown = false
    /**
     * Tracks whether a full-screen ad is on screen. It is driven by the show and dismiss flows
     * collected in onSetupObservers.
     */
    var adVisible = false
    /**
     * Set by the first get-start click (IntroNextClickListener), so the get-start events are
     * logged once.
     */
    @JvmField
    var introShown = false

    /**
     * Bound from the view with id root_intro, so the content view must already contain it when
     * binding is first read.
     */
    override val binding: ActivityIntroBinding by ViewBindingProperty { activity: Activity ->
        ActivityIntroBinding.bind(activity.findViewById<View>(ResourceIds.root_intro))
    }

    override val viewModel: RemoteConfigViewModel by viewModels()
    /**
     * Null when the launching intent has no such extra. It is passed unchanged to both
     * IntroNavigator and IntroNavigatorLauncher.
     */
    private val targetScreenFromShortCut: String? by lazy {
        intent.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN")
    }

    /**
     * False unless the intent carries the extra. start() always puts true, so only launches
     * through start() load the main bottom banner.
     */
    private val showAnchoredMainAd: Boolean by lazy {
        intent.getBooleanExtra("KEY_IS_OPEN_FROM_CHANGE_LANGUAGE", false)
    }

    private val adsEnabled = true

    override fun onSetupObservers() {
        super.onSetupObservers()
        // The cast assumes the ads manager is always an AdmobManager, and throws ClassCastException
        // otherwise. Collection runs inside lifecycleScope, so it stops when the activity is
        // destroyed.
        val adShowFlow = (adEventHandler as AdmobManager).events.filterIsInstance<InterstitialShown>()
        lifecycleScope.launch {
            adShowFlow.collect { adVisible = true }
        }

        val adDismissFlow = (adEventHandler as AdmobManager).events.filterIsInstance<InterstitialClosed>()
        lifecycleScope.launch {
            adDismissFlow.collect { adVisible = false }
        }

        // The bottom native ad's states (mode 0) and the pass-intro interstitial's result (mode 1),
        // collected while the activity is at least CREATED.
        lifecycleScope.launch {
            introLifecycleCoroutine((adEventHandler as AdmobManager).bannerResourceFlow, this@IntroActivity, 0)
        }
        lifecycleScope.launch {
            introLifecycleCoroutine((adEventHandler as AdmobManager).actionResourceFlow, this@IntroActivity, 1)
        }
    }

    override fun onSetupComplete() {
        // The adapter is tied to this activity's fragment manager and lifecycle, so the page
        // fragments follow the activity.
        val adapter = IntroPagerAdapter(supportFragmentManager, lifecycle)

        // When the intro config limits native ads to the last page, the step-3 control and the
        // bottom ad container are hidden from the start.
        if (adConfig.getIntroductionScreen().isOnlyShowNativeAdsInLastPage) {
            binding.ivStepFinishStep3.gone()
            binding.layoutBannerNative.gone()
        }

        binding.viewPager.adapter = adapter
        // With swiping off, the page changes only through code, such as setCurrentItem in
        // onAdPlace. A limit of 3 keeps up to three pages on each side attached.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.registerOnPageChangeCallback(IntroPageChangeListener(this))

        binding.dotsIndicator.setViewPager(binding.viewPager)
        binding.ivStepFinish.setOnClickListener(IntroNextClickListener(this, 0))
        // The same listener type is used for both controls. The second argument, 0 or 1, tells the
        // button apart from the last page's get-started text.
        binding.ivStepFinishStep3.setOnClickListener(IntroNextClickListener(this, 1))
    }

    /**
     * Returns adsEnabled, which is fixed at true.
     */
    override fun shouldHandleBackPress(): Boolean {
        return adsEnabled
    }

    /**
     * Reacts only to the intro anchored-bottom place; any other name does nothing. For example,
     * with 3 adapter items the pager jumps to index 2 without animation.
     */
    override fun onAdPlace(adPlaceName: String) {
        if (adPlaceName == "introduction_anchored_bottom") {
            adShown = true
            // The welcome text is all_welcome_to_app formatted with the app name.
            Toast.makeText(
                this,
                getString(StringIds.all_welcome_to_app, getText(StringIds.app_name)),
                Toast.LENGTH_LONG,
            ).show()
            val viewPager = binding.viewPager
            val introPagerAdapter = binding.viewPager.adapter as IntroPagerAdapter
            // Jump straight to the last intro page
            viewPager.setCurrentItem(introPagerAdapter.itemCount - 1, false)
            // Skipped once the shared destroyed flag is set.
            if (!destroyed) analytics.logEvent("first_open_3_intro_ad_clicked")
        }
    }

    /**
     * Returns the insets unchanged, and this override applies no padding for them.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets
    }

    /**
     * The place names here match the ones that onAdPlace and destroyAds check, so renaming one
     * means renaming all of them.
     */
    override fun onInitViews() {
        adEventHandler.loadNativeAd(this, "introduction_anchored_bottom")

        adEventHandler.loadInterstitialAd(this, "action_pass_intro")

        // The banner is requested only for launches that carry the change-language extra.
        if (showAnchoredMainAd) {
            adEventHandler.loadBannerAd(this, "anchored_main_bottom")
        }
    }

    /**
     * Only the anchored-bottom native place is destroyed, with false as the third argument.
     */
    fun destroyAds() {
        adEventHandler.destroyAd(this, "introduction_anchored_bottom", false)
    }

    /**
     * With start true, both get-start events are logged before navigation; with false, it only
     * navigates. onResume calls it with true after the ad place has fired.
     */
    fun finishIntro(start: Boolean) {
        if (start) {
            analytics.logEvent("first_open_3_intro_get_start")
            analytics.logEvent("first_open_3_intro_get_start_auto")
        }
        IntroNavigator.open(this, targetScreenFromShortCut)
    }

    /**
     * Switches ads off app-wide through BaseApp before relaunching with the shortcut target, true
     * and the language screen's versionUsage.
     */
    override fun handleBack() {
        BaseApp.isAdsEnabled = false
        IntroNavigatorLauncher.launch(
            this,
            targetScreenFromShortCut,
            true,
            adConfig.getLanguageScreen().versionUsage,
        )
    }

    /**
     * Asks for dark icons on both the status and navigation bars, then hides the system UI.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BaseApp.currentScreen = Screen.INTRODUCTION

        WindowCompat.getInsetsController(window, window.decorView)
            .isAppearanceLightStatusBars = true

        WindowCompat.getInsetsController(window, window.decorView)
            .isAppearanceLightNavigationBars = true

        hideSystemUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, and the destroyed flag is set only after the ad is
        // destroyed.
        destroyAds()
        // The flag is shared by every instance and is never reset to false here. Once set, the
        // page fragments and onAdPlace stop logging analytics.
        destroyed = true
    }

    /**
     * adShown stays true after it is set, so each later resume navigates away again.
     */
    override fun onResume() {
        super.onResume()
        if (adShown) {
            finishIntro(true)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the system UI again whenever focus changes, because system bars can reappear when
        // focus returns, for example after a full-screen ad.
        hideSystemUi()
    }

    companion object {
        /**
         * Static flag shared by IntroActivity and the page fragments, which read it before
         * logging.
         */
        @JvmField
        var destroyed = false

        /**
         * NEW_TASK together with CLEAR_TASK clears the existing task, so the intro becomes the
         * only activity in it. The change-language extra is always true here.
         */
        fun start(activity: Activity, targetScreenFromShortCut: String) {
            val intent = Intent(activity, IntroActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtras(
                    Bundle().apply {
                        putString("KEY_SHORTCUT_TARGET_SCREEN", targetScreenFromShortCut)
                        putBoolean("KEY_IS_OPEN_FROM_CHANGE_LANGUAGE", true)
                    },
                )
            }
            activity.startActivity(intent)
        }
    }
}
