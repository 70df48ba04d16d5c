package ads

import adformat.AdConfig
import adformat.AdLayout
import adscore.AdsManager
import analytics.AnalyticsManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.holder.AppOpenAdHolder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import config.RemoteConfigRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import prefs.AppPreferences

/**
 * The app-open ads: the splash's own ("action_app_open_first_open" / "action_app_open") and the
 * one shown when the app comes back to the foreground ("reopen_app", AppLifecycleObserver). One
 * instance for the app (app/di SwitchingFactory case 9); [admobManager] is the AdmobManager, which
 * picks unit ids and counts clicks for these ads too.
 *
 * It follows the activities (the one in front is where an ad is shown) and registers
 * AppLifecycleObserver on the process lifecycle. Loaded ads are dropped after four hours
 * (AdReopenTimer). Nothing is loaded or shown for premium users or disabled places.
 */
class AppOpenAdManager @Inject constructor(
    @ApplicationContext val context: Context,
    @JvmField val remoteConfigRepository: RemoteConfigRepository,
    @JvmField val analyticsManager: AnalyticsManager,
    @JvmField val admobManager: AdsManager,
    @JvmField val appPref: AppPreferences,
) : Application.ActivityLifecycleCallbacks {

    /** Main thread, at once when already on it, so events keep the order they were reported in. */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** One holder per app-open place, by place name. */
    @JvmField
    val adHolders = LinkedHashMap<String, AppOpenAdHolder>()

    /** The activity in front, where an app-open ad is shown; null when none is. */
    @JvmField
    var currentActivity: Activity? = null

    /** Load and show events of the app-open ads, keyed by place (the splash follows its own). */
    val eventFlow = MutableSharedFlow<AppOpenEvent>(extraBufferCapacity = 64)

    /** Drops the loaded ads four hours after a load. */
    var timer: AdReopenTimer? = null

    /** Set by the splash to leave out exactly one splash foreground/background event. */
    @JvmField
    var skipNextSplashEvent = false

    /** While set, coming back to the foreground shows no app-open ad. */
    @JvmField
    var isReopenBlocked = false

    /** An app-open ad is being loaded or about to be shown. */
    @JvmField
    var isAdLoading = false

    /** The place of the app-open ad last shown. */
    var currentPlace: String? = null

    /** The splash's bookkeeping of an app-open ad preloaded before it asked for its own. */
    var preloadKey: String? = null
    var isPreloadHandled = false

    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
        // Lifecycle observers must be added on the main thread; the main scope moves the call
        // there when the manager is built on another thread.
        scope.launch {
            ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this@AppOpenAdManager))
        }
    }

    /** The place [placeName] when an app-open ad may be loaded for it, else null. */
    private fun usablePlace(placeName: String): AdLayout? {
        // Premium users never load or show an app-open ad, whatever the place config says.
        if (appPref.isPremium) return null
        val place = remoteConfigRepository.findAdPlace(placeName)
        if (!place.isVisible || place.content !is AdConfig.AppOpenType) return null
        // A blank unit id leaves nothing to request, so the place is treated as disabled.
        if (admobManager.getAdUnit(place).text.isBlank()) return null
        return place
    }

    private fun holderFor(placeName: String, place: AdLayout): AppOpenAdHolder =
        adHolders.getOrPut(placeName) { AppOpenAdHolder(place) }

    /**
     * Shows the app-open ad of [placeName] in [activity] after the place's delay; when none is
     * loaded yet it is loaded and shown on arrival. A disabled place reports a load failure.
     */
    fun showAd(activity: Activity, placeName: String) {
        // isAdShowing is shared by all instances, so any app-open ad on screen blocks a second
        // show.
        if (isAdShowing) return
        val place = usablePlace(placeName)
        if (place == null) {
            // A disabled place still reports a failure, so listeners on eventFlow get an answer
            // instead of waiting.
            onLoadFailed(adUnitId = placeName)
            return
        }
        val holder = holderFor(placeName, place)
        // Set on both branches; onLoadFailed clears it.
        isAdLoading = true
        if (holder.appOpenAd == null) {
            // The load answer finds pendingShow set and shows the ad as soon as it arrives.
            holder.pendingShow = true
            loadAd(activity, placeName)
            return
        }
        // Set before the delayed show starts, so another showAd during the delay returns at once.
        isAdShowing = true
        holder.pendingShow = false
        val callback = AppOpenAdCallback(placeName, activity, this, holder)
        scope.launch { AdRetryCoroutine(holder, placeName, callback, this@AppOpenAdManager, activity, 2).run() }
    }

    /** The foreground show: only while no paywall, app-open or full-screen ad is on screen. */
    fun showAdIfAllowed(activity: Activity, placeName: String) {
        if (isIapShowing || isAdShowing) return
        // Needs the AdmobManager implementation; any other AdsManager makes this cast throw.
        if ((admobManager as AdmobManager).hasActiveAd()) return
        showAd(activity, placeName)
    }

    /** Loads the app-open ad of [adUnitId] (a place name) unless it is loaded or loading. */
    fun loadAd(activity: Activity, adUnitId: String) {
        val place = usablePlace(adUnitId)
        if (place == null) {
            onLoadFailed(adUnitId = adUnitId)
            return
        }
        val holder = holderFor(adUnitId, place)
        // A loaded ad or a request in flight is reused, so a place never has two loads at once. A
        // pendingShow set by the caller still applies to that load.
        if (holder.appOpenAd != null || holder.isLoading) return
        // Set before the asynchronous load, so calls made before the answer arrives return early.
        holder.isLoading = true
        Log.i("AdmobManager", "AppOpenAd $adUnitId load")
        AppOpenAd.load(
            activity,
            admobManager.getAdUnit(place).text,
            AdRequest.Builder().build(),
            AppOpenLoadCallback(adUnitId, System.currentTimeMillis(), holder, this, activity),
        )
    }

    /** The place [adUnitId] gave up loading: its failure is reported and a waiting show ends. */
    fun onLoadFailed(adUnitId: String) {
        isAdLoading = false
        // A place that was disabled before it ever had a holder has nothing to clear here.
        adHolders[adUnitId]?.pendingShow = false
        scope.launch { EmitEventCoroutine(this@AppOpenAdManager, adUnitId, 0).run() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // While an ad is up, its own activity comes to the front; the app's stays current.
        if (!isAdShowing) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Same rule as onActivityStarted.
        if (!isAdShowing) {
            currentActivity = activity
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Compared by identity, so destroying an older activity after a newer one came to the
        // front leaves the newer one current. Clearing it also drops the reference to a destroyed
        // activity.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    /**
     * Shared across instances and exposed as static fields, so the paywall and other classes can
     * set and read them.
     */
    companion object {
        /** An app-open ad is on screen (or about to be). */
        @JvmField
        var isAdShowing = false

        /** Set by the paywall while it is on screen, so no app-open ad covers it. */
        @JvmField
        var isIapShowing = false
    }
}
