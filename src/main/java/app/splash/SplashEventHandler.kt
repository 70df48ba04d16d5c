/*
 * Handles the splash screen's flows, one per kind: remote config (0), ads SDK init (1), app-open
 * ad events (2), interstitial events (3), the splash_bottom banner or native ad (4), an ad click
 * (5) and a rating signal (default). Each branch casts the emitted value to its flow's type, so an
 * instance must collect only the flow that matches its kind. Every branch works on the activity's
 * shared splashState, whose one-shot flags stop repeated emissions from redoing work.
 * Fullscreen-ad events are filtered by key, so events for other keys are ignored. The ad branches
 * end by marking the splash ready, showing the bottom ad, falling back to the other fullscreen
 * format, or navigating.
 */
package app.splash

import ads.AdsInitState
import ads.AppOpenClosed
import ads.AppOpenEvent
import ads.AppOpenLoadFailed
import ads.AppOpenLoaded
import ads.AppOpenShowFailed
import ads.AppOpenShown
import ads.BannerResource
import ads.BannerFailed
import ads.BannerLoaded
import ads.BannerLoading
import ads.InterstitialClosed
import ads.InterstitialEvent
import ads.InterstitialLoadFailed
import ads.InterstitialLoaded
import ads.InterstitialShowFailed
import ads.InterstitialShown
import ads.NativeLoaded
import ads.NativeLoading
import androidx.lifecycle.lifecycleScope
import com.elnetra.featurefirst.splash.SplashActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigLoaded
import remoteconfig.RemoteConfigState
import tasks.ActivityCoroutineTask
import app.ui.windowutil.launchInLifecycle
import utils.logFirstOpenEvent
import ui.lifecycle.gone
import ui.lifecycle.visible

