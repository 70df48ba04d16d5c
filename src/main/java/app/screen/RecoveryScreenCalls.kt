package app.screen

import ads.ActionResource
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import ads.BannerResource

// The FilterHost helpers under the names the recovery-flow screens use.

/** Binds [uiResource] into [layoutBannerNative] when it is for [placeName] (FilterHost.bindBannerAd). */
fun FilterHost.showBannerAd(layoutBannerNative: BannerNativeContainerLayout, uiResource: BannerResource, placeName: String?) =
    bindBannerAd(layoutBannerNative, uiResource, placeName)

/** Runs [onAction] once the full-screen ad action of [placeName] is done (FilterHost.handleUiEvent). */
fun FilterHost.showActionResource(uiResource: ActionResource, placeName: String?, onAction: (Any?) -> Unit) =
    handleUiEvent(uiResource, placeName, onAction)
