/*
 * Holds one banner place; AdmobManager reads it through AdLayout's accessors, and loadBannerNative
 * casts a BannerType place back to this class to send it to the screens.
 */
package adformat

/**
 * A resolved banner ad place: size, inline and collapsible settings and outer margins (px).
 */
class BannerAdConfig(
    val size: BannerSize,
    val bannerInlineMaxHeight: Int,
    val collapsiblePosition: String?,
    val isCollapsibleShowOnlyOnce: Boolean,
    val collapsibleDelayBeforeShowMillis: Long,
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
    /**
     * getAdUnit returns this last, after the v3 and v2 ids, even when blank, and usablePlace then
     * rejects the place.
     */
    override fun getBanner(): AdIdV1 = adId
    override fun getMedia(): AdIdV2 = adIdV2
    override fun getIcon(): AdIdV3 = adIdV3
    /**
     * holderKey builds the holder's cache key from this name.
     */
    override fun getTitle(): String = name
    override fun getDescription(): String = level
    override fun getAction(): String = levelInOrder
    override fun getContent(): AdConfig = adType
    /**
     * usablePlace turns the place away when this is false.
     */
    override fun isVisible(): Boolean = isEnable
    override fun isEnabled(): Boolean = isCanReuseAds
    override fun isLoaded(): Boolean = isAutoLoadAfterDismiss
    override fun isClickable(): Boolean = isIgnoreInterval
}
