package app.constants3

import adformat.AdConfig
import android.content.Context
import app.config.TimeoutSettings
import app.tier.CountryTier

class CountryTierTimeouts(val context: Context?, val countryTier: CountryTier) {
    companion object {

        /**
         * Units are in the names: transport setup 30 milliseconds, environment refresh 5 minutes,
         * connect timeout 10 seconds. App-open ads are off by default.
         */
        val DEFAULT_CONFIG = TimeoutSettings(
            transportSetupPeriodMillis = 30L,
            digitalEnvRefreshMinutes = 5L,
            frcConnectTimeoutSeconds = 10L,
            onResumeAdOnColdStart = AdConfig.AppOpenType.DEFAULT,
            onResumeAd = AdConfig.AppOpenType.DEFAULT,
            coolDownPeriod = 5L,
            interstitialCoolDownPeriod = 5L,
            adAppOpenEnabled = false
        )
    }
}
