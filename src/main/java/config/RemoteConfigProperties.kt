package config

import app.iap.RestorePolicy
import app.screen.IntroductionScreenConfig
import app.screen.ProfileSettings
import app.screen.SplashScreenConfig
import app.values.AppConfigValues

// Property-style reads of the remote config blocks, the form in which the Kotlin callers read them
// (`configRepo.splashScreen`, `loader.iapConfig`).

val RemoteConfigRepository.appConfig: AppConfigValues
    get() = getAppConfig()

/**
 * Each read calls the getter again, and no value is kept here.
 */
val RemoteConfigRepository.splashScreen: SplashScreenConfig
    get() = getSplashScreen()

val RemoteConfigRepository.languageScreen: ProfileSettings
    get() = getLanguageScreen()

val RemoteConfigRepository.introductionScreen: IntroductionScreenConfig
    get() = getIntroductionScreen()

val RemoteConfigRepository.iapConfig: RestorePolicy
    get() = getIapConfig()
