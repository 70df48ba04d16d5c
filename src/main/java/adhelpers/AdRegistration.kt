package adhelpers

import adscore.AdsManager
import android.app.Activity

/** Loads the banner or native ad of [placeName] for the screen's anchored container. */
fun AdsManager.registerBannerAd(activity: Activity, placeName: String) =
    loadBannerNative(activity, placeName)

/** Preloads the interstitial of [placeName], shown later through showAdAtPlace. */
fun AdsManager.registerInterstitialAd(activity: Activity, placeName: String) =
    loadInterstitial(activity, placeName)

/** Preloads the anchored ad of [placeName] for a screen that is opened next. */
fun AdsManager.registerAnchoredAd(activity: Activity, placeName: String) =
    preloadBanner(activity, placeName)
