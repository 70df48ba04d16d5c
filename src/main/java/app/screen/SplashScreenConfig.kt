package app.screen

import adformat.AdConfig

/**
 * The splash screen settings resolved from config_screen_splash for this device's country or tier.
 */
class SplashScreenConfig(
    val progressTime: Long,
    val progressTimeMinToNextScreenWhenAdsFailed: Long,
    val progressPerCycle: Long,
    val adTypeFirstOpen: AdConfig,
    val adType: AdConfig,
    val progressTimeMinToShowAd: Long,
    val progressTimeMinToShowAdWhenLanguageIsNextScreen: Long,
    val isAlwaysShowIntroAndLanguageScreen: Boolean,
)
