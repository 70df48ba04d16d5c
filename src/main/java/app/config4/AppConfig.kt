/*
 * Holds a nullable context and a country tier. The companion's DEFAULT_PREFS is a fixed
 * AppConfigValues made from eight booleans and the Long 300.
 */
package app.config4

import android.content.Context
import app.values.AppConfigValues
import app.tier.CountryTier

class AppConfig(
    @JvmField val context: Context?,
    @JvmField val countryTier: CountryTier
) {
    companion object {
        @JvmField
        val DEFAULT_PREFS = AppConfigValues(
            true,
            true,
            true,
            true,
            300L,
            true,
            true,
            false,
            true
        )
    }
}
