package welneza

import ads.ActionResource
import ads.AdmobManager
import ads.BannerResource
import adscore.AdsManager
import app.screen.FilterHost
import kotlinx.coroutines.flow.SharedFlow

/** The screen's ad manager, under the name this package's screens use. */
val FilterHost.adManager: AdsManager
    get() = adsManager

/** Banner and native ad resources of the anchored places. */
val AdmobManager.bannerNativeFlow: SharedFlow<BannerResource>
    get() = bannerResourceFlow

/** Ad action results (interstitial shown or skipped) for the action places. */
val AdmobManager.actionFlow: SharedFlow<ActionResource>
    get() = actionResourceFlow

/** Runs [onAction] once the ad action of [placeName] has completed. */
inline fun FilterHost.handleActionResource(uiResource: ActionResource, placeName: String, onAction: (Int) -> Unit) =
    handleUiEvent(uiResource, placeName) { onAction(0) }
