package ui

import android.app.Activity
import adscore.AdsManager

// The ads manager's calls under the names the intro screens (IntroActivity and the v2 and v3 intro
// pages) use.

/** Shows the banner or native place [placeName] now (AdsManager.loadBannerNative). */
fun AdsManager.loadNativeAd(activity: Activity, placeName: String) {
    // No position is given here, unlike showOrLoadNative, which passes the page index.
    loadBannerNative(activity, placeName)
}

/** Loads the full-screen ad of the action place [placeName] (AdsManager.loadInterstitial). */
fun AdsManager.loadInterstitialAd(activity: Activity, placeName: String) {
    loadInterstitial(activity, placeName)
}

/** Loads the banner or native place [placeName] for a screen reached later (AdsManager.preloadBanner). */
fun AdsManager.loadBannerAd(activity: Activity, placeName: String) {
    // Preloading shows nothing; the later screen's own showing call uses what was loaded.
    preloadBanner(activity, placeName)
}

/** The screen stops showing [placeName]; [destroy] also drops the loaded ad (AdsManager.hideBanner). */
fun AdsManager.destroyAd(activity: Activity, placeName: String, destroy: Boolean) {
    // With destroy false the loaded ad is kept for the next showing.
    hideBanner(activity, placeName, destroy)
}

/** Shows the native place [screenName] of the intro page [index] now (AdsManager.loadBannerNative). */
fun AdsManager.showOrLoadNative(activity: Activity, screenName: String, index: Int) {
    // The page index goes where other calls pass the place instance, after the same false flag.
    loadBannerNative(activity, screenName, false, index)
}
