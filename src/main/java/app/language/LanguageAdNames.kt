package app.language

import adformat.AdLayout
import ads.ActionResource
import ads.BannerLoaded
import ads.NativeLoaded
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.featurefirst.language.LanguageActivity

// The ad states and the screen's ad helpers under the names the language screen's collector
// (LanguageCollector) uses.

/** The place whose ad is loaded. */
val BannerLoaded.state: AdLayout
    get() = config

/**
 * NativeLoaded carries the same config and position as BannerLoaded, so the collector reads both
 * kinds through these names.
 */
val NativeLoaded.state: AdLayout
    get() = config

/** The place's name. */
val AdLayout.label: String
    get() = title

/** Which instance of the place the ad is for (0 unless a screen shows the place several times). */
val BannerLoaded.adUnitId: Int
    get() = position

val NativeLoaded.adUnitId: Int
    get() = position

fun BannerNativeContainerLayout.showBanner(ad: BannerLoaded) = bindBanner(ad)

fun BannerNativeContainerLayout.showNative(ad: NativeLoaded) = bindNative(ad)

/**
 * Goes on with the action of [actionKey] through [flowHandler] once its ad result is in
 * (BaseFeatureActivity.handleUiResource).
 */
fun LanguageActivity.handleUiResource(resource: ActionResource, actionKey: String, flowHandler: (Any?) -> Any?) {
    // Kotlin prefers a member over an extension of the same name, so this calls the activity's own
    // handleUiResource and does not recurse.
    handleUiResource(resource, actionKey) { payload -> flowHandler(payload) }
}
