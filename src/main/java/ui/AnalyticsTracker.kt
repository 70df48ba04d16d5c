package ui

import adscore.AdsManager
import android.app.Activity

/**
 * The ads manager's calls under the names the list and detail screens use with it. The trailing
 * int of showBanner and showAnchoredBanner is the defaults mask of the original call; the
 * defaults (no reload) are always used.
 */
object AnalyticsTracker {

    /** Hides the banner place [placeName]; [destroy] also drops the loaded ad. */
    @JvmStatic
    fun prepareBanner(adsManager: AdsManager, activity: Activity, placeName: String, destroy: Boolean) =
        adsManager.hideBanner(activity, placeName, destroy)

    /** Shows the banner place [placeName] (instance [position]) now. */
    @JvmStatic
    fun showBanner(adsManager: AdsManager, activity: Activity, placeName: String, position: Int, defaults: Int) =
        adsManager.loadBannerNative(activity, placeName, false, position)

    /**
     * Same call as prepareBanner; the anchored name adds no behaviour, and destroy true drops the
     * loaded ad.
     */
    @JvmStatic
    fun loadAnchoredBanner(adsManager: AdsManager, activity: Activity, placeName: String, destroy: Boolean) =
        prepareBanner(adsManager, activity, placeName, destroy)

    /**
     * Same as showBanner, so defaults is ignored here too and the place is shown without reload.
     */
    @JvmStatic
    fun showAnchoredBanner(adsManager: AdsManager, activity: Activity, placeName: String, position: Int, defaults: Int) =
        showBanner(adsManager, activity, placeName, position, defaults)

    /** Shows this screen's own banner place [placeName]. */
    @JvmStatic
    fun trackAnchoredBottom(adsManager: AdsManager, activity: Activity, placeName: String) =
        adsManager.loadBannerNative(activity, placeName)

    /** Loads the banner place [placeName] of a screen opened from this one. */
    @JvmStatic
    fun trackAnchoredView(adsManager: AdsManager, activity: Activity, placeName: String) =
        adsManager.preloadBanner(activity, placeName)

    /**
     * Identical to trackAnchoredView and preloadAnchorAd: a preload only, nothing is shown.
     */
    @JvmStatic
    fun trackAnchoredComplete(adsManager: AdsManager, activity: Activity, placeName: String) =
        adsManager.preloadBanner(activity, placeName)

    /**
     * A third name for the same preloadBanner call; changing one of them does not change the
     * others.
     */
    @JvmStatic
    fun preloadAnchorAd(adsManager: AdsManager, activity: Activity, placeName: String) =
        adsManager.preloadBanner(activity, placeName)

    /** Loads the full-screen ad of the action place [placeName]. */
    @JvmStatic
    fun trackAction(adsManager: AdsManager, activity: Activity, placeName: String) =
        adsManager.loadInterstitial(activity, placeName)
}
