/*
 * Hosts the v3 intro as a ViewPager2 that only code can page, mixing three content pages with
 * optional full-page native ads. onSetupComplete builds the page list and adapter.
 * onSetupObservers listens for ad clicks and for the pass-intro interstitial result, and
 * onInitViews preloads that interstitial and, if the intent asks for it, an anchored banner. An ad
 * click can jump to the last page and set returnedFromAd, after which onResume opens the target
 * screen read from the intent. The companion's destroyed flag and introLoadStarted are shared with
 * the page fragments.
 */
package com.elnetra.featurefirst.introv3

import ads.AdmobManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.config3.RemoteConfigLoader
import app.intro.IntroEventCollector
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import app.screen.ScreenType
import com.elnetra.base.BaseApp
import dagger.hilt.android.AndroidEntryPoint
import databinding.IntroV3ActivityBinding
import delegate.ActivityBindingDelegate
import introflow.IntroV3ViewModel
import introflow.PageChangeListener
import kotlinx.coroutines.launch
import navigation.IntroNavigator
import navigation.IntroNavigatorLauncher
import app.ui.windowutil.hideSystemUi as setFullScreenOnVersion
import app.ui.windowutil.configureWindowInsets as setupWindow

@AndroidEntryPoint
class IntroV3Activity :
    Hilt_IntroV3Activity<IntroV3ViewModel, IntroV3ActivityBinding>(
        LayoutIds.activity_intro_v3
    ) {

    companion object {
        /**
         * Shared across instances and set in onDestroy with no reset in this class. onAdClicked
         * and the page fragments check it to stop logging events.
         */
        var destroyed = false
        fun start(activity: Activity, targetScreenFromShortCut: String) {
            Intent(activity, IntroV3Activity::class.java).apply {
                // Clears any existing task so this intro becomes the only activity in the new one.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtras(
                    Bundle().apply {
                        putString("KEY_SHORTCUT_TARGET_SCREEN", targetScreenFromShortCut)
                        putBoolean("KEY_IS_OPEN_FROM_CHANGE_LANGUAGE", true)
                    }
                )
            }.also {
                activity.startActivity(it)
            }
        }
    }

    override val binding: IntroV3ActivityBinding by ActivityBindingDelegate { IntroV3ActivityBinding.bind(it.findViewById(ResourceIds.view_pager)) }

    override val viewModel: IntroV3ViewModel by viewModels()

    private val targetScreen by lazy { IntroNavigator.getTargetScreen(intent) }

    private val showAnchoredBanner by lazy { IntroNavigator.isShowAnchoredBanner(intent) }

    private var returnedFromAd = false

    override fun shouldHandleBackPress() = true

    fun scrollToLastPage(smoothScroll: Boolean) {
        // Relies on onSetupComplete having set an IntroV3PagerAdapter; before that the cast fails.
        val lastPageIndex = (binding.viewPager.adapter as IntroV3PagerAdapter).pagePositions.lastIndex
        binding.viewPager.setCurrentItem(lastPageIndex, smoothScroll)
    }

    override fun onSetupComplete() {
        val pagePositions = arrayListOf(1, 2, 3)

        val introItemNativeFullPage = adConfig.getIntroductionScreen().v3AdFullPagePositions

        if (!(adEventHandler as AdmobManager).isAdDisabled("intro_item_v3_full") && !preferences.isPremium) {
            // Ad pages are stored as their ad position + 100
            for (index in introItemNativeFullPage) {
                // Each ad slot N is inserted at index N-1 with value N+100, and earlier inserts
                // shift later ones. Slots [2, 3] turn [1, 2, 3] into [1, 102, 2, 3] and then into
                // [1, 102, 103, 2, 3]. A slot greater than the list's current size plus one makes
                // add throw IndexOutOfBoundsException.
                pagePositions.add(index - 1, index + 100)
            }
        }

        val introViewPagerAdapter = IntroV3PagerAdapter(
            fragmentManager = this.supportFragmentManager,
            lifecycle = lifecycle,
            adPagePositions = introItemNativeFullPage,
            pagePositions = pagePositions
        )
        binding.viewPager.apply {
            adapter = introViewPagerAdapter
            // With swiping off, pages change only through setCurrentItem calls such as
            // scrollToLastPage. The limit equals the page count, so every page is built and kept.
            isUserInputEnabled = false
            offscreenPageLimit = pagePositions.size
            registerOnPageChangeCallback(PageChangeListener(this@IntroV3Activity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApp.currentScreen = ScreenType.INTRODUCTION
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = true
        setupWindow()
        setFullScreenOnVersion()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
    }

    override fun onSetupObservers() {
        super.onSetupObservers()
        val adClickFlow = (adEventHandler as AdmobManager).adClickFlow
        // Collected for the whole life of lifecycleScope, including while the activity is stopped,
        // unlike the action results below.
        lifecycleScope.launch {
            adClickFlow.collect { adPlaceName ->
                onAdClicked(adPlaceName)
            }
        }
        // The pass-intro interstitial's result opens the target screen.
        val actionResults = (adEventHandler as AdmobManager).actionResourceFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                actionResults.collect(IntroEventCollector(1, this@IntroV3Activity))
            }
        }
    }

    /**
     * Ad clicks do nothing unless remote config enables is_enable_next_last_page_when_ad_click.
     */
    fun onAdClicked(adPlaceName: String) {
        if (adConfig.getIntroductionScreen().isEnableNextLastPageWhenAdClick) {
            // Marks the return from the ad so the next onResume opens the target screen.
            returnedFromAd = true
            Toast.makeText(this, getString(StringIds.all_welcome_to_app, getText(StringIds.app_name)), Toast.LENGTH_LONG).show()
            scrollToLastPage(false)

            if (!destroyed) {
                // Only these two placements count as intro ad clicks for analytics.
                if (adPlaceName == "intro_v3_bottom" ||
                    adPlaceName == "intro_item_v3_full"
                ) {
                    analytics.logEvent("first_open_3_intro_ad_clicked")
                }
            }
        }
    }

    override fun handleBack() {
        BaseApp.isAppForeground = false
        // The language screen's versionUsage from remote config is passed along with the target
        // screen.
        IntroNavigatorLauncher.launch(
            this@IntroV3Activity,
            targetScreen,
            true,
            adConfig.getLanguageScreen().versionUsage
        )
    }

    // region ========== Intro ============
    override fun onResume() {
        super.onResume()
        // Set only by onAdClicked; after an ad click, coming back to this activity opens the
        // target screen with click tracking.
        if (returnedFromAd) {
            openTargetScreen(true)
        }
    }

    fun openTargetScreen(trackClick: Boolean) {
        if (trackClick) {
            analytics.logEvent("first_open_3_intro_get_start")
            analytics.logEvent("first_open_3_intro_get_start_auto")
        }
        IntroNavigator.launch(this, targetScreen)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets
    }

    override fun onInitViews() {
        adEventHandler.loadInterstitial(this, "action_pass_intro")
        // The anchored banner is preloaded only when the launching intent asks for it.
        if (showAnchoredBanner) {
            adEventHandler.preloadBanner(this, "anchored_main_bottom")
        }
    }
    // endregion ========== Intro ============

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplies full-screen mode on every focus change, since the system bars can reappear
        // when the window loses and regains focus.
        setFullScreenOnVersion()
    }

    /**
     * Set by the first full-page ad fragment to resume, so handleNativeFullPage starts at most
     * once per activity.
     */
    var introLoadStarted = false
}
