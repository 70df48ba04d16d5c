package ui

import android.app.Activity
import adscore.AdsManager

// The ads manager's calls under the names the grouped language screen (LanguageV2Activity) uses.

/** Shows the banner or native place [placeName] now (AdsManager.loadBannerNative). */
fun AdsManager.onLoad(activity: Activity, placeName: String) {
    loadBannerNative(activity, placeName)
}

/** Loads the banner or native place [placeName] (instance [position]) for a later showing. */
fun AdsManager.preloadAd(activity: Activity, placeName: String, position: Int = 0) {
    // Callers that leave out position load instance 0.
    preloadBanner(activity, placeName, position)
}

/** Loads the full-screen ad of the action place [placeName] (AdsManager.loadInterstitial). */
fun AdsManager.preloadActionAd(activity: Activity, placeName: String) {
    loadInterstitial(activity, placeName)
}

/** The screen stops showing [placeName] (AdsManager.hideBanner). */
fun AdsManager.onBindView(activity: Activity, placeName: String, destroy: Boolean) {
    // destroy true also drops the loaded ad; false keeps it for the next showing.
    hideBanner(activity, placeName, destroy)
}
