/*
 * Exposes a ShortcutResult built with its no-argument constructor as the shared default config.
 */
package app.constants3

import android.content.Context
import shortcut.ShortcutResult
import app.tier.CountryTier

class CountryTierSettings(val context: Context, val tier: CountryTier) {
    companion object {
        val DEFAULT_CONFIG = ShortcutResult()
    }
}
