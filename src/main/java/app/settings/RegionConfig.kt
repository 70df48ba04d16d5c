/*
 * Keeps a context and a country tier, and exposes one shared RegionSettings instance in its
 * companion whose values do not depend on either constructor argument.
 */
package app.settings

import android.content.Context
import app.region.RegionSettings
import app.tier.CountryTier

class RegionConfig(val context: Context?, val countryTier: CountryTier) {

    companion object {
        val SETTINGS = RegionSettings(
            enableCustomSplashAd = true,
            navigationMode = 0,
            splashDuration = 20,
            adLoadTimeout = 30,
            customNativeAdLayoutStyle = 1,
            languageDisplayStyle = 1,
        )

    }

}
