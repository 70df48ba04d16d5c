package app.constants3

import android.content.Context
import app.screen.CtaStyle
import app.screen.ItemBackgroundStyle
import app.screen.ProfileSettings
import app.tier.CountryTier

class CountryTierDefaults(val context: Context?, val countryTier: CountryTier) {
    companion object {
        /**
         * Named arguments keep these values bound to their fields even if ProfileSettings reorders
         * its parameters. Both CTA colors start null, and the secondary save button delay is 12.
         */
        val DEFAULT_CONFIG = ProfileSettings(
            versionUsage = 1,
            ctaStyle = CtaStyle.DEFAULT_BACK_SAVE,
            ctaBackground = null,
            ctaTextIconColor = null,
            ctaHasShadow = true,
            itemBackgroundStyle = ItemBackgroundStyle.DEFAULT,
            itemIsShowFlag = false,
            itemIsShowSecondaryLanguageName = true,
            isAutoSelectDefaultLanguage = false,
            mainSaveButtonShowAfterSelectIsEnable = false,
            mainSaveButtonShowAfterSelectDelay = 1,
            secondarySaveButtonIsEnable = true,
            secondarySaveButtonTimeDelayForShow = 12,
        )
    }
}
