/*
 * Loads remote configuration in three stages, each fanned out as coroutines on Dispatchers.Default
 * inside the caller's scope. Four raw models are parsed first and all awaited, because the later
 * stages read them. Thirteen typed config models and four ad-place lists are then built
 * concurrently from those results. The function awaits each of these in turn and stores it in a
 * field of the RemoteConfigLoader receiver. A failed or wrongly typed result throws at its await
 * or cast: fields assigned before it keep their new values, and those after it stay unchanged.
 */
package app.config3

import app.config.AppConfig
import app.iap.RestorePolicy
import app.proto.ProtoHolder
import app.schedule.ScheduleDailyConfig
import app.screen.IntroductionScreenConfig
import app.screen.ProfileSettings
import app.screen.SplashScreenConfig
import app.tier.CountryTier
import app.values.AppConfigValues
import delay.config.PollDelayConfig
import delay.config.ReconnectDelayConfig
import delay.config.RetryDelayConfig
import delay.config.SessionDelayConfig
import delay.config.SyncDelayConfig
import delay.config.UploadDelayConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Returns only after every job it starts has completed. Those jobs are children of scope, so
 * cancelling scope cancels them too.
 */
suspend fun RemoteConfigLoader.loadData(scope: CoroutineScope) {

    // --------------------------------------------------
    // 1. PARSE STRING CONFIG (parallel)
    // --------------------------------------------------

    val countryTiersDeferred = scope.async(Dispatchers.Default) {

        // The result of code 3 is later cast to CountryTier and passed to every stage-2 and
        // stage-3 loader.
        parseRemoteConfigModels(3)
    }

    val appConfigDeferred = scope.async(Dispatchers.Default) {
        // Code 2 yields the model that is cast to AppConfig; only the ad-place loaders use it.
        parseRemoteConfigModels(2)
    }

    val protoConfigDeferred = scope.async(Dispatchers.Default) {
        parseRemoteConfigModels(1)
    }

    val unusedCountryTiersDeferred = scope.async(Dispatchers.Default) {
        parseRemoteConfigModels(0)
    }

    // Stage 1 is fully awaited here, before any later job starts, because those jobs need these
    // values. An exception from any parse is rethrown at its await.
    val countryTiers = countryTiersDeferred.await()
    val appConfig = appConfigDeferred.await()
    val protoConfig = protoConfigDeferred.await()
    // This is the only stage-1 result stored on the loader. The cast fails if code 0 produced
    // something that is not a List.
    unusedList = unusedCountryTiersDeferred.await() as List<Any>

    // --------------------------------------------------
    // 2. PROTOBUF CONFIG - CONFIG MODEL (parallel)
    // --------------------------------------------------

    val removeAppConfigDeferred = scope.async(Dispatchers.Default) {
        // Every stage-2 loader gets the same countryTiers instance from stage 1. The type code
        // decides which model is built.
        loadRemoteConfig(6, countryTiers as CountryTier)
    }
    // The cast in the await block below pairs each type code with a field type; for example, code
    // 7 becomes the RestorePolicy stored in cachedIapConfig.
    val iapConfigDeferred = scope.async(Dispatchers.Default) {
        loadRemoteConfig(7, countryTiers as CountryTier)
    }
    val bannerConfigDeferred = scope.async(Dispatchers.Default) {
        loadRemoteConfig(1, countryTiers as CountryTier)
    }
    val nativeConfigDeferred = scope.async(Dispatchers.Default) {
        loadRemoteConfig(3, countryTiers as CountryTier)
    }
    val appOpenConfigDeferred = scope.async(Dispatchers.Default) {
        loadRemoteConfig(0, countryTiers as CountryTier)
    }
    val interstitialConfigDeferred = scope.async(Dispatchers.Default) {
        loadRemoteConfig(2, countryTiers as CountryTier)
    }
    val rewardedInterstitialConfigDeferred = scope.async(Dispatchers.Default) {
        loadRemoteConfig(5, countryTiers as CountryTier)
    }
    val rewardedConfigDeferred = scope.async(Dispatchers.Default) {
        loadRemoteConfig(4, countryTiers as CountryTier)
    }
    val shortcutConfigDeferred = scope.async(Dispatchers.Default) {
        loadRemoteConfig(9, countryTiers as CountryTier)
    }
    val settingConfigDeferred = scope.async(Dispatchers.Default) {
        loadRemoteConfig(12, countryTiers as CountryTier)
    }
    val fclConfigDeferred = scope.async(Dispatchers.Default) {
        loadRemoteConfig(11, countryTiers as CountryTier)
    }
    val introConfigDeferred = scope.async(Dispatchers.Default) {
        loadRemoteConfig(10, countryTiers as CountryTier)
    }
    val scheduleConfigDeferred = scope.async(Dispatchers.Default) {
        loadRemoteConfig(8, countryTiers as CountryTier)
    }

    // --------------------------------------------------
    // 3. PROTOBUF CONFIG - AD PLACES (parallel)
    // --------------------------------------------------

    val adPlaceAppOpenDeferred = scope.async(Dispatchers.Default) {
        // The ad-place loaders take all three stage-1 models, while the stage-2 loaders take only
        // countryTiers.
        loadAdPlaces(0, countryTiers as CountryTier, appConfig as AppConfig, protoConfig as ProtoHolder)
    }
    val adPlaceBannerDeferred = scope.async(Dispatchers.Default) {
        loadAdPlaces(1, countryTiers as CountryTier, appConfig as AppConfig, protoConfig as ProtoHolder)
    }
    val adPlaceNativeDeferred = scope.async(Dispatchers.Default) {
        loadAdPlaces(3, countryTiers as CountryTier, appConfig as AppConfig, protoConfig as ProtoHolder)
    }
    val adPlaceFullscreensDeferred = scope.async(Dispatchers.Default) {
        loadAdPlaces(2, countryTiers as CountryTier, appConfig as AppConfig, protoConfig as ProtoHolder)
    }

    // --------------------------------------------------
    // AWAIT ALL PROTOBUF MODEL RESULTS
    // --------------------------------------------------

    cachedAppConfig = removeAppConfigDeferred.await() as AppConfigValues
    // Results are awaited in declaration order, not completion order. A job that finished early
    // simply returns at once when its await is reached.
    cachedIapConfig = iapConfigDeferred.await() as RestorePolicy
    cachedBannerAds = bannerConfigDeferred.await() as SessionDelayConfig
    cachedNativeAds = nativeConfigDeferred.await() as SyncDelayConfig
    cachedAppOpenAds = appOpenConfigDeferred.await() as RetryDelayConfig
    cachedInterstitialAds = interstitialConfigDeferred.await() as UploadDelayConfig
    cachedRewardedInterstitialAds = rewardedInterstitialConfigDeferred.await() as PollDelayConfig
    cachedRewardedAds = rewardedConfigDeferred.await() as ReconnectDelayConfig
    // The shortcut config is awaited but its result is not stored
    shortcutConfigDeferred.await()
    // The deferred names here do not match the fields. This one carries the splash screen config
    // (type 12), and the next the language screen config (type 11).
    cachedSplashScreen = settingConfigDeferred.await() as SplashScreenConfig
    cachedLanguageScreen = fclConfigDeferred.await() as ProfileSettings
    cachedIntroductionScreen = introConfigDeferred.await() as IntroductionScreenConfig
    cachedScheduleDaily = scheduleConfigDeferred.await() as ScheduleDailyConfig


    // --------------------------------------------------
    // AWAIT PLACE RESULTS
    // --------------------------------------------------

    adPlacesAppOpen = adPlaceAppOpenDeferred.await()
    // The ad-place lists are stored without casts, so their types come directly from loadAdPlaces.
    adPlacesBanner = adPlaceBannerDeferred.await()
    adPlacesNative = adPlaceNativeDeferred.await()
    adPlacesFullscreen = adPlaceFullscreensDeferred.await()


}
