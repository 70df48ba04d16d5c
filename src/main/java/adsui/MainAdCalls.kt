package adsui

import adscore.AdsManager
import android.app.Activity

// The ads manager's calls under the names the home screen (MainFragment) uses.

/** Shows the banner or native place [placeName] now (AdsManager.loadBannerNative). */
fun AdsManager.showBanner(activity: Activity, placeName: String) {
    loadBannerNative(activity, placeName)
}

/** Shows [placeName] again; with [reload] a fresh ad replaces the loaded one. */
fun AdsManager.updateBanner(activity: Activity, placeName: String, reload: Boolean) {
    // The only call here that passes reload; showBanner leaves it to loadBannerNative's own
    // default.
    loadBannerNative(activity, placeName, reload)
}

/** Loads the full-screen ad of the action place [placeName] for a later screen (AdsManager.loadInterstitial). */
fun AdsManager.preloadInterstitial(activity: Activity, placeName: String) {
    // Loads only; nothing is shown here.
    loadInterstitial(activity, placeName)
}
