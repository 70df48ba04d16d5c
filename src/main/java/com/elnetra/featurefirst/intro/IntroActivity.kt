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

import app.config3.AppRemoteConfig

import kotlinx.coroutines.launch

import ui.lifecycle.hide

import mh.IntroNavigator
import mh.IntroNavigatorLauncher

import ads.AdsManagerImpl

import sl.hideSystemUi

import ui.destroyAd
import ui.loadBannerAd
import ui.loadInterstitialAd
import ui.loadNativeAd

import delegate.ViewBindingProperty

import app.screen.Screen

import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds

@AndroidEntryPoint
class IntroActivity :
    Hilt_IntroActivity<RemoteConfigViewModel, ActivityIntroBinding>(LayoutIds.activity_intro) {
    /**
     * Set when the bottom intro ad is clicked. onResume then finishes the intro, so the user moves
     * on after returning from the ad.
     */
    var adShown = false
    /**
     * Tracks whether a full-screen ad is on screen. It is driven by the show and dismiss flows
     * collected in observeData.
     */
    var adVisible = false

    override val binding: ActivityIntroBinding by ViewBindingProperty { activity: Activity ->
        ActivityIntroBinding.bind(activity.findViewById<View>(ResourceIds.root_intro))
    }

    override fun provideViewModel() = viewModel

    private val viewModel: RemoteConfigViewModel by viewModels()
    private val targetScreenFromShortCut: String? by lazy {
        intent.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN")
    }

    private val showAnchoredMainAd: Boolean by lazy {
        intent.getBooleanExtra("KEY_IS_OPEN_FROM_CHANGE_LANGUAGE", false)
    }

    private val adsEnabled = true

    override fun observeData() {
        super.observeData()
        // The cast assumes adsManager() is always an AdsManagerImpl, and throws ClassCastException
        // otherwise. Collection runs inside lifecycleScope, so it stops when the activity is
        // destroyed.
        val adShowFlow = (adsManager() as AdsManagerImpl).adShowFlow
        lifecycleScope.launch {
            adShowFlow.collect { adVisible = true }
        }

        val adDismissFlow = (adsManager() as AdsManagerImpl).adDismissFlow
        lifecycleScope.launch {
            adDismissFlow.collect { adVisible = false }
        }
    }

    override fun initViews() {
        val adapter = IntroPagerAdapter(supportFragmentManager, lifecycle)

        if ((remoteConfig() as AppRemoteConfig).introConfig().hideProgressBars) {
            binding.pb.hide()
            binding.pbTop.hide()
        }

        binding.viewPager.adapter = adapter
        // Swiping is disabled, so pages only change through the next button, the progress bar or
        // the page callback.
        binding.viewPager.isUserInputEnabled = false
        // A limit of 3 keeps the neighbouring intro pages created, so their async inflation has
        // already finished before they are shown.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.registerOnPageChangeCallback(IntroPageChangeListener(this))

        binding.wormDotsIndicator.setViewPager(binding.viewPager)
        binding.nextButton.setOnClickListener(IntroNextClickListener(this, 0))
        // The same listener type is used for both controls. The second argument, 0 or 1, tells the
        // button apart from the progress bar.
        binding.pb.setOnClickListener(IntroNextClickListener(this, 1))
    }

    override fun shouldShowAds(): Boolean {
        return adsEnabled
    }

    override fun onAdClicked(adPlaceName: String) {
        // Only the bottom intro ad reacts to a click. Clicks on any other placement are ignored
        // here.
        if (adPlaceName == "introduction_anchored_bottom") {
            adShown = true
            Toast.makeText(
                this,
                getString(StringIds.all_welcome_to_app, getText(StringIds.app_name)),
                Toast.LENGTH_LONG,
            ).show()
            val viewPager = binding.viewPager
            val introPagerAdapter = binding.viewPager.adapter as IntroPagerAdapter
            // Jump straight to the last intro page
            viewPager.setCurrentItem(introPagerAdapter.itemCount - 1, false)
            // destroyed is a companion flag, so it outlives this instance. Once any IntroActivity
            // has been destroyed, this event is no longer logged.
            if (!destroyed) analyticsManager().logEvent("first_open_3_intro_ad_clicked")
        }
    }

    override fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Returned unchanged, so no padding is applied here. System bars are hidden instead.
        return insets
    }

    override fun loadAds() {
        adsManager().loadNativeAd(this, "introduction_anchored_bottom")

        adsManager().loadInterstitialAd(this, "action_pass_intro")

        // The main banner is preloaded only when the intent carries the change-language flag,
        // which start() always sets.
        if (showAnchoredMainAd) {
            adsManager().loadBannerAd(this, "anchored_main_bottom")
        }
    }

    override fun destroyAds() {
        adsManager().destroyAd(this, "introduction_anchored_bottom", false)
    }

    fun finishIntro(start: Boolean) {
        // Both events are logged together whenever start is true.
        if (start) {
            analyticsManager().logEvent("first_open_3_intro_get_start")
            analyticsManager().logEvent("first_open_3_intro_get_start_auto")
        }
        IntroNavigator.open(this, targetScreenFromShortCut)
    }

    override fun navigateToNextScreen() {
        // This global switch turns ads off for the app before the next screen opens.
        BaseApp.isAdsEnabled = false
        IntroNavigatorLauncher.launch(
            this,
            targetScreenFromShortCut,
            true,
            (remoteConfig() as AppRemoteConfig).nextScreenConfig().type,
        )
    }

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
        // The flag is shared by every instance and is never reset to false here. Once set, the
        // page fragments and onAdClicked stop logging analytics.
        destroyed = true
    }

    override fun onResume() {
        super.onResume()
        if (adShown) {
            finishIntro(true)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hiding is applied again on every focus change, because dialogs, ads or the keyboard can
        // bring the system bars back.
        hideSystemUi()
    }

    companion object {
        var destroyed = false

        /**
         * Clearing the task makes the intro the only activity left. The change-language flag is
         * always set to true here.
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
