package app.adanchors

import adscore.AdsManager
import android.app.Activity

// The ad places a screen registers when it opens (the recovery album detail screen calls them
// under these names).

/** Loads the banner or native ad of this screen's own place [placeName]. */
fun AdsManager.registerBanner(activity: Activity, placeName: String) =
    loadBannerNative(activity, placeName)

/** Loads the full-screen ad of the action place [placeName], shown later through showAdAtPlace. */
fun AdsManager.registerAction(activity: Activity, placeName: String) =
    loadInterstitial(activity, placeName)

/** Preloads the native place [placeName] of a screen opened from this one. */
fun AdsManager.registerNative(activity: Activity, placeName: String) =
    preloadBanner(activity, placeName)
