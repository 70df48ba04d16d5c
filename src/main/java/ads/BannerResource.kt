package ads

import adformat.BannerAdConfig
import adformat.NativeAdData
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The state of one banner or native ad place as a screen shows it. AdmobManager.bannerResource
 * carries these; a screen applies only those whose place name (config.placement, or placement for
 * BannerFailed) and position match its own container. position tells apart the instances of a
 * place that a screen shows more than once (for example one native page per intro position); it
 * is 0 otherwise.
 */
sealed class BannerResource

/** A banner for [config] is being loaded: the container reserves its size and shows a placeholder. */
class BannerLoading(val config: BannerAdConfig, val position: Int) : BannerResource()

/** A native ad for [config] is being loaded: the container shows the template's placeholder. */
class NativeLoading(val config: NativeAdData, val position: Int) : BannerResource()

/** Nothing is to be shown for [placement] (ads off, load failed, or the screen hid it). */
class BannerFailed(val placement: String, val position: Int) : BannerResource()

/** The banner [adView] for [config] is loaded and can be attached. */
class BannerLoaded(val config: BannerAdConfig, val position: Int, val adView: AdView) : BannerResource()

/** The native ad [nativeAd] for [config] is loaded and can be bound to its template. */
class NativeLoaded(val config: NativeAdData, val position: Int, val nativeAd: NativeAd) : BannerResource()
