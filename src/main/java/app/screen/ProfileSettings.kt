package app.screen

/**
 * The language screen settings resolved from config_screen_language for this device's country or
 * tier. The CTA colors are color ints, null when not set or unreadable.
 */
class ProfileSettings(
    val versionUsage: Int,
    val ctaStyle: CtaStyle,
    val ctaBackground: Int?,
    val ctaTextIconColor: Int?,
    val ctaHasShadow: Boolean,
    val itemBackgroundStyle: ItemBackgroundStyle,
    val itemIsShowFlag: Boolean,
    val itemIsShowSecondaryLanguageName: Boolean,
    val isAutoSelectDefaultLanguage: Boolean,
    val mainSaveButtonShowAfterSelectIsEnable: Boolean,
    val mainSaveButtonShowAfterSelectDelay: Int,
    val secondarySaveButtonIsEnable: Boolean,
    val secondarySaveButtonTimeDelayForShow: Int,
)
