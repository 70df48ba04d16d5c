package app.config3

import com.elnetra.base.config.remote.model.configscreen.ConfigScreenAppShortCutModel
import ads.params.RemoteConfigParam
import shortcut.ShortcutResult
import app.tier.CountryTier
import app.constants3.CountryTierSettings
import app.util.ContentQueryHelper

/**
 * Suspending extension: builds the config selected by [configKey]
 * for the given [countryTier].
 *
 * @param configKey  Index selecting which config to build (0..11, anything else falls through to the last one).
 */
internal suspend fun RemoteConfigLoader.loadRemoteConfig(configKey: Int, countryTier: CountryTier): Any? {
    return when (configKey) {
        0 -> buildAppOpenAds(countryTier)
        1 -> buildBannerAds(countryTier)
        2 -> buildInterstitialAds(countryTier)
        3 -> buildNativeAds(countryTier)
        4 -> buildRewardedAds(countryTier)
        5 -> buildRewardedInterstitialAds(countryTier)
        6 -> buildAppConfig(countryTier)
        7 -> buildIapConfig(countryTier)
        8 -> buildScheduleDaily(countryTier)
        9 -> buildShortcut(countryTier)

        // Keys 10 and 11 come after the shortcut key; any key outside 0..11, negative ones
        // included, builds the splash screen config.
        10 -> buildIntroductionScreen(countryTier)
        11 -> buildLanguageScreen(countryTier)
        else -> buildSplashScreen(countryTier)
    }
}

/**
 * Builds and evaluates the app shortcuts configuration synchronously.
 */
private fun RemoteConfigLoader.buildShortcut(countryTier: CountryTier): ShortcutResult {
    val remoteModel = remoteConfigService.remoteConfig().let { rc ->
        try {
            // A blank value, a parse failure or any exception all give null, and the caller then
            // returns the default config.
            rc.getString(RemoteConfigParam.ConfigScreenAppShortcutParam.key).takeIf { it.isNotBlank() }
                ?.let { remoteConfigService.moshi.adapter(ConfigScreenAppShortCutModel::class.java).fromJson(it) }
        } catch (_: Exception) { null }
    }
    if (remoteModel == null) return CountryTierSettings.DEFAULT_CONFIG

    val settings = CountryTierSettings(context, countryTier)
    // The flags are only read here, their values are not used
    remoteModel.isEnableAppShortCut
    remoteModel.isEnableAppShortcutUninstall
    remoteModel.isEnableOpenAppAdsFromUninstallShortcut
    remoteModel.isEnableOpenAppAdsFromShortcut
    val tier1 = remoteModel.tier1
    val tier2 = remoteModel.tier2
    val tier3 = remoteModel.tier3

    // Resolve active model: the "vn" property is used only when the language contains "vi",
    // otherwise the property named after the lowercase country code, then the tier model
    var localeModel = try {
        // Properties are looked up by name at runtime, so renaming a property of the model makes
        // this lookup miss and fall through quietly.
        ContentQueryHelper.getProperties(ConfigScreenAppShortCutModel::class)
            .firstOrNull { it.name == "vn" }?.getter?.call(remoteModel) as ConfigScreenAppShortCutModel?
    } catch (_: Exception) { null }
    // The "vn" model is kept only when the language contains "vi"; otherwise it is replaced by the
    // country lookup, which may give null.
    if (localeModel == null || !ContentQueryHelper.getLanguage().contains("vi")) {
        // For example, a country code "DE" looks up a property named "de".
        val country = ContentQueryHelper.getCountryCode(settings.context).lowercase()
        localeModel = try {
            ContentQueryHelper.getProperties(ConfigScreenAppShortCutModel::class)
                .firstOrNull { it.name == country }?.getter?.call(remoteModel) as ConfigScreenAppShortCutModel?
        } catch (_: Exception) { null }
    }
    // A tier other than the three known ones leaves no active model.
    val activeModel = localeModel ?: when (settings.tier) {
        is CountryTier.Tier1 -> tier1
        is CountryTier.Tier2 -> tier2
        is CountryTier.Tier3 -> tier3
        else -> null
    }

    activeModel?.run {
        isEnableAppShortCut
        isEnableAppShortcutUninstall
        isEnableOpenAppAdsFromUninstallShortcut
        isEnableOpenAppAdsFromShortcut
    }
    // The result is always a fresh default, whichever model was resolved.
    return ShortcutResult()
}
