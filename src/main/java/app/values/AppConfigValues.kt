package app.values

/**
 * The app switches resolved from config_app for this device's country or tier.
 */
class AppConfigValues(
    val isHideNavigationBar: Boolean,
    val isEnableAvoidCrash: Boolean,
    val testReloadDetail: Boolean,
    val isShowSplashAfterAppGotoBackground: Boolean,
    val timerInSecondShowSplashAfterAppGoToBackground: Long,
    val isUsingAlbumNameHidden: Boolean,
    val isEnableScreenshotRemoval: Boolean,
    val isEnableDuplicateFiles: Boolean,
    val isEnableCapacity: Boolean,
)
