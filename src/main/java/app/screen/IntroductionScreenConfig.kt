package app.screen

/**
 * The introduction screen settings resolved from config_screen_introduction for this device's
 * country or tier. The position lists hold the intro pages that show an ad.
 */
class IntroductionScreenConfig(
    val isEnable: Boolean,
    val versionUsage: Int,
    val isHighlightNextButton: Boolean,
    val isOnlyShowNativeAdsInLastPage: Boolean,
    val v2AdPagePositions: List<Int>,
    val v2FullAdPagePositions: List<Int>,
    val v3AdPagePositions: List<Int>,
    val v3AdFullPagePositions: List<Int>,
    val nextToLastPageIsEnable: Boolean,
    val nextToLastPageTimeDelayForNext: Int,
    val isEnableNextLastPageWhenAdClick: Boolean,
)
