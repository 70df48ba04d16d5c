/*
 * Runs one delayed step for an ad slot, chosen by kind: a retry load for a banner or native slot,
 * a retry load for a full-screen slot, or the show of an app-open ad after its configured wait.
 * The untyped extra and manager are cast to whatever the chosen path needs. The retry paths take a
 * Ref.ObjectRef holding the retry delays and an AdmobManager. The app-open path takes an
 * AppOpenAdCallback and an AppOpenAdManager. Each retry run raises the slot's retryCount before
 * picking a delay, then reloads only if the slot can still retry, has no usable cached ad, is not
 * loading and the activity is not finishing.
 */
package ads

import adformat.AdConfig
import adformat.AppOpenAdConfig
import android.app.Activity
import android.util.Log
import app.ads.holder.AdSlot
import app.ads.holder.AppOpenAdHolder
import app.ads.holder.BannerAdHolder
import app.ads.holder.InterstitialAdHolder
import app.ads.holder.NativeAdHolder
import app.ads.holder.RewardedInterstitialAdHolder
import app.ads.holder.RewardedVideoAdHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Retries loading of failed ad slots after the configured delays.
 * Handles banner/native retry, full-screen (interstitial/rewarded) retry,
 * and app-open ad display after a delay.
 */
class AdRetryCoroutine(
    private val adSlot: AdSlot,
    private val placementName: String,
    private val extra: Any?,
    private val manager: Any?,
    private val activity: Activity,
    private val kind: Int, // 0 = Native/Banner, 1 = Interstitial/Rewarded, 2/else = AppOpen
) {

    /**
     * Kind 0 is the value BannerAdListener passes when it schedules a retry. Any value other than
     * 0 or 1 takes the app-open path.
     */
    suspend fun run() {
        when (kind) {
            0 -> retryNativeOrBanner()
            1 -> retryFullscreen()
            else -> showAppOpenAd()
        }
    }

    private suspend fun retryNativeOrBanner() {
        val admob = manager as AdmobManager
        // retryCount is raised before the delay is read, so the first retry uses index 0 of the
        // delay list.
        adSlot.retryCount++
        Log.i("AdmobManager", "${adSlot.adType} $placementName retry begin ${adSlot.retryCount}.")

        // The count picks the delay and is clamped to the last entry. With delays [5000, 10000],
        // count 1 gives 5000, and count 2 and every later count give 10000. The list must be
        // non-empty, because last() throws on an empty list; BannerAdListener schedules a retry
        // only when its list is non-empty.
        val retryDelay = if (adSlot.retryCount >= (extra as Ref.ObjectRef<List<Number>>).element.size) {
            (extra as Ref.ObjectRef<List<Number>>).element.last().toLong()
        } else {
            (extra as Ref.ObjectRef<List<Number>>).element[adSlot.retryCount - 1].toLong()
        }

        // The wait runs on the IO dispatcher. The checks below run only after it ends, so they see
        // the slot's state at that moment.
        withContext(Dispatchers.IO) { DelayCoroutine(retryDelay).run() }

        if (adSlot.canRetry) {
            val placeConfig = adSlot.adPlace
            // Banner and native holders are cached under a key built from the place title and the
            // slot position, so one place can hold several positioned slots.
            val cached = admob.placeHolderCache[AdmobManager.holderKey(placeConfig.title, adSlot.position)]
            // A cached holder counts only if it is the holder type that matches the place's
            // content and its ad object is set. Any other content type never counts as cached.
            val alreadyCached = if (cached != null) {
                when (placeConfig.content) {
                    AdConfig.BannerType -> cached is BannerAdHolder && cached.bannerAd != null
                    AdConfig.NativeContent -> cached is NativeAdHolder && cached.nativeAd != null
                    else -> false
                }
            } else false

            // A load already in flight or a finishing activity also blocks the retry, so this path
            // does not start a second load for the slot.
            if (!alreadyCached && !adSlot.isLoading && !activity.isFinishing) {
                Log.i("AdmobManager", "${adSlot.adType} $placementName retry load ${adSlot.retryCount}.")

                if (adSlot is BannerAdHolder) {
                    admob.loadBannerAd(activity, adSlot)
                } else if (adSlot is NativeAdHolder) {
                    // Native slots must pass checkCanShowAd before loading in the manager's scope.
                    // When the check fails, the method returns with no load and no not-valid log.
                    if (admob.checkCanShowAd(activity, adSlot)) {
                        admob.adScope.launch {
                            NativeAdLoadCoroutine(adSlot, admob, activity).run()
                        }
                    }
                }
                // Returning here skips the not-valid log. That log is reached only when the slot
                // can no longer retry or a check above blocks the load. A slot that is neither
                // banner nor native also returns here without loading.
                return
            }
        }
        Log.i("AdmobManager", "${adSlot.adType} $placementName retry not valid ${adSlot.retryCount}.")
    }

    private suspend fun retryFullscreen() {
        val admob = manager as AdmobManager
        adSlot.retryCount++
        Log.i("AdmobManager", "${adSlot.adType} $placementName retry begin ${adSlot.retryCount}")

        val retryDelay = if (adSlot.retryCount >= (extra as Ref.ObjectRef<List<Number>>).element.size) {
            (extra as Ref.ObjectRef<List<Number>>).element.last().toLong()
        } else {
            (extra as Ref.ObjectRef<List<Number>>).element[adSlot.retryCount - 1].toLong()
        }

        withContext(Dispatchers.IO) { DelayCoroutine(retryDelay).run() }

        if (adSlot.canRetry) {
            val placeConfig = adSlot.adPlace
            // Full-screen holders are looked up by place title alone, unlike the
            // title-and-position key used for banners and natives.
            val cached = admob.placeHolderCache[placeConfig.title]
            val alreadyCached = if (cached != null) {
                when (placeConfig.content) {
                    // Content types map to holder types exactly as written here: SplashType to
                    // InterstitialAdHolder, InterstitialType to RewardedInterstitialAdHolder, and
                    // RewardedType to RewardedVideoAdHolder.
                    AdConfig.SplashType -> cached is InterstitialAdHolder && cached.interstitialAd != null
                    AdConfig.InterstitialType -> cached is RewardedInterstitialAdHolder && cached.rewardedInterstitialAd != null
                    AdConfig.RewardedType -> cached is RewardedVideoAdHolder && cached.rewardedAd != null
                    else -> false
                }
            } else false

            if (!alreadyCached && !adSlot.isLoading && !activity.isFinishing) {
                Log.i("AdmobManager", "${adSlot.adType} $placementName retry load ${adSlot.retryCount}")
                // The reload is handed to loadInterstitialIfNeeded, along with the slot's
                // forceShow flag.
                admob.loadInterstitialIfNeeded(activity, placementName, adSlot.forceShow)
                return
            }
        }
        Log.i("AdmobManager", "${adSlot.adType} $placementName retry not valid ${adSlot.retryCount}")
        // Unlike the banner and native path, a blocked full-screen retry reports the load failure
        // for this placement to the manager.
        admob.notifyAdLoadFailed(placementName)
    }

    private suspend fun showAppOpenAd() {
        val slot = adSlot as AppOpenAdHolder
        val callback = extra as AppOpenAdCallback
        val appOpenManager = manager as AppOpenAdManager

        // The wait comes from the place config, which must be an AppOpenAdConfig or the cast
        // throws.
        val delayMillis = (slot.adPlace as AppOpenAdConfig).delayBeforeShowMillis
        Log.i("AdmobManager", "AppOpenAd $placementName delay before show $delayMillis")

        // Suspends before the show for the place's configured delay (the delayAppOpenAd helper of
        // app/factory/ActionContinuation.kt).
        withContext(Dispatchers.IO) { delay(delayMillis) }

        Log.i("AdmobManager", "AppOpenAd $placementName start show ")
        // The callback is attached before show so that the show, dismiss and failure events reach
        // it. If the holder has no ad, each of these three calls is skipped.
        slot.appOpenAd?.setImmersiveMode(true)
        slot.appOpenAd?.fullScreenContentCallback = callback
        slot.appOpenAd?.show(activity)

        // The manager's timer is cancelled and cleared after the show call, whether or not an ad
        // was there to show.
        val timer = appOpenManager.timer
        if (timer != null) {
            timer.cancel()
            appOpenManager.timer = null
        }
    }
}
