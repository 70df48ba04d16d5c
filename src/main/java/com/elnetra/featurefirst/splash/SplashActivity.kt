package com.elnetra.featurefirst.splash

import adformat.AdConfig
import ads.AdmobManager
import ads.AppOpenAdManager
import analytics.AnalyticsManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.bottomsheet.RequireNetworkBottomSheet
import app.billing.BillingManager
import app.compat.NotificationFactory
import app.config3.RemoteConfigLoader
import app.config3.fetchRemoteConfigWithTimeout
import app.listener.CountDownTimer2
import app.screen.ScreenType
import app.splash.LoadingViewBinder
import app.splash.SplashCountDownTimer
import app.splash.SplashDelayTask
import app.splash.SplashLazyProvider
import app.splash.SplashLifecycleCollector
import app.splash.SplashNavigator
import app.splash.SplashPauseTask
import com.elnetra.base.BaseApp
import config.RemoteConfigRepository
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import prefs.AppPreferences
import ratedialog.RateStarBottomSheet
import splashbinding.LoadingBinding
import splashres.R

/**
 * The launcher screen: loads remote config, consent and the ads SDK, shows the splash ad (an
 * app-open ad or an interstitial, as the splash config says) and its bottom banner while a
 * progress bar runs, then SplashNavigator picks the next screen. Without a network it first asks
 * for one (RequireNetworkBottomSheet).
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    // Set by the activity component (app.di.SingletonComponent.injectSplashActivity).
    lateinit var appPreferencesLazy: Lazy<AppPreferences>
    /**
     * Nothing is created before first use: a dagger.Lazy makes its object on the first get.
     */
    lateinit var adsManagerLazy: Lazy<AdmobManager>
    lateinit var analyticsManagerLazy: Lazy<AnalyticsManager>
    lateinit var remoteConfigRepositoryLazy: Lazy<RemoteConfigRepository>
    lateinit var appOpenAdManagerLazy: Lazy<AppOpenAdManager>
    lateinit var notificationHelperLazy: Lazy<NotificationFactory>
    lateinit var billingManagerLazy: Lazy<BillingManager>

    /**
     * Each SplashLazyProvider number yields one object; the cast must match what that number
     * yields, or it throws on first use.
     */
    val settings: AppPreferences by lazy { SplashLazyProvider(this, 0)() as AppPreferences }

    /** The app-open ad place of the splash. */
    val flowKey: String by lazy { SplashLazyProvider(this, 2)() as String }

    /** The interstitial ad place of the splash, shown when the config asks for one instead. */
    val nextRoute: String by lazy { SplashLazyProvider(this, 3)() as String }

    /** The screen a launcher shortcut asked for ("UNINSTALL", "RecoveryPhoto", ...), or "". */
    val shortcutAction: String by lazy { SplashLazyProvider(this, 4)() as String }

    /** True when the tap on the daily reminder notification started the app. */
    val isFromScheduleDailyNotification: Boolean by lazy { SplashLazyProvider(this, 5)() as Boolean }

    val mainViewModel: AdmobManager by lazy { SplashLazyProvider(this, 6)() as AdmobManager }
    /**
     * Kept as a kotlin.Lazy and read through .value, so the manager is made only when an event is
     * first logged.
     */
    val analyticsDelegate: kotlin.Lazy<AnalyticsManager> = lazy { SplashLazyProvider(this, 7)() as AnalyticsManager }
    val configRepo: RemoteConfigRepository by lazy { SplashLazyProvider(this, 8)() as RemoteConfigRepository }
    val adsHelper: AppOpenAdManager by lazy { SplashLazyProvider(this, 9)() as AppOpenAdManager }
    val rateDelegate: kotlin.Lazy<BillingManager> = lazy { SplashLazyProvider(this, 11)() as BillingManager }

    /**
     * Built on first use, after setContentView has put R.id.root_splash in place.
     */
    val binding: LoadingBinding by lazy { LoadingViewBinder(R.id.root_splash).invoke(this) }

    val splashState = SplashState()
    var countdownTimer: CountDownTimer2? = null
    var isFirstClickAdSplash = false

    /** The splash ad the config asks for: the app-open type, the interstitial type or none. */
    private var splashAdType: AdConfig = AdConfig.AdType
    /**
     * Guards continueLaunch: the first start, the network sheet's retry and the return from
     * settings can each call it.
     */
    private var launched = false

    /**
     * Registered as a field, before the activity starts, as the Activity Result API requires; any
     * result, cancel included, goes on with the launch.
     */
    private val networkSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { continueLaunch() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        BaseApp.currentScreen = ScreenType.SPLASH
        // One open per start of the app; the main screen picks its paywall and rating opens by it.
        settings.openCount += 1

        // The collectors start before continueLaunch, so they are listening when the config fetch
        // and consent start sending.
        collect((configRepo as RemoteConfigLoader).queue, 0)
        collect(mainViewModel.initState, 1)
        collect(adsHelper.eventFlow, 2)
        collect(mainViewModel.events, 3)
        collect(mainViewModel.bannerResourceFlow, 4)
        collect(mainViewModel.adClickFlow, 5)

        // Offline, nothing starts until the sheet's retry succeeds or the settings screen returns.
        if (isNetworkAvailable(this)) continueLaunch() else askForNetwork()
    }

    private fun collect(flow: SharedFlow<*>, kind: Int) {
        lifecycleScope.launch { SplashLifecycleCollector(this@SplashActivity, flow, this@SplashActivity, kind).run() }
    }

    /** Starts the countdown, the remote config fetch and the consent request, once. */
    fun continueLaunch() {
        if (launched) return
        launched = true
        val loader = configRepo as RemoteConfigLoader
        // Defaults are set before the fetch, so reads fall back to remote_config_defaults when the
        // fetch times out or fails.
        loader.remoteConfigService.remoteConfig().setDefaultsAsync(R.xml.remote_config_defaults)
        loader.scope.launch { loader.fetchRemoteConfigWithTimeout() }
        mainViewModel.requestConsent(this)
    }

    /** The splash flow after SplashNavigator's other kinds: the launch goes on. */
    fun continueSplash() = continueLaunch()

    private fun askForNetwork() {
        val sheet = RequireNetworkBottomSheet()
        sheet.setPresenter(SplashNavigator(this, 1))
        sheet.setCallback { retryNetwork() }
        sheet.show(supportFragmentManager, "RequireNetworkBottomSheet")
    }

    /**
     * After a short pause, goes on when a network is there; otherwise opens the system's internet
     * settings, and goes on when the user comes back.
     */
    private fun retryNetwork() {
        lifecycleScope.launch {
            SplashPauseTask(2, 0).run()
            if (isNetworkAvailable(this@SplashActivity)) {
                analyticsDelegate.value.logEvent("splash_retry_turn_on")
                continueLaunch()
                return@launch
            }
            // From API 29 the connectivity panel opens over the app; older versions get the full
            // wireless settings screen.
            val intent = if (Build.VERSION.SDK_INT >= 29) {
                Intent("android.settings.panel.action.INTERNET_CONNECTIVITY")
            } else {
                Intent("android.settings.WIRELESS_SETTINGS")
            }
            try {
                networkSettingsLauncher.launch(intent)
            } catch (e: Exception) {
                continueLaunch()
            }
        }
    }

    /** Runs once remote config has loaded: the spinner gives way to the progress bar. */
    fun startCountdown() {
        val config = configRepo.getSplashScreen()
        // Seconds to ms: progressTime 10 gives 10000.
        splashState.totalTime = config.progressTime * 1000
        // progressPerCycle 5 gives 4900; the bar's max below adds the 100 back, so it is 5000.
        splashState.progressRange = config.progressPerCycle * 1000 - 100
        // The first open, when the language screen comes next, has its own minimum time before the
        // ad.
        splashState.minDisplayTime = if (settings.isFirstOpen) {
            config.progressTimeMinToShowAdWhenLanguageIsNextScreen * 1000
        } else {
            config.progressTimeMinToShowAd * 1000
        }
        // One count per 100 ms: 10000 ms gives 100.
        splashState.maxCount = (splashState.totalTime / 100).toInt()
        splashState.isStartCount = true
        binding.loadingBar.visibility = android.view.View.GONE
        binding.progressIndicator.max = (splashState.progressRange + 100).toInt()
        // The timer gets the time to leave when ads fail and the full time; onDestroy cancels it.
        countdownTimer = SplashCountDownTimer(
            this,
            config.progressTimeMinToNextScreenWhenAdsFailed * 1000,
            splashState.totalTime,
        ).also { it.start() }
    }

    /** The splash's full-screen ad is loaded (or there is none to wait for): it may be shown. */
    fun markReady() {
        splashState.fullscreenAdLoading = false
        splashState.canFinish = true
    }

    /** The splash ad could not be had: the countdown leaves for the next screen at its finish time. */
    fun onTimeout() {
        splashState.fullscreenAdLoading = false
        splashState.isWaiting = true
    }

    /**
     * Called by the countdown: once the timer ran out, or the ad is ready and the minimum time is
     * up, shows the splash ad or leaves.
     */
    fun tryFinish() {
        // After the splash ad closed, showBottomAd opens the next screen.
        if (splashState.navigated || splashState.fullscreenAdPending || splashState.fullscreenAdShowing ||
            splashState.fullscreenAdClosed) return
        // No ad is ready: only the timer's end opens the next screen.
        if (!splashState.canFinish) {
            if (splashState.isTimerFinished) openNextScreen()
            return
        }
        // fullscreenAdPending is set before each show call, so a tick while the ad opens returns
        // at the first check.
        when (splashAdType) {
            is AdConfig.AppOpenType -> {
                splashState.fullscreenAdPending = true
                adsHelper.showAd(this, flowKey)
            }
            is AdConfig.SplashType -> {
                splashState.fullscreenAdPending = true
                mainViewModel.showInterstitial(this, nextRoute, false)
            }
            else -> openNextScreen()
        }
    }

    /** After the full-screen ad: the bottom ad stays on screen a moment, then the next screen opens. */
    fun showBottomAd() {
        lifecycleScope.launch { SplashDelayTask(this@SplashActivity, 2).run() }
    }

    fun openNextScreen() {
        // Once only: the timer's end, a failed show and a closed ad can all lead here.
        if (splashState.navigated) return
        splashState.navigated = true
        SplashNavigator(this, 0).invoke()
    }

    fun showRatingDialog() {
        splashState.ratingPending = false
        RateStarBottomSheet().show(supportFragmentManager, "RateStarBottomSheet")
    }

    override fun onDestroy() {
        // Stops ticks from reaching a destroyed activity.
        countdownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Loads the splash ads once both remote config and the ads SDK are ready: the bottom banner
         * and the full-screen ad of the type the splash config gives for this open. Premium users
         * get none and go on as soon as the countdown allows.
         */
        @JvmStatic
        fun prepareAds(activity: SplashActivity) {
            val state = activity.splashState
            // Needs both remote config and the ads SDK; whichever is ready second runs the rest,
            // and adsPrepared lets it run once.
            if (!state.remoteConfigHandled || !state.adsInitHandled || state.adsPrepared) return
            state.adsPrepared = true
            // Premium users get no banner and no full-screen ad; the countdown alone decides when
            // they leave.
            if (activity.settings.isPremium) {
                activity.markReady()
                return
            }
            activity.mainViewModel.loadBannerNative(activity, "splash_bottom")
            val config = activity.configRepo.getSplashScreen()
            // The first open can use another ad type than later opens.
            activity.splashAdType = if (activity.settings.isFirstOpen) config.adTypeFirstOpen else config.adType
            when (activity.splashAdType) {
                is AdConfig.AppOpenType -> {
                    state.fullscreenAdLoading = true
                    activity.adsHelper.loadAd(activity, activity.flowKey)
                }
                is AdConfig.SplashType -> {
                    state.fullscreenAdLoading = true
                    activity.mainViewModel.loadInterstitial(activity, activity.nextRoute)
                }
                else -> activity.markReady()
            }
        }

        /** The splash ad failed to show: the next screen opens at once. */
        @JvmStatic
        fun tryNavigate(activity: SplashActivity, error: Any?) {
            Log.e("SplashActivity", "splash ad not shown: $error")
            // Cleared so tryFinish waits no longer for a show that failed.
            activity.splashState.fullscreenAdPending = false
            activity.openNextScreen()
        }

        fun isNetworkAvailable(context: Context): Boolean {
            // A missing service, no active network or no capabilities all count as offline.
            val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }
}
