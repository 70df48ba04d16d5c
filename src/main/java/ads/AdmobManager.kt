package ads

import adformat.AdConfig
import adformat.AdLayout
import adformat.AdSlot as AdUnit
import adformat.BannerAdConfig
import adformat.NativeAdData
import adscore.AdsManager
import analytics.AnalyticsManager
import analytics.AnalyticsManager2
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.ads.holder.AdSlot
import app.ads.holder.AppOpenAdHolder
import app.ads.holder.AppOpenTimer
import app.ads.holder.BannerAdHolder
import app.ads.holder.InterstitialAdHolder
import app.ads.holder.NativeAdHolder
import app.ads.holder.RewardedInterstitialAdHolder
import app.ads.holder.RewardedVideoAdHolder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import config.RemoteConfigRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import delay.config.SyncDelayConfig
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import prefs.AppPreferences
import revenue.PaidEventHandler

/**
 * The app's banner, native and full-screen ads, per remote-config ad place, on top of Google
 * Mobile Ads; it also runs the UMP consent step and the SDK start-up. One instance for the app
 * (app/di SwitchingFactory case 1); the screens reach it as adscore.AdsManager and cast to it for
 * the rest.
 *
 * Places come from [RemoteConfigRepository.findAdPlace]; their content type picks the format:
 * BannerType a banner, NativeContent a native ad, SplashType an interstitial, InterstitialType a
 * rewarded interstitial, RewardedType a rewarded video. Nothing is loaded or shown for premium
 * users, for places that are disabled or have no unit id, when consent does not allow ads, or
 * while ad clicks are over their limit.
 */
