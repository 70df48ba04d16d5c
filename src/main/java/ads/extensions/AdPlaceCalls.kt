package ads.extensions

import adscore.AdsManager
import android.app.Activity

/** Loads (or reloads) the banner or native ad of [placeName] into its anchored container. */
fun AdsManager.loadBannerNativeAd(activity: Activity, placeName: String) =
    loadBannerNative(activity, placeName)

/** Preloads the interstitial of [placeName] so the later showAdAtPlace finds it ready. */
fun AdsManager.loadInterstitialAd(activity: Activity, placeName: String) =
    loadInterstitial(activity, placeName)

/** Takes the banner or native ad of [placeName] off screen; [destroy] also releases it. */
fun AdsManager.refreshBannerNativeAd(activity: Activity, placeName: String, destroy: Boolean) =
    hideBanner(activity, placeName, destroy)
