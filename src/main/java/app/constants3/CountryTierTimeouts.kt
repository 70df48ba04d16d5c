package app.constants3

import adformat.AdConfig
import android.content.Context
import app.screen.SplashScreenConfig
import app.tier.CountryTier

class CountryTierTimeouts(val context: Context?, val countryTier: CountryTier) {
    companion object {

        /**
         * Progress time 30, minimum times 5, progress per cycle 10; both splash ads are app-open
         * ads, and the intro and language screens are not forced.
         */
        val DEFAULT_CONFIG = SplashScreenConfig(
            progressTime = 30L,
            progressTimeMinToNextScreenWhenAdsFailed = 5L,
            progressPerCycle = 10L,
            adTypeFirstOpen = AdConfig.AppOpenType,
            adType = AdConfig.AppOpenType,
            progressTimeMinToShowAd = 5L,
            progressTimeMinToShowAdWhenLanguageIsNextScreen = 5L,
            isAlwaysShowIntroAndLanguageScreen = false
        )
    }
}
