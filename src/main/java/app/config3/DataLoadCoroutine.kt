package app.config3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Runs in three stages on Dispatchers.Default inside the caller's scope. Each stage-1 result must
 * be awaited before stages 2 and 3 start, because those loaders take countryTiers, appConfig and
 * protoConfig as inputs.
 */
suspend fun RemoteConfigLoader.loadData(scope: CoroutineScope) {

    // --------------------------------------------------
    // 1. PARSE STRING CONFIG (parallel)
    // --------------------------------------------------

    val countryTiersDeferred = scope.async(Dispatchers.Default) {

        // The four stage-1 parses run concurrently. Their results do not depend on each other, so
        // the await order below only changes when a failure is seen.
        ParseRemoteConfigModels(this@loadData,
            key = KEY_DEFAULT_COUNTRY_TIERS,
            type = 3
        )
    }

    val appConfigDeferred = scope.async(Dispatchers.Default) {
        ParseRemoteConfigModels(this@loadData,
            key = KEY_APP_CONFIG,
            type = 2
        )
    }

    val protoConfigDeferred = scope.async(Dispatchers.Default) {
        ParseRemoteConfigModels(this@loadData,
            key = KEY_PROTO_HOLDER,
            type = 1
        )
    }

    val unusedCountryTiersDeferred = scope.async(Dispatchers.Default) {
        ParseRemoteConfigModels(this@loadData,
            key = "country_tiers",
            type = 0
        )
    }

    // If any stage-1 parse throws, await rethrows here. None of the stage-2 or stage-3 jobs are
    // then started, and every cached field keeps its previous value.
    val countryTiers = countryTiersDeferred.await()
    val appConfig = appConfigDeferred.await()
    val protoConfig = protoConfigDeferred.await()
    // This is awaited with the others so that stage 2 never begins while this parse is still
    // running.
    unusedList = unusedCountryTiersDeferred.await()

    // --------------------------------------------------
    // 2. PROTOBUF CONFIG - CONFIG MODEL (parallel)
    // --------------------------------------------------

    val removeAppConfigDeferred = scope.async(Dispatchers.Default) {
        // Every stage-2 loader gets the same countryTiers instance from stage 1. The type codes
        // differ per key, and reusing a key with another type would change which model is built.
        RemoteConfigSuspendLoader(
            configLoader = this@loadData,
            countryTiers = countryTiers,
            key = KEY_REMOVE_ADS_INTERSTITIAL_CONFIG,
            type = 6
        )
    }
    val iapConfigDeferred = scope.async(Dispatchers.Default) {
        RemoteConfigSuspendLoader(
            configLoader = this@loadData,
            countryTiers = countryTiers,
            key = KEY_IAP_CONFIG,
            type = 7
        )
    }
    val bannerConfigDeferred = scope.async(Dispatchers.Default) {
        RemoteConfigSuspendLoader(
            configLoader = this@loadData,
            countryTiers = countryTiers,
            key = KEY_BANNER_CONFIG,
            type = 1
        )
    }
    val nativeConfigDeferred = scope.async(Dispatchers.Default) {
        RemoteConfigSuspendLoader(
            configLoader = this@loadData,
            countryTiers = countryTiers,
            key = KEY_NATIVE_CONFIG,
            type = 3
        )
    }
    val appOpenConfigDeferred = scope.async(Dispatchers.Default) {
        RemoteConfigSuspendLoader(
            configLoader = this@loadData,
            countryTiers = countryTiers,
            key = KEY_APP_OPEN_CONFIG,
            type = 0
        )
    }
    val interstitialConfigDeferred = scope.async(Dispatchers.Default) {
        RemoteConfigSuspendLoader(
            configLoader = this@loadData,
            countryTiers = countryTiers,
            key = KEY_INTERSTITIAL_CONFIG,
            type = 2
        )
    }
    val rewardedInterstitialConfigDeferred = scope.async(Dispatchers.Default) {
        RemoteConfigSuspendLoader(
            configLoader = this@loadData,
            countryTiers = countryTiers,
            key = KEY_REWARDED_INTERSTITIAL_CONFIG,
            type = 5
        )
    }
    val rewardedConfigDeferred = scope.async(Dispatchers.Default) {
        RemoteConfigSuspendLoader(
            configLoader = this@loadData,
            countryTiers = countryTiers,
            key = KEY_REWARDED_CONFIG,
            type = 4
        )
    }
    val shortcutConfigDeferred = scope.async(Dispatchers.Default) {
        RemoteConfigSuspendLoader(
            configLoader = this@loadData,
            countryTiers = countryTiers,
            key = KEY_HOME_SCREEN_SHORTCUT,
            type = 9
        )
    }
    val settingConfigDeferred = scope.async(Dispatchers.Default) {
        RemoteConfigSuspendLoader(
            configLoader = this@loadData,
            countryTiers = countryTiers,
            key = KEY_CONTROLLER_OPTION,
            type = 12
        )
    }
    val fclConfigDeferred = scope.async(Dispatchers.Default) {
        RemoteConfigSuspendLoader(
            configLoader = this@loadData,
            countryTiers = countryTiers,
            key = KEY_FCL_CONFIG,
            type = 11
        )
    }
    val introConfigDeferred = scope.async(Dispatchers.Default) {
        RemoteConfigSuspendLoader(
            configLoader = this@loadData,
            countryTiers = countryTiers,
            key = KEY_INTRO_CONFIG,
            type = 10
        )
    }
    val scheduleConfigDeferred = scope.async(Dispatchers.Default) {
        RemoteConfigSuspendLoader(
            configLoader = this@loadData,
            countryTiers = countryTiers,
            key = KEY_SCHEDULE_DAILY,
            type = 8
        )
    }

    // --------------------------------------------------
    // 3. PROTOBUF CONFIG - AD PLACES (parallel)
    // --------------------------------------------------

    val adPlaceAppOpenDeferred = scope.async(Dispatchers.Default) {
        // Stage-3 jobs are launched before any stage-2 result is awaited, so the stage-2 and
        // stage-3 loaders all run concurrently.
        RemoteConfigModelLoader(
            configLoader = this@loadData,
            countryTiers = countryTiers,
            configs = appConfig,
            protoHolder = protoConfig,
            key = KEY_APP_OPEN_CONFIG,
            type = 0
        )
    }
    val adPlaceBannerDeferred = scope.async(Dispatchers.Default) {
        RemoteConfigModelLoader(
            configLoader = this@loadData,
            countryTiers = countryTiers,
            configs = appConfig,
            protoHolder = protoConfig,
            key = KEY_BANNER_CONFIG,
            type = 1
        )
    }
    val adPlaceNativeDeferred = scope.async(Dispatchers.Default) {
        RemoteConfigModelLoader(
            configLoader = this@loadData,
            countryTiers = countryTiers,
            configs = appConfig,
            protoHolder = protoConfig,
            key = KEY_NATIVE_CONFIG,
            type = 3
        )
    }
    val adPlaceFullscreensDeferred = scope.async(Dispatchers.Default) {
        RemoteConfigModelLoader(
            configLoader = this@loadData,
            countryTiers = countryTiers,
            configs = appConfig,
            protoHolder = protoConfig,
            key = KEY_INTERSTITIAL_CONFIG,
            type = 2
        )
    }

    // --------------------------------------------------
    // AWAIT ALL PROTOBUF MODEL RESULTS
    // --------------------------------------------------

    cachedAppConfig = removeAppConfigDeferred.await()
    // Fields are assigned one by one in await order. If one loader throws, the fields before it
    // already hold new values and the fields after it keep old ones, so readers may see a mix of
    // both.
    cachedIapConfig = iapConfigDeferred.await()
    cachedBannerAds = bannerConfigDeferred.await()
    cachedNativeAds = nativeConfigDeferred.await()
    cachedAppOpenAds = appOpenConfigDeferred.await()
    cachedInterstitialAds = interstitialConfigDeferred.await()
    cachedRewardedInterstitialAds = rewardedInterstitialConfigDeferred.await()
    cachedRewardedAds = rewardedConfigDeferred.await()
    // The shortcut config is awaited but its result is not stored
    shortcutConfigDeferred.await()
    // The field names here do not match the keys. This one receives the KEY_CONTROLLER_OPTION
    // result, and the next receives the KEY_FCL_CONFIG result.
    cachedSplashScreen = settingConfigDeferred.await()
    cachedLanguageScreen = fclConfigDeferred.await()
    cachedIntroductionScreen = introConfigDeferred.await()
    cachedScheduleDaily = scheduleConfigDeferred.await()


    // --------------------------------------------------
    // AWAIT PLACE RESULTS
    // --------------------------------------------------

    adPlacesAppOpen = adPlaceAppOpenDeferred.await()
    // Ad places are stored only after all stage-2 fields are set. Code that waits for loadData to
    // return sees both groups filled, but a concurrent reader can see new config with old places.
    adPlacesBanner = adPlaceBannerDeferred.await()
    adPlacesNative = adPlaceNativeDeferred.await()
    adPlacesFullscreen = adPlaceFullscreensDeferred.await()


}
