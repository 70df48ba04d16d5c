package ui

import adscore.AdsManager
import android.app.Activity

/** Loads the banner or native ad of an anchored place. */
fun AdsManager.anchoredAds(activity: Activity, placement: String) =
    loadBannerNative(activity, placement)

/** Loads the interstitial of an action place ahead of its use. */
fun AdsManager.preload(activity: Activity, placement: String) =
    loadInterstitial(activity, placement)
