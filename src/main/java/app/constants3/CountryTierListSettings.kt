package app.constants3

import android.content.Context
import app.screen.IntroductionScreenConfig
import app.tier.CountryTier

class CountryTierListSettings(val context: Context?, val countryTier: CountryTier) {

    companion object {
        /**
         * Positional arguments: their meaning depends on the parameter order of IntroductionScreenConfig, so
         * reordering that constructor silently changes these defaults.
         */
        val DEFAULT_CONFIG = IntroductionScreenConfig(
            true,
            1,
            true,
            false,
            listOf(1, 2),
            listOf(2, 4),
            listOf(3),
            listOf(2, 4),
            false,
            5,
            false,
        )
    }
}
