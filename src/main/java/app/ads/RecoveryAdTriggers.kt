package app.ads

import android.app.Activity
import adscore.AdsManager

// The ad calls of the recovery album list.

/** Loads the full-screen ad of the action place [placeName]. */
fun triggerAction(adManager: AdsManager, activity: Activity, placeName: String) =
    adManager.loadInterstitial(activity, placeName)

/** Loads the banner or native place [placeName] of a screen opened from this one. */
fun triggerAnchored(adManager: AdsManager, activity: Activity, placeName: String) =
    adManager.preloadBanner(activity, placeName)
