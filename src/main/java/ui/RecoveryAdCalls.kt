package ui

import android.app.Activity
import adscore.AdsManager

// The ads manager's calls under the names the recovery-flow screens (scan complete, restore
// complete) use.

/** Shows the banner or native place [placeName] now (AdsManager.loadBannerNative). */
fun AdsManager.trackAnchored(activity: Activity, placeName: String) {
    loadBannerNative(activity, placeName)
}

/** Loads the full-screen ad of the action place [placeName] (AdsManager.loadInterstitial). */
fun AdsManager.trackAction(activity: Activity, placeName: String) {
    // Same load as ui.AnalyticsTracker.trackAction, which takes the manager as an argument
    // instead.
    loadInterstitial(activity, placeName)
}

/** Loads the banner or native place [placeName] of the screen opened next (AdsManager.preloadBanner). */
fun AdsManager.loadAnchored(activity: Activity, placeName: String) {
    preloadBanner(activity, placeName)
}

/** The screen stops showing [placeName] (AdsManager.hideBanner). */
fun AdsManager.updateAnchored(activity: Activity, placeName: String, destroy: Boolean) {
    // destroy true also drops the loaded ad; false keeps it for the next showing.
    hideBanner(activity, placeName, destroy)
}