// Collects the splash screen's flows; `kind` selects which flow is handled.
class SplashEventHandler(val activity: SplashActivity, val kind: Int) : FlowCollector<Any?> {
    /**
     * A value of the wrong type for this kind throws ClassCastException at the cast in its branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> activity.apply {
                when (value as RemoteConfigState) {
                    RemoteConfigState.Loading -> Unit
                    is RemoteConfigLoaded -> {
                        // remoteConfigHandled makes this block run once, even if the config flow
                        // emits a loaded state again.
                        if (!splashState.remoteConfigHandled) {
                            splashState.remoteConfigHandled = true
                            rateDelegate.value.initialize()
                            rateDelegate.value.queryPurchases()
                            SplashActivity.prepareAds(activity)
                            // The task runs in lifecycleScope, so it is cancelled when the
                            // activity is destroyed.
                            lifecycleScope.launch { ActivityCoroutineTask(this@apply, 1).run() }
                        }
                    }
                }
            }
            1 -> activity.apply {
                when (value as AdsInitState) {
                    // Idle and Running are ignored; only Completed goes on.
                    AdsInitState.Idle, AdsInitState.Running -> Unit
                    AdsInitState.Completed -> {
                        // adsInitHandled is separate from remoteConfigHandled, so prepareAds can
                        // run once from each path. A config load followed by init completing calls
                        // it twice.
                        if (!splashState.adsInitHandled) {
                            splashState.adsInitHandled = true
                            SplashActivity.prepareAds(activity)
                        }
                    }
                }
            }
            2 -> activity.apply {
                // Every app-open event here is acted on only when its key equals flowKey, except
                // the preload case under AppOpenLoaded.
                when (val it = value as AppOpenEvent) {
                    is AppOpenClosed -> {
                        if (it.key == flowKey) {
                            // Closing clears the loading, showing and pending flags and marks the
                            // ad closed, so no fullscreen ad is left in progress before the bottom
                            // ad is shown.
                            splashState.fullscreenAdClosed = true
                            splashState.fullscreenAdLoading = false
                            splashState.fullscreenAdShowing = false
                            splashState.fullscreenAdPending = false
                            showBottomAd()
                        }
                    }
                    is AppOpenLoadFailed -> {
                        if (it.key == flowKey) {
                            // On an app-open load failure, the interstitial for nextRoute is tried
                            // once as a fallback, unless ads are off for that route. If that also
                            // fails, the interstitial branch sees fallbackAdRequested already set
                            // and calls onTimeout.
                            if (!splashState.fallbackAdRequested && !(mainViewModel.isAdDisabled(nextRoute))) {
                                splashState.fallbackAdRequested = true
                                mainViewModel.showInterstitial(activity, nextRoute, true)
                            }
                            else {
                                onTimeout()
                            }
                        }
                    }
                    is AppOpenShowFailed -> {
                        if (it.key == flowKey) {
                            // A failed show passes its error to tryNavigate instead of waiting for
                            // a close event.
                            SplashActivity.tryNavigate(this, it.error)
                        }
                    }
                    is AppOpenShown -> {
                        if (it.key == flowKey) {
                            splashState.fullscreenAdLoading = false
                            splashState.fullscreenAdShowing = true
                            splashState.fullscreenAdPending = false
                        }
                    }
                    is AppOpenLoaded -> {
                        // A load counts when it is for flowKey, or when it matches the preload key
                        // before the preload was handled. isPreloadHandled is set in both cases,
                        // so a later preload event cannot mark ready again.
                        if (it.key == flowKey || (!adsHelper.isPreloadHandled && it.key == adsHelper.preloadKey)) {
                            adsHelper.isPreloadHandled = true
                            markReady()
                        }
                    }
                }
            }
            3 -> activity.apply {
                // Same as the app-open branch with the roles swapped: interstitial events are
                // keyed by nextRoute, and a load failure falls back to the app-open ad for flowKey
                // through adsHelper.
                when (val it = value as InterstitialEvent) {
                    is InterstitialClosed -> {
                        if (it.key == nextRoute) {
                            splashState.fullscreenAdClosed = true
                            splashState.fullscreenAdLoading = false
                            splashState.fullscreenAdShowing = false
                            splashState.fullscreenAdPending = false
                            showBottomAd()
                        }
                    }
                    is InterstitialLoadFailed -> {
                        if (it.key == nextRoute) {
                            // fallbackAdRequested is shared with the app-open branch, so only one
                            // fallback is requested across both formats.
                            if (!splashState.fallbackAdRequested && !(mainViewModel.isAdDisabled(flowKey))) {
                                splashState.fallbackAdRequested = true
                                adsHelper.showAd(activity, flowKey)
                            }
                            else {
                                onTimeout()
                            }
                        }
                    }
                    is InterstitialShowFailed -> {
                        if (it.key == nextRoute) {
                            SplashActivity.tryNavigate(this, it.error)
                        }
                    }
                    is InterstitialShown -> {
                        if (it.key == nextRoute) {
                            splashState.fullscreenAdLoading = false
                            splashState.fullscreenAdShowing = true
                            splashState.fullscreenAdPending = false
                        }
                    }
                    is InterstitialLoaded -> {
                        // Preload tracking here uses mainViewModel's flags rather than
                        // adsHelper's, so each format's preload is handled on its own.
                        if (it.key == nextRoute || (!mainViewModel.isPreloadHandled && it.key == mainViewModel.preloadKey)) {
                            mainViewModel.isPreloadHandled = true
                            markReady()
                        }
                    }
                }
            }
            4 -> activity.apply {
                // Only the splash_bottom placement is handled. Loading events size the view from
                // the config and show it before any content arrives.
                when (val it = value as BannerResource) {
                    is BannerLoading -> {
                        if (it.config.name == "splash_bottom") {
                            binding.bannerAdView.setAdSize(it.config)
                            binding.bannerAdView.visible()
                        }
                    }
                    is NativeLoading -> {
                        if (it.config.name == "splash_bottom") {
                            binding.bannerAdView.setAdSize(it.config)
                            binding.bannerAdView.visible()
                        }
                    }
                    is BannerFailed -> {
                        // Failures are matched by placement rather than by config name; they
                        // record bannerFailed and hide the view.
                        if (it.placement == "splash_bottom") {
                            splashState.bannerFailed = true
                            binding.bannerAdView.gone()
                        }
                    }
                    is BannerLoaded -> {
                        if (it.config.name == "splash_bottom") {
                            // The holder is marked shown before binding. The delay task launched
                            // afterwards gets tag 0 for a banner and 1 for a native ad.
                            mainViewModel.markAdHolderShown(it.config, it.position)
                            binding.bannerAdView.visible()
                            binding.bannerAdView.bindBanner(it)
                            activity.launchInLifecycle(SplashDelayTask(activity, 0))
                        }
                    }
                    is NativeLoaded -> {
                        if (it.config.name == "splash_bottom") {
                            mainViewModel.markAdHolderShown(it.config, it.position)
                            binding.bannerAdView.visible()
                            binding.bannerAdView.bindNative(it)
                            activity.launchInLifecycle(SplashDelayTask(activity, 1))
                        }
                    }
                }
            }
            5 -> activity.apply {
                // The emitted value is only cast, never read. isFirstClickAdSplash stays true once
                // set, so the click event is logged at most once per activity.
                value as String
                if (!isFirstClickAdSplash) {
                    isFirstClickAdSplash = true
                    analyticsDelegate.value.logFirstOpenEvent("first_open_1_splash_ad_clicked")
                }
            }
            else -> activity.apply {
                // The Boolean itself is not read. The dialog shows now if rating is ready;
                // otherwise the request is kept in ratingPending.
                value as Boolean
                if (splashState.ratingReady) {
                    showRatingDialog()
                } else {
                    splashState.ratingPending = true
                }
            }
        }
    }
}
