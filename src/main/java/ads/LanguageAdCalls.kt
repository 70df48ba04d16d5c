package ads

import android.app.Activity
import adformat.BannerAdConfig
import adformat.NativeAdData
import adscore.AdsManager
import app.ads.holder.BannerAdHolder
import app.ads.holder.NativeAdHolder

// The ads manager's calls under the names the language screen (LanguageActivity) uses.

/** Shows the banner or native place [placeName] now (AdsManager.loadBannerNative). */
fun AdsManager.loadBanner(activity: Activity, placeName: String) {
    loadBannerNative(activity, placeName)
}

/** Loads the banner or native place [placeName] for a later showing (AdsManager.preloadBanner). */
fun AdsManager.preLoad(activity: Activity, placeName: String) {
    preloadBanner(activity, placeName)
}

/**
 * The loaded ad of the banner or native place [placeName] (its first instance) as the screens get
 * it, BannerLoaded or NativeLoaded; null while none is loaded.
 */
fun AdsManager.getAdState(placeName: String): BannerResource? {
    // Only instance 0 is looked up. The cast needs the AdmobManager implementation and throws for
    // any other AdsManager.
    val holder = (this as AdmobManager).placeHolderCache[AdmobManager.holderKey(placeName, 0)]
    return when {
        // hasAd guards the !! below; a holder without an ad yields null.
        holder is BannerAdHolder && holder.hasAd() ->
            BannerLoaded(holder.adPlace as BannerAdConfig, holder.position, holder.bannerAd!!)
        holder is NativeAdHolder && holder.hasAd() ->
            NativeLoaded(holder.adPlace as NativeAdData, holder.position, holder.nativeAd!!)
        else -> null
    }
}
