/*
 * Holds one native place with its template and style values. loadBannerNative casts a
 * NativeContent place to this class and sends it in NativeLoading or NativeLoaded with the loaded
 * ad. Like the other place classes, it answers AdLayout's accessors from its common fields, and
 * those accessor names differ from the fields they return.
 */
package adformat

/**
 * A resolved native ad place: its template, media aspect ratio and style. Sizes are in px and
 * colors are color ints; null where neither the defaults nor the place set a value.
 */
class NativeAdData(
    val layout: AdFormat2,
    val orientation: Orientation,
    val bgColor: Int?,
    val bgShadowElevation: Float?,
    val bgRadius: Float?,
    val cornerTopLeft: Float?,
    val cornerTopRight: Float?,
    val cornerBottomLeft: Float?,
    val cornerBottomRight: Float?,
    val strokeWidth: Float?,
    val strokeColor: Int?,
    val iconSize: Float?,
    val iconRadius: Float?,
    val ctaBgColor: Int?,
    val ctaTextColor: Int?,
    val ctaMinHeight: Float?,
    val ctaTextSize: Float?,
    val ctaRadius: Float?,
    val ctaStrokeWidth: Float?,
    val ctaStrokeColor: Int?,
    val ctaAllCaps: Boolean?,
    val primaryTextSize: Float?,
    val primaryTextColor: Int?,
    val bodyTextSize: Float?,
    val bodyTextColor: Int?,
    val mediaWidth: Float?,
    val mediaHeight: Float?,
    val mediaBgColor: Int?,
    val mediaRadius: Float?,
    val mediaCornerTopLeft: Float?,
    val mediaCornerTopRight: Float?,
    val mediaCornerBottomLeft: Float?,
    val mediaCornerBottomRight: Float?,
    val mediaMarginLeft: Float?,
    val mediaMarginRight: Float?,
    val mediaMarginTop: Float?,
    val mediaMarginBottom: Float?,
    val adBadgeWidth: Float?,
    val adBadgeHeight: Float?,
    val adBadgeBgColor: Int?,
    val adBadgeTextColor: Int?,
    val adBadgeTextSize: Float?,
    val adBadgeCornerTopLeft: Float?,
    val adBadgeCornerTopRight: Float?,
    val adBadgeCornerBottomLeft: Float?,
    val adBadgeCornerBottomRight: Float?,
    val adBadgeMarginTop: Float?,
    val adBadgeMarginBottom: Float?,
    val adBadgeMarginRight: Float?,
    val adBadgeMarginLeft: Float?,
    val marginLeft: Float?,
    val marginRight: Float?,
    val marginTop: Float?,
    val marginBottom: Float?,
    val name: String,
    val level: String,
    val levelInOrder: String,
    val adId: AdIdV1,
    val adIdV2: AdIdV2,
    val adIdV3: AdIdV3,
    val isEnable: Boolean,
    val isCanReuseAds: Boolean,
    val adType: AdConfig,
    val isAutoLoadAfterDismiss: Boolean,
    val isIgnoreInterval: Boolean,
) : AdLayout(0) {
    // This is the v1 id, getAdUnit's last choice after the v3 (getIcon) and v2 (getMedia) ids; it
    // is returned even when blank, and usablePlace treats a blank id as no unit.
    override fun getBanner(): AdIdV1 = adId
    // Tried second by getAdUnit; after a load failure, preloadAd leaves it out for the native
    // config's maxDelay seconds.
    override fun getMedia(): AdIdV2 = adIdV2
    // Tried first by getAdUnit; after a load failure, preloadAd leaves it out for the native
    // config's startTime seconds.
    override fun getIcon(): AdIdV3 = adIdV3
    // Names the place; holders are cached under it.
    override fun getTitle(): String = name
    override fun getDescription(): String = level
    override fun getAction(): String = levelInOrder
    override fun getContent(): AdConfig = adType
    // When this is false, usablePlace rejects the place and checkCanShowAd stops the native load.
    override fun isVisible(): Boolean = isEnable
    override fun isEnabled(): Boolean = isCanReuseAds
    override fun isLoaded(): Boolean = isAutoLoadAfterDismiss
    override fun isClickable(): Boolean = isIgnoreInterval
}
