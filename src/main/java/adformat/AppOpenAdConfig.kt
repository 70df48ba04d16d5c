/*
 * Holds one app-open place and answers AdLayout's generic accessors from its fields; the accessor
 * names differ from the fields they return, so AdmobManager reads isEnable as isVisible and
 * ad_id_v3 as getIcon.
 */
package adformat

/**
 * A resolved app-open ad place: the place values plus the delay before the ad is shown.
 */
class AppOpenAdConfig(
    val delayBeforeShowMillis: Long,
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
     * getAdUnit tries the v3 id (getIcon) first, then v2 (getMedia), and returns this v1 id last,
     * even when it is blank.
     */
    override fun getBanner(): AdIdV1 = adId
    override fun getMedia(): AdIdV2 = adIdV2
    override fun getIcon(): AdIdV3 = adIdV3
    override fun getTitle(): String = name
    override fun getDescription(): String = level
    override fun getAction(): String = levelInOrder
    override fun getContent(): AdConfig = adType
    override fun isVisible(): Boolean = isEnable
    override fun isEnabled(): Boolean = isCanReuseAds
    override fun isLoaded(): Boolean = isAutoLoadAfterDismiss
    override fun isClickable(): Boolean = isIgnoreInterval
}
