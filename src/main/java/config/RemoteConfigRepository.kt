package config

import adformat.AdLayout
import ads.params.RemoteConfigSource
import app.tier.CountryTier
import app.iap.RestorePolicy
import app.screen.IntroductionScreenConfig
import app.screen.ProfileSettings
import app.screen.SplashScreenConfig
import app.values.AppConfigValues
import delay.config.PollDelayConfig
import delay.config.ReconnectDelayConfig
import delay.config.RetryDelayConfig
import delay.config.SessionDelayConfig
import delay.config.SyncDelayConfig
import delay.config.UploadDelayConfig

/**
 * The app's remote configuration, resolved for this device's country and tier
 * (implemented by app.config3.RemoteConfigLoader).
 */
interface RemoteConfigRepository {
    /**
     * The return type is non-null, so an unknown place name cannot come back as null.
     */
    fun findAdPlace(adPlaceName: String): AdLayout
    fun getAppOpenAds(): RetryDelayConfig
    fun getBannerAds(): SessionDelayConfig
    fun getInterstitialAds(): UploadDelayConfig
    fun getRewardedAds(): ReconnectDelayConfig
    fun getRewardedInterstitialAds(): PollDelayConfig
    fun getAppConfig(): AppConfigValues
    fun getIapConfig(): RestorePolicy
    fun getLanguageScreen(): ProfileSettings
    fun getSplashScreen(): SplashScreenConfig
    fun getIntroductionScreen(): IntroductionScreenConfig

    // Read by the ads layer (AdmobManager, BannerAdListener, SdkInitCoroutine): the remote config
    // client with its JSON parser, the device's country tier, and the native ads config.
    val remoteConfigService: RemoteConfigSource
    /**
     * The tier that buildNativeAds takes, so its result can be passed straight in.
     */
    fun getCountryTier(): CountryTier
    /**
     * May be null. buildNativeAds takes the tier explicitly to produce a config.
     */
    val cachedNativeAds: SyncDelayConfig?
    fun buildNativeAds(countryTier: CountryTier): SyncDelayConfig
}
