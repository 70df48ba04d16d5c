package app.region

/**
 * The region defaults that app.settings.RegionConfig holds: whether the custom splash ad is on,
 * the navigation mode, the splash duration and ad load timeout (seconds), and the layout styles of
 * the custom native ad and of the language list.
 */
class RegionSettings(
    val enableCustomSplashAd: Boolean,
    val navigationMode: Int,
    val splashDuration: Int,
    val adLoadTimeout: Int,
    val customNativeAdLayoutStyle: Int,
    val languageDisplayStyle: Int,
)
