/*
 * Receives AdMob load and lifecycle events for one banner or native slot. A failed load clears the
 * loading flag and preloads while the activity is alive. It then reads a retry limit and delay
 * lists from the remote config, and either schedules an AdRetryCoroutine in the manager's scope or
 * resets the slot. A successful load is handled only for banner slots: the load time is stamped,
 * and a notify job is launched when the slot is force-shown. A click triggers a reload of the
 * place, and a collapsible close updates the manager's last request time.
 */
package ads

import android.app.Activity
import android.util.Log
import app.ads.holder.AdSlot
import app.ads.holder.BannerAdHolder
import app.ads.holder.NativeAdHolder
import text.StringUtils
import adformat.BannerAdConfig
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import analytics.AnalyticsManager2

/**
 * Ad lifecycle listener for banner and native ads.
 *
 * Handles click, impression, load success, load failure (with retry
 * scheduling based on remote config), and ad closed/collapsible callbacks.
 */
class BannerAdListener(
    private val activity: Activity,
    private val manager: AdmobManager,
    private val slot: AdSlot,
) : AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()
        manager.loadAdForPlace(slot.adPlace.title)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        val placementConfig = slot.adPlace
        // Only banner configs with a non-empty collapsible position treat close as a collapsible
        // close. That close updates the manager's last request time.
        if (placementConfig is BannerAdConfig) {
            placementConfig.collapsiblePosition?.let { collapsibleId ->
                if (!StringUtils.isEmpty(collapsibleId)) {
                    Log.i("AdmobManager", "${slot.adType} ${slot.adPlace.title} banner collapsible closed")
                    manager.lastAdRequestTime = System.currentTimeMillis()
                }
            }
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        val manager = this.manager
        val remoteConfigRepository = manager.remoteConfigRepository

        super.onAdFailedToLoad(loadAdError)
        Log.i(
            "AdmobManager",
            "${slot.adType} ${slot.adPlace.title} onAdFailedToLoad with code: ${loadAdError.code};  ${loadAdError.message}"
        )

        slot.isLoading = false
        // preloadAd runs only while isAlive reports the activity alive, and it runs before the
        // retry decision below.
        if (isAlive(activity)) {
            manager.preloadAd(slot)
        }

        // The delay list is wrapped in a Ref.ObjectRef because AdRetryCoroutine receives it as its
        // untyped extra and casts it back to that type.
        val delayConfig = Ref.ObjectRef<List<Number>>()
        delayConfig.element = emptyList()

        val defaultConfig = slot.adPlace.defaultPlacement?.text
        // Each config offers two delay lists. One is used when the unit text resolved for the
        // place equals the place's default placement text, and the other when they differ.
        val isSameDefaultUnit = manager.getAdUnit(slot.adPlace).text == defaultConfig

        // maxRetries stays 0 for a slot that is neither banner nor native, which sends that slot
        // to the no-retry branch.
        var maxRetries = 0

        if (slot is BannerAdHolder) {
            slot.loadSuccess = false
            val bannerConfig = remoteConfigRepository.getBannerAds()
            maxRetries = bannerConfig.retryCount
            delayConfig.element = if (isSameDefaultUnit) {
                bannerConfig.sameUnitDelays
            } else {
                bannerConfig.differentUnitDelays
            }
        } else if (slot is NativeAdHolder) {
            val repo = remoteConfigRepository
            // The native config comes from the repository's cache. It is built from the country
            // tier only when nothing is cached.
            var adConfig = repo.cachedNativeAds
            if (adConfig == null) {
                adConfig = repo.buildNativeAds(repo.getCountryTier())
                Log.e("ALO", "getConfigNativeAds")
            }
            maxRetries = adConfig.retryCount
            delayConfig.element = if (isSameDefaultUnit) {
                adConfig.sameUnitDelays
            } else {
                adConfig.differentUnitDelays
            }
        }

        // A retry needs a positive limit, a slot that can retry and at least one delay. The
        // non-empty check also keeps AdRetryCoroutine from calling last() on an empty list.
        if (maxRetries > 0 && slot.canRetry && delayConfig.element.isNotEmpty()) {
            val count = slot.retryCount
            // With maxRetries 3, counts 0, 1 and 2 schedule a retry. AdRetryCoroutine raises the
            // count before waiting, so the failure after the third retry sees count 3 and resets
            // the slot.
            if (count >= 0 && count < maxRetries) {
                val placeName = slot.adPlace.title
                manager.adScope.launch {
                    // Kind 0 selects the banner and native retry path.
                    AdRetryCoroutine(slot, placeName, delayConfig, manager, activity, 0).run()
                }
                return
            }
            Log.i("AdmobManager", "${slot.adType} ${slot.adPlace.title} retry exceeded count.")
            // Both the exceeded and the no-retry branches end with a full slot reset.
            slot.reset()
        } else {
            Log.i("AdmobManager", "${slot.adType} ${slot.adPlace.title} not retry")
            slot.reset()
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        (manager.analyticsManager as AnalyticsManager2).analyticsTracker.value.logEvent("AdImpression", null)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        val slot = slot
        // Only banner slots are handled on load; a native slot gets no state change from this
        // listener.
        if (slot is BannerAdHolder) {
            Log.i("AdmobManager", "BannerAd ${slot.adPlace.title} onAdLoaded")
            slot.lastLoadTime = System.currentTimeMillis()
            slot.isLoading = false
            slot.loadSuccess = true
            if (slot.forceShow) {
                // The notify job is launched only for force-shown banners, and its Job is kept on
                // the slot as jobNotifyBannerLoaded.
                slot.jobNotifyBannerLoaded = manager.adScope.launch {
                    BannerAdLoadCoroutine(slot, manager).run()
                }
            }
        }
    }
}
