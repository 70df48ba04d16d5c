package com.elnetra.featurefirst.introv2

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
import androidx.viewpager2.widget.ViewPager2
import app.hilt.RemoteConfigViewModel
import app.intro.IntroEventCollector
import app.screen.ScreenType
import app.ui.windowutil.hideSystemUi
import app.ui.windowutil.logEvent
import com.elnetra.base.BaseApp
import com.elnetra.featurefirst.R
import dagger.hilt.android.AndroidEntryPoint
import delegate.ActivityBindingDelegate
import introbinding.IntroV3ContentBinding
import kotlinx.coroutines.launch
import navigation.IntroNavigator
import navigation.IntroNavigatorLauncher

/**
 * Intro variant 2: the three intro pages with full-screen native ad pages inserted at the remote
 * v2_ad_full_page_positions, and under the pager the dots and the next button. The last page's
 * button ends the intro through the pass-intro interstitial; back returns to the language picker.
 */
@AndroidEntryPoint
class IntroV2Activity :
    Hilt_IntroV2Activity<RemoteConfigViewModel, IntroV3ContentBinding>(R.layout.activity_intro_v2) {

    companion object Launcher {
        /**
         * Shared across instances; once any IntroV2Activity is destroyed it stays true, and the
         * first-open events of this screen and its pages are no longer logged.
         */
        var destroyed = false

        /**
         * The extras carry the shortcut's target screen and set KEY_IS_OPEN_FROM_CHANGE_LANGUAGE
         * to true.
         */
        fun launchFromShortcut(activity: Activity, targetScreenFromShortCut: String) {
            Intent(activity, IntroV2Activity::class.java).apply {
                // Starts a fresh task, clearing every activity below this intro.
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

    override val binding: IntroV3ContentBinding by ActivityBindingDelegate { activity: Activity ->
        IntroV3ContentBinding.bind(activity.findViewById(R.id.root_intro_v2))
    }

    override val viewModel: RemoteConfigViewModel by viewModels()

    /**
     * The intent is read on first use and then kept, so a later setIntent is not seen.
     */
    private val targetScreen by lazy { IntroNavigator.getTargetScreen(intent) }

    private val showAnchoredBanner by lazy { IntroNavigator.isShowAnchoredBanner(intent) }

    /**
     * This is set only in onAdPlace. Once it is true, every onResume of this activity opens the
     * target screen.
     */
    private var returnedFromAd = false

    /** Set by the first get-start click, so the get-start events are logged once. */
    var getStartLogged = false

    override fun shouldHandleBackPress() = true

    fun scrollToLastPage(smoothScroll: Boolean) {
        // The last entry of the page list, which includes any inserted ad pages.
        val lastPageIndex = (binding.viewPager.adapter as IntroV2PagerAdapter).pagePositions.lastIndex
        binding.viewPager.setCurrentItem(lastPageIndex, smoothScroll)
    }

    override fun onSetupComplete() {
        // Values 1 to 3 are the intro pages. Values above 100 mark inserted ad pages.
        val pagePositions = arrayListOf(1, 2, 3)

        val adPagePositions = adConfig.getIntroductionScreen().v2FullAdPagePositions

        // Ad pages go in only when the ad place can show an ad and the user is not premium.
        if (!(adEventHandler as AdmobManager).isAdDisabled("introduction_item_v2_full") && !preferences.isPremium) {
            // Ad pages are stored as their ad position + 100, e.g. positions [2] turn [1, 2, 3]
            // into [1, 102, 2, 3].
            for (index in adPagePositions) {
                // Inserts happen in list order into the list as it grows. For example, positions
                // [2, 3] give [1, 102, 2, 3] and then [1, 102, 103, 2, 3]. A position below 1, or
                // past the current size plus one, throws IndexOutOfBoundsException.
                pagePositions.add(index - 1, index + 100)
            }
        }

        // The adapter receives adPagePositions even when no ad pages were inserted above.
        val introPagerAdapter = IntroV2PagerAdapter(
            fm = supportFragmentManager,
            lifecycle = lifecycle,
            adPagePositions = adPagePositions,
            pagePositions = pagePositions
        )
        binding.viewPager.apply {
            adapter = introPagerAdapter
            // Pages change only through the next button and scrollToLastPage.
            isUserInputEnabled = false
            // Every page stays created off screen, so ad pages are loaded before they are reached.
            // The list holds at least three entries, so the limit is always valid.
            offscreenPageLimit = pagePositions.size
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The label reads get started only on the last entry, which counts inserted ad
                    // pages.
                    binding.tvNext.setText(
                        if (position == pagePositions.lastIndex) R.string.all_get_started else R.string.all_next
                    )
                }
            })
        }
        binding.dotsIndicator.setViewPager(binding.viewPager)
        binding.tvNext.setOnClickListener { onNextClicked() }
    }

    /**
     * On the last page the intro ends through the pass-intro interstitial (its result opens the
     * target screen); on any other page the pager moves on one page.
     */
    private fun onNextClicked() {
        val index = binding.viewPager.currentItem
        // This is the same last-entry test as scrollToLastPage, which includes ad pages.
        if (index == (binding.viewPager.adapter as IntroV2PagerAdapter).pagePositions.size - 1) {
            // destroyed is shared by all instances, so a recreated activity logs no get-start
            // events.
            if (!destroyed && !getStartLogged) {
                getStartLogged = true
                logEvent(analytics, "first_open_3_intro_get_start")
                logEvent(analytics, "first_open_3_intro_get_start_manual")
            }
            // The pass-intro result arrives through actionResourceFlow, which is collected in
            // onSetupObservers.
            adEventHandler.showAdAtPlace(this, "action_pass_intro")
        } else {
            binding.viewPager.setCurrentItem(index + 1, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApp.currentScreen = ScreenType.INTRODUCTION
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = true
        hideSystemUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A rotation or other recreation also runs onDestroy, so first-open logging stops for the
        // rest of the process after any recreation.
        destroyed = true
    }

    override fun onSetupObservers() {
        super.onSetupObservers()
        val actionResults = (adEventHandler as AdmobManager).actionResourceFlow
        lifecycleScope.launch {
            // CREATED keeps the collection alive while the activity is stopped behind a
            // full-screen ad, and the collection ends when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                actionResults.collect(IntroEventCollector(0, this@IntroV2Activity))
            }
        }
    }

    /**
     * With remote is_enable_next_last_page_when_ad_click on, an ad click jumps to the last page and
     * the intro moves on when the user comes back from the ad.
     */
    override fun onAdPlace(adPlaceName: String) {
        if (adConfig.getIntroductionScreen().isEnableNextLastPageWhenAdClick) {
            // This is set before the jump, so the next onResume, after the user leaves the ad,
            // opens the target screen.
            returnedFromAd = true
            Toast.makeText(this, getString(R.string.all_welcome_to_app, getText(R.string.app_name)), Toast.LENGTH_LONG).show()
            // The jump is made without animation, straight to the last entry, which may be an ad
            // page.
            scrollToLastPage(false)

            // The click event is logged only for the intro's own ad places.
            if (!destroyed) {
                if (adPlaceName == "introduction_anchored_v2_bottom" ||
                    adPlaceName == "introduction_item_v2_full"
                ) {
                    analytics.logEvent("first_open_3_intro_ad_clicked")
                }
            }
        }
    }

    override fun handleBack() {
        BaseApp.isAppForeground = false
        // Back goes to the language picker with the target screen kept, so it is not lost.
        IntroNavigatorLauncher.launch(
            this@IntroV2Activity,
            targetScreen,
            true,
            adConfig.getLanguageScreen().versionUsage
        )
    }

    override fun onResume() {
        super.onResume()
        if (returnedFromAd) {
            // This path logs the auto get-start events without the destroyed or getStartLogged
            // checks.
            openTargetScreen(true)
        }
    }

    /**
     * With trackClick false, the screen opens without logging any event.
     */
    fun openTargetScreen(trackClick: Boolean) {
        if (trackClick) {
            analytics.logEvent("first_open_3_intro_get_start")
            analytics.logEvent("first_open_3_intro_get_start_auto")
        }
        IntroNavigator.launch(this, targetScreen)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The insets are passed on unconsumed, so the pages receive them. Each page consumes them
        // itself.
        return insets
    }

    override fun onInitViews() {
        // The interstitial is loaded here, so it can be ready when the last page's button shows
        // it.
        adEventHandler.loadInterstitial(this, "action_pass_intro")
        if (showAnchoredBanner) {
            adEventHandler.preloadBanner(this, "anchored_main_bottom")
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Dialogs and leaving the app can bring the system bars back.
        hideSystemUi()
    }
}