class AdmobManager @Inject constructor(
    @ApplicationContext val context: Context,
    val remoteConfigRepository: RemoteConfigRepository,
    val analyticsManager: AnalyticsManager,
    val appPref: AppPreferences,
) : AdsManager {

    /**
     * Where the ad callbacks' follow-up work runs: the main thread, at once when already on it, so
     * events keep the order the SDK reported them in; one failure does not cancel the rest.
     */
    @JvmField
    val adScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The SDK start-up state; Completed once MobileAds has answered or the start-up failed. */
    val initState = MutableStateFlow(AdsInitState.Idle)

    /** Claimed by the first consent application, so the SDKs are set up once. */
    val sdkInitStarted = AtomicBoolean(false)

    /**
     * Read by adsBlocked on every load and show; ads stay off until canRequestAds answers true.
     */
    var consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    /** The holders of the banner, native and full-screen places, by [holderKey]. */
    val placeHolderCache = HashMap<String, AdSlot>()

    /** Until when (seconds) a unit id that failed to load is left out by [getAdUnit]. */
    private val unitDisabledUntil = HashMap<String, Long>()

    /** True while a screen waits for a full-screen ad to load before it is shown. */
    val loadingState = MutableStateFlow(false)
    override val loadingStateFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    /** The state of every banner and native place for the screens, keyed by place and position. */
    val bannerResource = MutableSharedFlow<BannerResource>(extraBufferCapacity = EVENT_BUFFER)

    /** The screens' view of [bannerResource]. */
    val bannerResourceFlow: SharedFlow<BannerResource> = bannerResource.asSharedFlow()

    /** The outcome of each full-screen ad asked for at an action place, keyed by place. */
    val actionResource = MutableSharedFlow<ActionResource>(extraBufferCapacity = EVENT_BUFFER)

    /** The screens' view of [actionResource]. */
    val actionResourceFlow: SharedFlow<ActionResource> = actionResource.asSharedFlow()

    /** Load and show events of the full-screen ads, keyed by place (the splash follows its own). */
    val events = MutableSharedFlow<InterstitialEvent>(extraBufferCapacity = EVENT_BUFFER)

    /** The place name of every ad the user clicks (banner, native, full-screen and app-open). */
    val adClickFlow = MutableSharedFlow<String>(extraBufferCapacity = EVENT_BUFFER)

    /**
     * False from the moment a full-screen ad shows until the screen has acted on its result, so a
     * recreated screen can tell it is coming back from an ad.
     */
    var isInitialized = true

    /** The place of the full-screen ad on screen, null when none is. */
    var currentPlaceName: String? = null

    /** Set when the app went to the background; the next banners are asked without collapsing. */
    @JvmField
    var skipCollapsibleParam = false

    /** When a collapsible banner was last closed (System.currentTimeMillis). */
    var lastAdRequestTime = 0L

    /** The splash's bookkeeping of an interstitial preloaded before it asked for its own. */
    var preloadKey: String? = null
    var isPreloadHandled = false

    /** When the last full-screen ad was dismissed (System.currentTimeMillis). */
    private var lastFullscreenShownAt = 0L
    /**
     * Session bookkeeping for the interstitial cap in intervalPassed; starting at 0 makes the
     * first check open a new session.
     */
    private var sessionStartedAt = 0L
    private var sessionShowCount = 0
    /**
     * Only one wait timer exists; a new wait cancels the old one.
     */
    private var waitTimeoutJob: Job? = null

    // ---------------------------------------------------------------------------------------------
    // Places and unit ids

    /** The resolved ad place called [placeName] (a disabled place when remote config has none). */
    fun getAdUnit(placeName: String): AdLayout = remoteConfigRepository.findAdPlace(placeName)

    /**
     * The place's first unit id that is set and has not failed within its disable time: icon,
     * then media, then the banner id (which is returned even when blank). The first answer for a
     * place is remembered as its default, so the retry delays can tell a same-unit retry from a
     * retry on another unit.
     */
    override fun getAdUnit(adPlace: AdLayout): AdUnit {
        // Remembered once: after failures getAdUnit may answer another unit, and
        // onInterstitialLoadFailed compares with this to pick same-unit or other-unit delays.
        if (adPlace.defaultPlacement == null) {
            adPlace.defaultPlacement = adPlace.pickPrimary()
        }
        // Whole seconds, the unit of unitDisabledUntil; a unit with no entry counts as 0 and is
        // usable.
        val now = nowSeconds()
        val icon = adPlace.icon
        if (icon.text.isNotBlank() && (unitDisabledUntil[icon.text] ?: 0L) <= now) {
            return icon
        }
        val media = adPlace.media
        if (media.text.isNotBlank() && (unitDisabledUntil[media.text] ?: 0L) <= now) {
            return media
        }
        // The banner id is the last resort and is checked neither for blankness nor disable time;
        // a blank answer makes usablePlace treat the place as off.
        return adPlace.banner
    }

    /**
     * The unit [slot] failed with is left out for the format's timeDisableV3 (icon unit) or
     * timeDisableV2 (media unit) seconds; the banner unit is never left out.
     */
    override fun preloadAd(slot: AdSlot) {
        val place = slot.adPlace
        // The unit picked now is charged with the failure; it is the request's own pick unless a
        // disable time ran out meanwhile.
        val unit = getAdUnit(place)
        // A banner-unit answer returns without any disable time.
        val seconds = when (unit) {
            place.icon -> disableSeconds(slot).first
            place.media -> disableSeconds(slot).second
            else -> return
        }
        // Example: 300 seconds at now = 1000 keeps the unit out until 1300, when getAdUnit may
        // pick it again.
        unitDisabledUntil[unit.text] = nowSeconds() + seconds
    }

    /** (timeDisableV3, timeDisableV2) of the holder's format, in seconds. */
    private fun disableSeconds(slot: AdSlot): Pair<Long, Long> = when (slot) {
        is AppOpenAdHolder -> remoteConfigRepository.getAppOpenAds().let { it.maxDelay to it.minDelay }
        is BannerAdHolder -> remoteConfigRepository.getBannerAds().let { it.timeDisableV3 to it.timeDisableV2 }
        is NativeAdHolder -> nativeAdsConfig().let { it.startTime to it.maxDelay }
        is InterstitialAdHolder -> remoteConfigRepository.getInterstitialAds().let { it.windowStart to it.windowEnd }
        is RewardedInterstitialAdHolder -> remoteConfigRepository.getRewardedInterstitialAds().let { it.startTime to it.maxDelay }
        is RewardedVideoAdHolder -> remoteConfigRepository.getRewardedAds().let { it.startTime to it.maxDelay }
        else -> 0L to 0L
    }

    /** The native ads config, as BannerAdListener reads it. */
    private fun nativeAdsConfig(): SyncDelayConfig =
        remoteConfigRepository.cachedNativeAds
            ?: remoteConfigRepository.buildNativeAds(remoteConfigRepository.getCountryTier())

    /** Ads are off: premium user, consent not allowing ads, or ad clicks over their limit. */
    private fun adsBlocked(): Boolean =
        appPref.isPremium ||
            !consentInformation.canRequestAds() ||
            (appPref.preventAdClickFlag && nowSeconds() < appPref.lastTime)

    /**
     * The place [placeName] when an ad may be loaded for it, else null. A place is on when its
     * isEnable is set (read through AdLayout.isVisible) and it has a unit id.
     */
    private fun usablePlace(placeName: String): AdLayout? {
        // Premium, consent and click-limit blocks are checked before remote config is read.
        if (adsBlocked()) return null
        val place = remoteConfigRepository.findAdPlace(placeName)
        // A blank unit means the icon and media ids were unusable and the banner id is blank too.
        if (!place.isVisible || getAdUnit(place).text.isBlank()) return null
        return place
    }

    /** True when no ad can be loaded or shown for [placeName]. */
    fun isAdDisabled(placeName: String): Boolean = usablePlace(placeName) == null

    /** True when [activity] can still take an ad and the holder's place is on. */
    fun checkCanShowAd(activity: Activity, holder: AdSlot): Boolean =
        isAlive(activity) && !adsBlocked() && holder.adPlace.isVisible

    /** True while a full-screen ad is on screen or a screen waits for one. */
    fun hasActiveAd(): Boolean = currentPlaceName != null || loadingState.value

    // ---------------------------------------------------------------------------------------------
    // Banner and native places

    /** The holder of the banner or native place [place] (instance [position]), created on demand. */
    private fun bannerHolder(place: AdLayout, position: Int): AdSlot? {
        // Position 0 gives the bare place name, the key fullscreenHolder also uses, so all place
        // kinds share one key space in placeHolderCache.
        val key = holderKey(place.title, position)
        // An existing holder is reused as is, whatever its content type.
        placeHolderCache[key]?.let { return it }
        val holder = when (place.content) {
            is AdConfig.BannerType -> BannerAdHolder(place, position)
            is AdConfig.NativeContent -> NativeAdHolder(place, position)
            else -> return null
        }
        placeHolderCache[key] = holder
        return holder
    }

    override fun loadBannerNative(activity: Activity, placeName: String, reload: Boolean, position: Int) {
        // A blocked or disabled place, or one that is not banner or native, gets BannerFailed so
        // the screen hides its slot.
        val place = usablePlace(placeName)
        val holder = place?.let { bannerHolder(it, position) }
        if (place == null || holder == null) {
            bannerResource.tryEmit(BannerFailed(placeName, position))
            return
        }
        // forceShow marks the slot as on screen; update() and hideBanner act on it.
        holder.forceShow = true
        // Retries are allowed again here, since hideBanner with destroy turns them off.
        holder.canRetry = true
        // A reload during a request in flight keeps that request rather than resetting under it.
        if (reload && !holder.isLoading) {
            holder.reset()
        }
        when {
            // An ad already held is handed to the screen without a new request.
            holder is BannerAdHolder && holder.hasAd() ->
                bannerResource.tryEmit(BannerLoaded(place as BannerAdConfig, position, holder.bannerAd!!))
            holder is NativeAdHolder && holder.hasAd() ->
                bannerResource.tryEmit(NativeLoaded(place as NativeAdData, position, holder.nativeAd!!))
            else -> {
                // Loading is emitted even while a request runs, so every screen that asks gets a
                // placeholder.
                bannerResource.tryEmit(
                    if (holder is BannerAdHolder) BannerLoading(place as BannerAdConfig, position)
                    else NativeLoading(place as NativeAdData, position)
                )
                // At most one request per holder at a time.
                if (!holder.isLoading) {
                    loadHolder(activity, holder)
                }
            }
        }
    }

    override fun preloadBanner(activity: Activity, placeName: String, position: Int) {
        // No event on this path: preloading is silent, and the screen asks later through
        // loadBannerNative.
        val place = usablePlace(placeName) ?: return
        val holder = bannerHolder(place, position) ?: return
        holder.canRetry = true
        if (!holder.hasAd() && !holder.isLoading) {
            loadHolder(activity, holder)
        }
    }

    override fun hideBanner(activity: Activity, placeName: String, destroy: Boolean) {
        // Every position of the place is matched, not only 0.
        val holders = placeHolderCache.values.filter {
            it.adPlace.title == placeName && (it is BannerAdHolder || it is NativeAdHolder)
        }
        // With no holder the screen still gets BannerFailed for position 0, so its slot is hidden.
        if (holders.isEmpty()) {
            bannerResource.tryEmit(BannerFailed(placeName, 0))
        }
        for (holder in holders) {
            holder.forceShow = false
            (holder as? BannerAdHolder)?.jobNotifyBannerLoaded?.cancel()
            bannerResource.tryEmit(BannerFailed(placeName, holder.position))
            if (destroy) {
                // Retries are turned off before the reset so no further retry is started for this
                // holder.
                holder.canRetry = false
                holder.reset()
                // Removed from the cache, so the next loadBannerNative builds a fresh holder.
                placeHolderCache.remove(holderKey(placeName, holder.position))
            }
        }
    }

    /** A screen has put the loaded ad of [config] (instance [position]) on screen. */
    fun markAdHolderShown(config: AdLayout, position: Int) {
        // A missing holder (destroyed, or never created) makes this do nothing.
        placeHolderCache[holderKey(config.title, position)]?.isShown = true
    }

    private fun loadHolder(activity: Activity, holder: AdSlot) {
        when (holder) {
            is BannerAdHolder -> loadBannerAd(activity, holder)
            is NativeAdHolder -> if (checkCanShowAd(activity, holder)) {
                // Natives check the activity and ad state first; the banner branch does not.
                adScope.launch { NativeAdLoadCoroutine(holder, this@AdmobManager, activity).run() }
            }
        }
    }

    /** Requests a banner for [holder] with its current unit id, in a new AdView. */
    fun loadBannerAd(activity: Activity, holder: BannerAdHolder) {
        // isLoading is set before the request, so loadBannerNative and preloadBanner do not start
        // a second one.
        holder.isLoading = true
        holder.loadSuccess = false
        holder.jobNotifyBannerLoaded?.cancel()
        // The old view is destroyed before it is replaced, so it stops its own requests and
        // callbacks.
        holder.bannerAd?.destroy()
        // A view takes its unit id once, so each request (possibly on another unit) gets its own.
        val adView = AdView(activity)
        adView.setAdUnitId(getAdUnit(holder.adPlace).text)
        adView.setAdListener(BannerAdListener(activity, this, holder))
        adView.setOnPaidEventListener(PaidEventHandler(3, adView, this))
        holder.bannerAd = adView
        Log.i("AdmobManager", "BannerAd ${holder.adPlace.title} load")
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Ads just went off (ad clicks over their limit): every banner and native place on screen is
     * hidden.
     */
    fun update() {
        // Only holders on screen (forceShow) are told to hide; preloaded ones keep their ads.
        for (holder in placeHolderCache.values) {
            if ((holder is BannerAdHolder || holder is NativeAdHolder) && holder.forceShow) {
                bannerResource.tryEmit(BannerFailed(holder.adPlace.title, holder.position))
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Full-screen places

    /** The holder of the full-screen place [place], created on demand. */
    private fun fullscreenHolder(place: AdLayout): AdSlot? {
        // Keyed by the bare place name, the same key a banner or native at position 0 uses.
        placeHolderCache[place.title]?.let { return it }
        val holder = when (place.content) {
            is AdConfig.SplashType -> InterstitialAdHolder(place)
            is AdConfig.InterstitialType -> RewardedInterstitialAdHolder(place)
            is AdConfig.RewardedType -> RewardedVideoAdHolder(place)
            else -> return null
        }
        placeHolderCache[place.title] = holder
        return holder
    }

    override fun loadInterstitial(activity: Activity, placeName: String) {
        loadInterstitialIfNeeded(activity, placeName, false)
    }

    /**
     * Loads the full-screen ad of [placeName] unless it is loaded or loading; [forceShow] marks a
     * show that was asked for while loading.
     */
    fun loadInterstitialIfNeeded(activity: Activity, placeName: String, forceShow: Boolean) {
        // Blocked or disabled places are dropped with no event; showInterstitial reports those
        // itself.
        val place = usablePlace(placeName) ?: return
        val holder = fullscreenHolder(place) ?: return
        // Set, never cleared here: a later call without forceShow keeps an earlier true.
        if (forceShow) {
            holder.forceShow = true
        }
        // At most one loaded ad or one request per place.
        if (holder.hasAd() || holder.isLoading) return
        // Set before the SDK call, which answers later through its load callback.
        holder.isLoading = true
        // Picked at request time; a failure is charged to whatever getAdUnit picks when it
        // arrives.
        val unitId = getAdUnit(place).text
        val request = AdRequest.Builder().build()
        Log.i("AdmobManager", "${holder.adType} $placeName load")
        when (holder) {
            is InterstitialAdHolder -> InterstitialAd.load(activity, unitId, request, InterstitialLoadCallback(holder, this, activity))
            is RewardedInterstitialAdHolder -> RewardedInterstitialAd.load(activity, unitId, request, RewardedInterstitialLoadCallback(holder, this, activity))
            is RewardedVideoAdHolder -> RewardedAd.load(activity, unitId, request, RewardedLoadCallback(holder, this, activity))
        }
    }

    override fun showAdAtPlace(activity: Activity, placeName: String) {
        showInterstitial(activity, placeName, false)
    }

    /**
     * Shows the full-screen ad of [placeName]. A loaded ad shows at once. Otherwise, when
     * [forceShow] is set (the splash) or the format waits for its ad (isWaitLoadToShow), the ad is
     * loaded and shown when it arrives (a screen waits with the loading state on, for
     * [WAIT_LOAD_TIMEOUT_MILLIS] at most); else the screen gets its result at once and the ad is
     * loaded for next time. Interstitials also keep the configured distance from the last
     * full-screen and app-open ads and their per-session cap, except for a forced show or a place
     * that ignores the interval (isIgnoreInterval, read through AdLayout.isClickable).
     */
    fun showInterstitial(activity: Activity, placeName: String, forceShow: Boolean) {
        val place = usablePlace(placeName)
        val holder = place?.let { fullscreenHolder(it) }
        if (place == null || holder == null) {
            // A blocked or disabled place answers ready = true, whatever the format.
            emitAdResult(placeName, true, 0, ActionFailure.Blocked)
            return
        }
        // Only interstitial (SplashType) places let the screen go on without an ad; rewarded
        // formats answer ready = false.
        val goesOnWithoutAd = place.content is AdConfig.SplashType
        // The interval and session cap apply only to interstitials; a forced show or
        // isIgnoreInterval skips them.
        if (!forceShow && holder is InterstitialAdHolder && !place.isClickable && !intervalPassed()) {
            emitAdResult(placeName, goesOnWithoutAd, 0, ActionFailure.NotReady)
            // Preloads so an ad may be ready once the interval has passed.
            loadInterstitialIfNeeded(activity, placeName, false)
            return
        }
        if (holder.hasAd()) {
            showFullscreen(activity, holder)
            return
        }
        if (forceShow || waitsForLoad(holder)) {
            // pendingShow makes onInterstitialLoaded show the ad as soon as it arrives.
            holder.pendingShow = true
            // A forced show gets no timeout and waits until the load succeeds or
            // notifyAdLoadFailed answers it.
            if (!forceShow) {
                loadingState.value = true
                // Example: a load taking 6 s arrives after the 5 s timeout has cleared
                // pendingShow, so the ad is kept for the next ask instead of shown.
                startWaitTimeout(placeName)
            }
            loadInterstitialIfNeeded(activity, placeName, forceShow)
        } else {
            // NotLoaded answers the screen at once; the load below serves the next ask.
            emitAdResult(placeName, goesOnWithoutAd, 0, ActionFailure.NotLoaded)
            loadInterstitialIfNeeded(activity, placeName, false)
        }
    }

    /** isWaitLoadToShow of the holder's format. */
    private fun waitsForLoad(holder: AdSlot): Boolean = when (holder) {
        is InterstitialAdHolder -> remoteConfigRepository.getInterstitialAds().enabled
        is RewardedInterstitialAdHolder -> remoteConfigRepository.getRewardedInterstitialAds().enabled
        is RewardedVideoAdHolder -> remoteConfigRepository.getRewardedAds().enabled
        else -> false
    }

    /**
     * The interstitial rules of config_ads_interstitial: timeInterval seconds since the last
     * full-screen ad, timeIntervalAfterShowOpenAd seconds since the last app-open ad, and at most
     * maxShowPerSession shows per timePerSession seconds.
     */
    private fun intervalPassed(): Boolean {
        val config = remoteConfigRepository.getInterstitialAds()
        val now = System.currentTimeMillis()
        // Field order of UploadDelayConfig: maxDelay = timeInterval, minDelay =
        // timeIntervalAfterShowOpenAd, startTime = timePerSession, retryCount = maxShowPerSession.
        if (now - lastFullscreenShownAt < config.maxDelay * 1000) return false
        // Config values are seconds and the clock is milliseconds, hence * 1000; a minDelay of 30
        // blocks for 30 000 ms after the last app-open dismissal.
        if (now - AppOpenTimer.lastDismissedAt < config.minDelay * 1000) return false
        // A new session opens once startTime seconds have passed since the last one began; the
        // count only grows in showFullscreen.
        if (now - sessionStartedAt >= config.startTime * 1000) {
            sessionStartedAt = now
            sessionShowCount = 0
        }
        // Example: retryCount 3 allows the first three shows of a session and refuses the fourth;
        // shows of every full-screen format count.
        return sessionShowCount < config.retryCount
    }

    private fun showFullscreen(activity: Activity, holder: AdSlot) {
        // pendingShow is cleared and the wait stopped first, so the timeout cannot also answer
        // NotReady for this show.
        holder.pendingShow = false
        stopWaiting()
        // Counted when the show starts, for the session cap in intervalPassed.
        sessionShowCount++
        val callback = InterstitialAdCallback(activity, this, holder)
        Log.i("AdmobManager", "${holder.adType} ${holder.adPlace.title} show")
        when (holder) {
            is InterstitialAdHolder -> holder.interstitialAd?.let {
                it.fullScreenContentCallback = callback
                it.show(activity)
            }
            is RewardedInterstitialAdHolder -> holder.rewardedInterstitialAd?.let {
                // Reset before the show, so a reward from an earlier show cannot make this
                // dismissal ready.
                holder.typeAmountRewarded = 0
                it.setFullScreenContentCallback(callback)
                // The listener only records the amount; the result is sent on dismissal.
                it.show(activity) { reward -> holder.typeAmountRewarded = reward.amount }
            }
            is RewardedVideoAdHolder -> holder.rewardedAd?.let {
                holder.typeAmountRewarded = 0
                it.setFullScreenContentCallback(callback)
                it.show(activity) { reward -> holder.typeAmountRewarded = reward.amount }
            }
        }
    }

    private fun startWaitTimeout(placeName: String) {
        // A new wait cancels the old timer without answering the old place.
        waitTimeoutJob?.cancel()
        waitTimeoutJob = adScope.launch {
            delay(WAIT_LOAD_TIMEOUT_MILLIS)
            // The loading state is cleared even while the load still runs; an ad that arrives
            // later is kept, not shown.
            loadingState.value = false
            val holder = placeHolderCache[placeName]
            if (holder != null && holder.pendingShow) {
                holder.pendingShow = false
                // Interstitial places let the screen go on; rewarded ones answer ready = false.
                emitAdResult(placeName, holder.adPlace.content is AdConfig.SplashType, 0, ActionFailure.NotReady)
            }
        }
    }

    private fun stopWaiting() {
        waitTimeoutJob?.cancel()
        waitTimeoutJob = null
        loadingState.value = false
    }

    /** A full-screen ad finished loading for [holder] (the ad is already stored on it). */
    fun onInterstitialLoaded(activity: Activity, holder: AdSlot) {
        // Back to 0 so the next failure starts the retry delays from the first.
        holder.isLoading = false
        holder.retryCount = 0
        val placeName = holder.adPlace.title
        adScope.launch { LogConsentCoroutine(1, placeName, this@AdmobManager).run() }
        if (holder.pendingShow) {
            // The activity may be gone when the ad arrives; then the screen gets NotReady and the
            // ad stays on the holder for the next ask.
            if (isAlive(activity)) {
                showFullscreen(activity, holder)
            } else {
                holder.pendingShow = false
                stopWaiting()
                emitAdResult(placeName, holder.adPlace.content is AdConfig.SplashType, 0, ActionFailure.NotReady)
            }
        }
    }

    /**
     * Loading the full-screen ad of [holder] failed: it is retried after the configured delays
     * (same-unit or other-unit list), as banners and natives are; with no retry left the place
     * reports the failure.
     */
    fun onInterstitialLoadFailed(activity: Activity, holder: AdSlot, loadAdError: LoadAdError) {
        // Cleared first so a retry or a later ask can start a new request.
        holder.isLoading = false
        // A unit is disabled only while the activity lives; otherwise the next attempt tries the
        // same unit.
        if (isAlive(activity)) {
            preloadAd(holder)
        }
        // Held in a Ref that AdRetryCoroutine receives and reads the delay list from.
        val delayConfig = Ref.ObjectRef<List<Number>>()
        delayConfig.element = emptyList()
        // Compared after preloadAd, so a unit just disabled makes this false and selects the
        // other-unit delays.
        val isSameDefaultUnit = getAdUnit(holder.adPlace).text == holder.adPlace.defaultPlacement?.text
        // A format not matched below keeps 0 and gets no retry.
        var maxRetries = 0
        when (holder) {
            is InterstitialAdHolder -> remoteConfigRepository.getInterstitialAds().let {
                // batchSize holds maxRetryCount in UploadDelayConfig's field order.
                maxRetries = it.batchSize
                delayConfig.element = if (isSameDefaultUnit) it.sameUnitDelays else it.differentUnitDelays
            }
            is RewardedInterstitialAdHolder -> remoteConfigRepository.getRewardedInterstitialAds().let {
                maxRetries = it.retryCount
                delayConfig.element = if (isSameDefaultUnit) it.sameUnitDelays else it.differentUnitDelays
            }
            is RewardedVideoAdHolder -> remoteConfigRepository.getRewardedAds().let {
                maxRetries = it.retryCount
                delayConfig.element = if (isSameDefaultUnit) it.sameUnitDelays else it.differentUnitDelays
            }
        }
        val placeName = holder.adPlace.title
        // Example: with maxRetries 3, retries run while retryCount is 0, 1 or 2; an empty delay
        // list or canRetry false gives up at once.
        if (maxRetries > 0 && holder.canRetry && delayConfig.element.isNotEmpty() &&
            holder.retryCount >= 0 && holder.retryCount < maxRetries
        ) {
            adScope.launch { AdRetryCoroutine(holder, placeName, delayConfig, this@AdmobManager, activity, 1).run() }
            return
        }
        Log.i("AdmobManager", "${holder.adType} $placeName not retry: ${loadAdError.code}")
        // Out of retries: a waiting screen is answered first, then the holder is reset.
        notifyAdLoadFailed(placeName)
        holder.reset()
    }

    /**
     * The full-screen place [placeName] gave up loading: the failure is reported, and a show that
     * waited for the ad gets its result.
     */
    fun notifyAdLoadFailed(placeName: String) {
        adScope.launch { LogConsentCoroutine(2, placeName, this@AdmobManager).run() }
        // A place without a holder has no waiting screen to answer.
        val holder = placeHolderCache[placeName] ?: return
        if (holder.pendingShow) {
            holder.pendingShow = false
            stopWaiting()
            // NoFill, with ready true only for interstitial places.
            emitAdResult(placeName, holder.adPlace.content is AdConfig.SplashType, 0, ActionFailure.NoFill)
        }
    }

    /**
     * The full-screen ad on screen was dismissed: its place is reported closed, the screen gets
     * its result (for a rewarded ad ready only when the reward was earned, with the amount as
     * payload) and the ad is loaded again when the place loads after dismiss (isAutoLoadAfterDismiss,
     * read through AdLayout.isLoaded).
     */
    fun onFullscreenAdDismissed(activity: Activity) {
        // A null currentPlaceName makes a dismissal do nothing, so each show is answered at most
        // once.
        val placeName = currentPlaceName ?: return
        currentPlaceName = null
        // The interstitial interval counts from this dismissal, not from the show.
        lastFullscreenShownAt = System.currentTimeMillis()
        val holder = placeHolderCache[placeName]
        // The amount is read before the holder is reset.
        val reward = when (holder) {
            is RewardedInterstitialAdHolder -> holder.typeAmountRewarded
            is RewardedVideoAdHolder -> holder.typeAmountRewarded
            else -> 0
        }
        // && binds tighter than ||: non-rewarded holders are always ready, rewarded ones only with
        // a reward above 0.
        val ready = holder !is RewardedInterstitialAdHolder && holder !is RewardedVideoAdHolder || reward > 0
        holder?.reset()
        // The show that was asked for is over.
        holder?.forceShow = false
        events.tryEmit(InterstitialClosed(placeName))
        // kind matters only when ready is false, which here means a rewarded ad closed before its
        // reward.
        emitAdResult(placeName, ready, reward, ActionFailure.NotReady)
        // isLoaded is isAutoLoadAfterDismiss; without it the next load waits for the next ask.
        if (holder != null && holder.adPlace.isLoaded) {
            loadInterstitialIfNeeded(activity, placeName, false)
        }
    }

    /**
     * Sends the result of the action place [placeName] to the screens, on a later turn of the main
     * looper as an ad SDK's callbacks arrive, so that the caller has finished its own call first.
     */
    fun emitAdResult(placeName: String, ready: Boolean, payload: Any?, kind: ActionFailure) {
        // Deferred even on the main thread, so a collector never sees the result inside the call
        // that caused it; posts keep their call order.
        Handler(Looper.getMainLooper()).post {
            // With no collector the result is lost; with slow collectors tryEmit fails once 64
            // results are buffered.
            actionResource.tryEmit(ActionResult(placeName, ready, payload, kind))
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Clicks and revenue

    /**
     * The user clicked the ad of [placeName]: the click is reported on [adClickFlow] and counted
     * against the click limit (see [countAdClick]); during the first open it is also remembered.
     */
    fun loadAdForPlace(placeName: String) {
        // Remembered only during the first open.
        if (appPref.isFirstOpen) {
            appPref.firstOpenAdClicked = true
        }
        adScope.launch { LogConsentCoroutine(0, placeName, this@AdmobManager).run() }
    }

    /**
     * Counts one ad click. A click at least timePerSession seconds after the session began starts
     * a new session; reaching maxAdClickPerSession clicks turns ads off for
     * timeDisableAdsWhenReachedMaxAdClick seconds (lastTime is moved that far ahead) and answers
     * true. The limits are the app's defaults (6 clicks, 120 s, 1800 s).
     */
    fun countAdClick(): Boolean {
        // Set on every click, so adsBlocked starts comparing the clock with lastTime.
        appPref.preventAdClickFlag = true
        val now = nowSeconds()
        // Example: lastTime 1000 and a click at 1130 (130 ≥ 120) open a new session with count 1
        // and lastTime 1130.
        if (now - appPref.lastTime >= PREVENT_AD_CLICK_TIME_PER_SESSION) {
            appPref.adClickCount = 1
            appPref.lastTime = now
        } else {
            appPref.adClickCount = appPref.adClickCount + 1
        }
        // Example: the sixth click within 120 s sets lastTime to now + 1800, and adsBlocked keeps
        // ads off until then.
        if (appPref.adClickCount >= PREVENT_AD_CLICK_MAX_PER_SESSION) {
            appPref.lastTime = now + PREVENT_AD_CLICK_DISABLE_SECONDS
            appPref.adClickCount = 0
            return true
        }
        return false
    }

    /** Reports the revenue of one paid ad impression to analytics (Firebase ad_impression). */
    fun trackPaidAdImpression(adValue: AdValue, adapterResponseInfo: AdapterResponseInfo) {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.AD_PLATFORM, "admob")
            putString(FirebaseAnalytics.Param.AD_SOURCE, adapterResponseInfo.adSourceName)
            // valueMicros is in millionths of the currency unit: 1 250 000 becomes 1.25.
            putDouble(FirebaseAnalytics.Param.VALUE, adValue.valueMicros / 1_000_000.0)
            putString(FirebaseAnalytics.Param.CURRENCY, adValue.currencyCode)
        }
        (analyticsManager as AnalyticsManager2).firebaseAnalytics.value
            .logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, params)
    }

    // ---------------------------------------------------------------------------------------------
    // Consent and SDK start-up

    /**
     * Asks UMP for the consent state (with the debug settings of config_eu_consent), shows the
     * consent form when one is required, then applies the consent and starts the ad SDKs
     * (ConsentApplyCoroutine); initState follows the start-up.
     */
    fun requestConsent(activity: Activity) {
        // Running is set at once, before the consent request returns.
        initState.value = AdsInitState.Running
        adScope.launch {
            val debugSettings = SdkInitCoroutine(this@AdmobManager).loadEuConsent()
            val umpDebugSettings = ConsentDebugSettings.Builder(context).apply {
                // Debug geography is set only for EEA; otherwise UMP uses the device's real
                // location.
                if (debugSettings.isEEA) {
                    setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                }
                debugSettings.testDeviceHashedIds.forEach { addTestDeviceHashedId(it) }
            }.build()
            val params = ConsentRequestParameters.Builder().setConsentDebugSettings(umpDebugSettings).build()
            consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                {
                    // On success the form shows only when UMP requires one; the listener receives
                    // its outcome.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        activity,
                        ConsentFormDismissedListener(this@AdmobManager),
                    )
                },
                { formError ->
                    Log.e("AdmobManager", "ConsentInfoUpdate ${formError.errorCode}: ${formError.message}")
                    // On failure the consent already stored is applied anyway, so SDK start-up is
                    // not held up by a failed update.
                    adScope.launch { ConsentApplyCoroutine(this@AdmobManager).run() }
                },
            )
        }
    }

    /** True when UMP asks the app to offer the privacy options (Settings shows its row then). */
    fun isPrivacyOptionsRequired(): Boolean =
        consentInformation.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    fun showPrivacyOptionsForm(activity: Activity) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, PrivacyFormDismissListener())
    }

    companion object {
        private const val EVENT_BUFFER = 64

        /** How long a screen waits for a full-screen ad to load; remote config has no value for it. */
        const val WAIT_LOAD_TIMEOUT_MILLIS = 5_000L

        // The defaults of config_prevent_ad_click.
        private const val PREVENT_AD_CLICK_MAX_PER_SESSION = 6
        /**
         * Seconds, compared with nowSeconds() in countAdClick and adsBlocked.
         */
        private const val PREVENT_AD_CLICK_TIME_PER_SESSION = 120L
        private const val PREVENT_AD_CLICK_DISABLE_SECONDS = 1800L

        /** The key of a banner or native holder: the place name, with the position when not 0. */
        @JvmStatic
        fun holderKey(placeName: String, position: Int): String =
            if (position == 0) placeName else "$placeName#$position"

        /**
         * Whole seconds, rounded down; unit disable times and the click limit share this unit.
         */
        private fun nowSeconds(): Long = System.currentTimeMillis() / 1000
    }
}
