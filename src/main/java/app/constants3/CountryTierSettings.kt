package app.constants3

import android.content.Context
import app.config.ShortcutResult
import app.tier.CountryTier

/**
 * Holds only a context and a tier; DEFAULT_CONFIG is a ShortcutResult built with its default
 * arguments.
 */
class CountryTierSettings(val context: Context?, val countryTier: CountryTier) {
    companion object {
        val DEFAULT_CONFIG = ShortcutResult()
    }
}
