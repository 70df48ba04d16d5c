package app.screen

import ads.ActionResource
import ads.AdmobManager
import ads.BannerResource
import adscore.AdsManager
import kotlinx.coroutines.flow.SharedFlow

/**
 * The ad calls of the feature screens under the names their code uses, each one forwarding to the
 * screen's AdsManager (the AdmobManager singleton).
 */
val FilterHost.actionHost: AdsManager
    get() = adsManager

/** The screen's ads manager, for the calls only the AdmobManager has. */
fun FilterHost.actionHost(): AdmobManager = adsManager as AdmobManager

/** The results of full-screen ad actions (ads.ActionResult per place). */
val AdmobManager.actionFlow: SharedFlow<ActionResource>
    get() = actionResourceFlow

/** The banner and native resources the screens bind into their containers. */
val AdmobManager.bannerFlow: SharedFlow<BannerResource>
    get() = bannerResourceFlow

/** Runs [onAction] once the full-screen ad action of [placeName] is done. */
inline fun FilterHost.bindAction(uiResource: ActionResource, placeName: String, onAction: (Any?) -> Unit) =
    handleUiEvent(uiResource, placeName, onAction)

/** Shows the banner or native place [placeName] on this screen. */
fun AdsManager.trackBannerAnchor(activity: android.app.Activity, placeName: String) =
    loadBannerNative(activity, placeName)

/** Loads the banner or native place [placeName] of a screen opened from this one. */
fun AdsManager.trackAnchorAd(activity: android.app.Activity, placeName: String) =
    preloadBanner(activity, placeName)

/** Loads the full-screen ad of the action place [placeName]. */
fun AdsManager.trackAction(activity: android.app.Activity, placeName: String) =
    loadInterstitial(activity, placeName)
