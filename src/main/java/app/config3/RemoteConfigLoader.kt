/*
 * Builds the app's typed settings (ad pacing for six ad formats, app flags, in-app purchase, the
 * daily notice schedule and three screen configs) from JSON strings held by the remote config
 * client. Each build method reads one key through readModel and falls back to a fixed default
 * object when that gives null. Otherwise it starts from the model's top-level values, using
 * hardcoded fallbacks for absent fields, and then lays one override block over them. That block is
 * a model property named after a country code if one is found, or else the block for the tier that
 * getCountryTier picks, and only its non-null fields replace base values. Each get method returns
 * its cached field when set and otherwise builds a fresh result. findAdPlace searches the four ad
 * place lists, and refreshes are launched on the loader's own main-dispatcher scope.
 */
package app.config3

import ads.params.RemoteConfigParam
import ads.params.RemoteConfigSource
import adformat.AdConfig
import adformat.AdLayout
import adformat.ScreenState
import analytics.AnalyticsManager
import android.content.Context
import android.graphics.Color
import android.util.Log
import app.config4.AppConfig
import app.constants2.TierAdConfigA
import app.constants2.TierAdConfigB
import app.constants2.TierAdConfigC
import app.constants2.TierAdConfigD
import app.constants2.TierAdConfigE
import app.constants2.TierAdConfigF
import app.constants3.CountryTierDefaults
import app.constants3.CountryTierListSettings
import app.constants3.CountryTierTimeouts
import app.defaults.ScheduleDailyDefaults
import app.factory.CountryListFactory
import app.iap.RestorePolicy
import app.schedule.ScheduleDailyConfig
import app.screen.CtaStyle
import app.screen.IntroductionScreenConfig
import app.screen.ItemBackgroundStyle
import app.screen.ProfileSettings
import app.screen.SplashScreenConfig
import app.subscription.SubscriptionProvider
import app.tier.CountryTier
import app.util.ContentQueryHelper
import app.values.AppConfigValues
import com.elnetra.base.config.remote.model.configads.ConfigAdsModel
import com.elnetra.base.config.remote.model.configapp.ConfigAppModel
import com.elnetra.base.config.remote.model.configscheduledaily.ConfigScheduleDailyModel
import com.elnetra.base.config.remote.model.configscreen.ConfigScreenIntroductionModel
import com.elnetra.base.config.remote.model.configscreen.ConfigScreenLanguageModel
import com.elnetra.base.config.remote.model.configscreen.ConfigScreenSplashModel
import com.elnetra.base.config.remote.model.iap.ConfigIapModel
import com.google.android.gms.tasks.Task
import config.RemoteConfigRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import delay.config.PollDelayConfig
import delay.config.ReconnectDelayConfig
import delay.config.RetryDelayConfig
import delay.config.SessionDelayConfig
import delay.config.SyncDelayConfig
import delay.config.UploadDelayConfig
import javax.inject.Inject
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Configuration manager for accessing and processing app settings and remote config values.
 */
class RemoteConfigLoader @Inject constructor(
    @ApplicationContext val context: Context,
    val analyticsManager: AnalyticsManager,
    override val remoteConfigService: RemoteConfigSource
) : RemoteConfigRepository {

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Starts refreshAllJob on the loader's scope and returns at once without waiting for it.
         * The launched coroutine's own CoroutineScope is handed in as the first argument.
         * handleFetchComplete calls this with force true and with reload set to whether the fetch
         * task succeeded.
         */
        fun refreshAll(loader: RemoteConfigLoader, force: Boolean, reload: Boolean) {
            loader.scope.launch {
                loader.refreshAllJob(this, force, reload)
            }
        }
    }

    /**
     * Cached results checked first by the matching get methods. While a field is null, each get
     * call rebuilds from remote config, because the get methods return the built value without
     * assigning it here.
     */
    var cachedAppConfig: AppConfigValues? = null
    var cachedIapConfig: RestorePolicy? = null
    var cachedBannerAds: SessionDelayConfig? = null
    override var cachedNativeAds: SyncDelayConfig? = null
    var cachedAppOpenAds: RetryDelayConfig? = null
    var cachedInterstitialAds: UploadDelayConfig? = null
    var cachedRewardedInterstitialAds: PollDelayConfig? = null
    var cachedRewardedAds: ReconnectDelayConfig? = null
    var cachedSplashScreen: SplashScreenConfig? = null
    var cachedLanguageScreen: ProfileSettings? = null
    var cachedIntroductionScreen: IntroductionScreenConfig? = null
    var cachedScheduleDaily: ScheduleDailyConfig? = null

    /**
     * Ad place groups merged by findAdPlace in this order: AppOpen, Banner, Native, Fullscreen. A
     * null group is logged there and skipped.
     */
    var adPlacesAppOpen: List<AdLayout>? = null
    var adPlacesBanner: List<AdLayout>? = null
    var adPlacesNative: List<AdLayout>? = null
    var adPlacesFullscreen: List<AdLayout>? = null

    /**
     * Coroutines launched here run on the main dispatcher. SupervisorJob lets one launch fail
     * without cancelling the scope or the other launches.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val lock = Mutex()
    /**
     * With the default MutableSharedFlow settings (no replay, no extra buffer), emit suspends
     * until every current subscriber takes the value, and a value emitted while nobody collects is
     * dropped. queue is the read-only view handed to collectors.
     */
    val taskQueue = MutableSharedFlow<Any>()
    val queue = taskQueue.asSharedFlow()

    var initialized = false
    var unusedList: List<Any>? = null

    /**
     * Called as each screen is created: reports the config at once when it is loaded, otherwise
     * loads it from the values the client holds (fetchAndActivateLocal).
     */
    fun commitRemoteConfig() {
        // The launch only dispatches fetchAndActivateLocal to the main dispatcher, so this method
        // returns before that work runs, even when called on the main thread.
        scope.launch { fetchAndActivateLocal() }
    }

    /**
     * Completion of the fetch started by fetchRemoteConfigWithTimeout: every config is rebuilt and
     * reported, as fetched only when the fetch succeeded.
     */
    fun handleFetchComplete(task: Task<*>) {
        // A failed task still triggers the full refresh, only with reload false; force is true in
        // both cases.
        refreshAll(this, true, task.isSuccessful)
    }

    // Reads the JSON string stored under the key and parses it into the model; blank or invalid JSON gives null.
    private inline fun <reified T : Any> readModel(key: String): T? {
        val remoteConfig = remoteConfigService.remoteConfig()
        val moshi = remoteConfigService.moshi
        // Any exception from getString, the adapter lookup or parsing is caught and becomes null,
        // which sends the caller to its fixed default object. Examples are malformed JSON or a
        // field of the wrong type. Moshi also returns null for the JSON literal null.
        val value = try {
            val json = remoteConfig.getString(key)
            // isNotBlank also rejects whitespace-only values, so such a key never reaches the
            // parser.
            if (json.isNotBlank()) moshi.adapter(T::class.java).fromJson(json) else null
        } catch (e: Exception) {
            null
        }
        return value as? T
    }

    // Reads the nested model stored in the property with the given name, or null if there is none.
    private inline fun <reified T : Any> reflectModel(name: String, model: T): T? {
        return try {
            // The name must match a member property exactly, including case, so "vn" or a
            // lowercased code such as "de" must be written that way in the model. Because T is
            // reified the cast is checked: a property holding another type throws, is caught and
            // gives null, just as a missing or null property does.
            T::class.memberProperties.firstOrNull { it.name == name }?.getter?.call(model) as T?
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns a tier block only when the tier matches and that block is present.
     * CountryTier.Default, or a missing block, gives null, so the base values stand. getCountryTier
     * never yields Tier3, so tier3 is reached only when a caller passes Tier3 directly.
     */
    private fun <T> pickTier(countryTier: CountryTier, tier1: T?, tier2: T?, tier3: T?): T? = when {
        countryTier is CountryTier.Tier1 && tier1 != null -> tier1
        countryTier is CountryTier.Tier2 && tier2 != null -> tier2
        countryTier is CountryTier.Tier3 && tier3 != null -> tier3
        else -> null
    }

    /**
     * Parses the string as a color, or returns null if it is not a valid color.
     */
    private fun String.parseColor(): Int? = try {
        // Accepts the #RRGGBB and #AARRGGBB forms and the color names Android knows. Any other
        // string throws IllegalArgumentException, which is caught below.
        Color.parseColor(this)
    } catch (e: Exception) {
        null
    }

    /**
     * Each list is built on first use by getCountryTier and then reused for the life of the
     * loader, so later calls only pay for the contains lookup.
     */
    val tier1Countries by lazy { CountryListFactory.create(CountryListFactory.COUNTRY_CODES_TIER1) }
    val tier2Countries by lazy { CountryListFactory.create(CountryListFactory.COUNTRY_CODES_TIER2) }

    /**
     * The code is uppercased before the lookup, so the tier lists are matched in uppercase. A
     * blank code, or one in neither list, is Default, and Default never selects a tier block.
     */
    override fun getCountryTier(): CountryTier {
        val countryCode = ContentQueryHelper.countryCode(context).uppercase()

        if (countryCode.isBlank()) {
            return CountryTier.Default.INSTANCE
        }

        // Tier1 is checked first, so a code that appears in both lists counts as Tier1. Example:
        // "us" becomes "US"; if only tier2Countries holds "US", the result is Tier2.
        return when {
            tier1Countries.contains(countryCode) -> CountryTier.Tier1.INSTANCE
            tier2Countries.contains(countryCode) -> CountryTier.Tier2.INSTANCE
            else -> CountryTier.Default.INSTANCE
        }
    }

    override fun findAdPlace(adPlaceName: String): AdLayout {
        // A new list is built on every call and searched for the first layout whose title equals
        // the name exactly. A title present in two groups therefore resolves to the earlier group
        // in the AppOpen, Banner, Native, Fullscreen order.
        val allAdPlaces = mutableListOf<AdLayout>()

        // Missing groups are only logged; the search still runs over whichever groups are set.
        if (adPlacesAppOpen == null) {
            Log.e("ALO", "adPlacesAppOpenCache is null")
        }
        if (adPlacesBanner == null) {
            Log.e("ALO", "adPlacesBannerCache is null")
        }
        if (adPlacesNative == null) {
            Log.e("ALO", "adPlacesNativeCache is null")
        }
        if (adPlacesFullscreen == null) {
            Log.e("ALO", "adPlacesFullscreenCache is null")
        }

        adPlacesAppOpen?.let { allAdPlaces.addAll(it) }
        adPlacesBanner?.let { allAdPlaces.addAll(it) }
        adPlacesNative?.let { allAdPlaces.addAll(it) }
        adPlacesFullscreen?.let { allAdPlaces.addAll(it) }

        // An unknown name, or the case where all groups are null, gives ScreenState(0)
        // instead of null, so callers always get a layout.
        return allAdPlaces.find { it.title == adPlaceName } ?: ScreenState(0)
    }

    /**
     * Returns the cached value when set. Otherwise it builds with the current tier and logs, but
     * does not fill cachedAppOpenAds, so repeated calls keep re-reading remote config until the
     * field is assigned.
     */
    override fun getAppOpenAds(): RetryDelayConfig {
        return cachedAppOpenAds ?: run {
            buildAppOpenAds(getCountryTier()).also {
                Log.e("ALO", "getConfigAppOpenAds")
            }
        }
    }

    /**
     * Every build method here follows these steps. If parsing the key gives null, the result is
     * TierAdConfigA.config; otherwise top-level values with fallbacks are taken and one override
     * block is applied field by field. Example: base timeInterval 5 and maxRetryCount 2; Tier1
     * block with timeInterval 8 and maxRetryCount null; Tier1 device with no country block. The
     * result has timeInterval 8 and maxRetryCount 2.
     */
    fun buildAppOpenAds(countryTier: CountryTier): RetryDelayConfig {
        val json = readModel<ConfigAdsModel>(
            RemoteConfigParam.ConfigAdsAppOpenParam.key
        )
        return if (json == null) {
            return TierAdConfigA.config
        } else {
            // Fallbacks for absent top-level fields: timeInterval 1, maxRetryCount 0, empty delay
            // lists, timeDisableV3 60 and timeDisableV2 30.
            var timeInterval = json.timeInterval ?: 1L
            var maxRetryCount = json.maxRetryCount ?: 0
            // orEmpty turns a missing list into an empty one, and filterNotNull drops null
            // entries, so [4, null, 9] becomes [4, 9].
            var delayTimesD = json.delayTimesD.orEmpty().filterNotNull()
            var delayTimesS = json.delayTimesS.orEmpty().filterNotNull()
            var timeDisableV3 = json.timeDisableV3 ?: 60L
            var timeDisableV2 = json.timeDisableV2 ?: 30L
            val tier1 = json.tier1
            val tier2 = json.tier2
            val tier3 = json.tier3

            // The "vn" block is kept only when it exists and enabledFlags contains "vi". In every
            // other case the lookup is redone with the lowercased country code, and that lookup
            // may itself give null.
            var countryOverride = reflectModel("vn", json)

            if (countryOverride == null || !ContentQueryHelper.enabledFlags().contains("vi")) {
                val countryCode = ContentQueryHelper.countryCode(context).lowercase()
                countryOverride = reflectModel(countryCode, json)
            }

            // A country block, when found, wins outright and the tier block is not consulted or
            // merged. With neither block, overrideConfig is null and the base values stand
            // unchanged.
            val overrideConfig = countryOverride ?: pickTier(countryTier, tier1, tier2, tier3)

            // Only non-null override fields replace base values. A list replaces the whole base
            // list: an override [] empties it, while a null override list keeps the base list.
            overrideConfig?.let {
                it.timeInterval?.let { v -> timeInterval = v }
                it.maxRetryCount?.let { v -> maxRetryCount = v }
                it.delayTimesD?.let { v -> delayTimesD = v.filterNotNull() }
                it.delayTimesS?.let { v ->
                    delayTimesS = v.filterNotNull()
                }
                it.timeDisableV3?.let { v -> timeDisableV3 = v }
                it.timeDisableV2?.let { v ->
                    timeDisableV2 = v
                }
            }

            // Arguments are positional and must follow RetryDelayConfig's parameter order.
            // timeInterval, timeDisableV3 and timeDisableV2 are all Long, so swapping any two of
            // them would still compile.
            RetryDelayConfig(
                maxRetryCount,
                timeInterval,
                timeDisableV3,
                timeDisableV2,
                delayTimesD,
                delayTimesS
            )
        }
    }

    /**
     * Same cache-or-build rule as getAppOpenAds: cachedBannerAds is read but never written here.
     */
    override fun getBannerAds(): SessionDelayConfig {
        return cachedBannerAds ?: run {
            buildBannerAds(getCountryTier()).also {
                Log.e("ALO", "getConfigBannerAds")
            }
        }
    }

    /**
     * Same steps as buildAppOpenAds, with TierAdConfigB.config as the default. There is no
     * timeInterval; bannerCollapsibleTimeInterval, with fallback 45, is read instead.
     */
    fun buildBannerAds(countryTier: CountryTier): SessionDelayConfig {
        val json = readModel<ConfigAdsModel>(
            RemoteConfigParam.ConfigAdsBannerParam.key
        )
        return if (json == null) {
            return TierAdConfigB.config
        } else {
            var maxRetryCount = json.maxRetryCount ?: 0
            var delayTimesD = json.delayTimesD.orEmpty().filterNotNull()
            var delayTimesS = json.delayTimesS.orEmpty().filterNotNull()
            var timeDisableV3 = json.timeDisableV3 ?: 60L
            var timeDisableV2 = json.timeDisableV2 ?: 30L
            var bannerCollapsibleTimeInterval = json.bannerCollapsibleTimeInterval ?: 45L
            val tier1 = json.tier1
            val tier2 = json.tier2
            val tier3 = json.tier3

            var countryOverride = reflectModel("vn", json)

            // As in every builder, the country code is read again from ContentQueryHelper for each
            // build call.
            if (countryOverride == null || !ContentQueryHelper.enabledFlags().contains("vi")) {
                val countryCode = ContentQueryHelper.countryCode(context).lowercase()
                countryOverride = reflectModel(countryCode, json)
            }

            val overrideConfig = countryOverride ?: pickTier(countryTier, tier1, tier2, tier3)

            overrideConfig?.let {
                it.maxRetryCount?.let { v -> maxRetryCount = v }
                it.delayTimesD?.let { v -> delayTimesD = v.filterNotNull() }
                it.delayTimesS?.let { v ->
                    delayTimesS = v.filterNotNull()
                }
                it.timeDisableV3?.let { v -> timeDisableV3 = v }
                it.timeDisableV2?.let { v -> timeDisableV2 = v }
                // Of the ad builders shown, only this one reads bannerCollapsibleTimeInterval from
                // the model or its blocks.
                it.bannerCollapsibleTimeInterval?.let { v ->
                    bannerCollapsibleTimeInterval = v
                }
            }

            // The positional order differs from RetryDelayConfig: maxRetryCount leads and the two
            // delay lists come last. The three Long values sit side by side, so their order
            // matters.
            SessionDelayConfig(
                maxRetryCount,
                timeDisableV3,
                timeDisableV2,
                bannerCollapsibleTimeInterval,
                delayTimesD,
                delayTimesS
            )
        }
    }

    /**
     * Same cache-or-build rule; cachedInterstitialAds stays as it was.
     */
    override fun getInterstitialAds(): UploadDelayConfig {
        return cachedInterstitialAds ?: run {
            buildInterstitialAds(getCountryTier()).also {
                Log.e("ALO", "getConfigInterstitialAds")
            }
        }
    }

    /**
     * Same steps as buildAppOpenAds, with TierAdConfigC.config as the default. This builder reads
     * the most fields of the ad builders, including per-session show limits.
     */
    fun buildInterstitialAds(countryTier: CountryTier): UploadDelayConfig {
        val json = readModel<ConfigAdsModel>(
            RemoteConfigParam.ConfigAdsInterstitialParam.key
        )
        return if (json == null) {
            return TierAdConfigC.config
        } else {
            // Fallbacks: isWaitLoadToShow false, maxShowPerSession 10, timePerSession 600,
            // timeInterval 37, timeIntervalAfterShowOpenAd 10, no retries, timeDisableV3 60 and
            // timeDisableV2 30.
            var isWaitLoadToShow = json.isWaitLoadToShow ?: false
            var maxShowPerSession = json.maxShowPerSession ?: 10
            var timePerSession = json.timePerSession ?: 600L
            var timeInterval = json.timeInterval ?: 37L
            var timeIntervalAfterShowOpenAd = json.timeIntervalAfterShowOpenAd ?: 10L
            var maxRetryCount = json.maxRetryCount ?: 0
            var delayTimesD = json.delayTimesD.orEmpty().filterNotNull()
            var delayTimesS = json.delayTimesS.orEmpty().filterNotNull()
            var timeDisableV3 = json.timeDisableV3 ?: 60L
            var timeDisableV2 = json.timeDisableV2 ?: 30L
            val tier1 = json.tier1
            val tier2 = json.tier2
            val tier3 = json.tier3

            var countryOverride = reflectModel("vn", json)

            if (countryOverride == null || !ContentQueryHelper.enabledFlags().contains("vi")) {
                val countryCode = ContentQueryHelper.countryCode(context).lowercase()
                countryOverride = reflectModel(countryCode, json)
            }

            val overrideConfig = countryOverride ?: pickTier(countryTier, tier1, tier2, tier3)

            // The override block can change every field read above. For example, a Tier2 block
            // with only maxShowPerSession 3 gives 3 shows, and every other value stays at its base
            // or fallback.
            overrideConfig?.let {
                it.isWaitLoadToShow?.let { v -> isWaitLoadToShow = v }
                it.maxShowPerSession?.let { v -> maxShowPerSession = v }
                it.timePerSession?.let { v -> timePerSession = v }
                it.timeInterval?.let { v -> timeInterval = v }
                it.timeIntervalAfterShowOpenAd?.let { v ->
                    timeIntervalAfterShowOpenAd = v
                }
                it.maxRetryCount?.let { v -> maxRetryCount = v }
                it.delayTimesD?.let { v -> delayTimesD = v.filterNotNull() }
                it.delayTimesS?.let { v ->
                    delayTimesS = v.filterNotNull()
                }
                it.timeDisableV3?.let { v -> timeDisableV3 = v }
                it.timeDisableV2?.let { v -> timeDisableV2 = v }
            }

            // Ten positional arguments, five of them Long: timePerSession, timeInterval,
            // timeIntervalAfterShowOpenAd, timeDisableV3 and timeDisableV2. Their order must track
            // UploadDelayConfig's parameters exactly, because a swap among them still compiles.
            UploadDelayConfig(
                isWaitLoadToShow,
                maxShowPerSession,
                timePerSession,
                timeInterval,
                timeIntervalAfterShowOpenAd,
                maxRetryCount,
                delayTimesD,
                delayTimesS,
                timeDisableV3,
                timeDisableV2
            )
        }
    }

    /**
     * Same cache-or-build rule for rewarded ads; cachedRewardedAds is not written here.
     */
    override fun getRewardedAds(): ReconnectDelayConfig {
        return cachedRewardedAds ?: run {
            buildRewardedAds(getCountryTier()).also {
                Log.e("ALO", "getConfigRewardedAds")
            }
        }
    }

    /**
     * Same cache-or-build rule for rewarded interstitial ads; the built value is returned without
     * being cached.
     */
    override fun getRewardedInterstitialAds(): PollDelayConfig {
        return cachedRewardedInterstitialAds ?: run {
            buildRewardedInterstitialAds(getCountryTier()).also {
                Log.e("ALO", "getConfigRewardedInterstitialAds")
            }
        }
    }

    /**
     * Same steps as buildAppOpenAds, with TierAdConfigE.config as the default. It reads the same
     * six fields as buildRewardedAds, only under its own key.
     */
    fun buildRewardedInterstitialAds(countryTier: CountryTier): PollDelayConfig {
        val json = readModel<ConfigAdsModel>(
            RemoteConfigParam.ConfigAdsRewardedInterstitialParam.key
        )
        return if (json == null) {
            return TierAdConfigE.config
        } else {
            // Fallbacks: isWaitLoadToShow false, no retries, empty delay lists, timeDisableV3 60
            // and timeDisableV2 30.
            var isWaitLoadToShow = json.isWaitLoadToShow ?: false
            var maxRetryCount = json.maxRetryCount ?: 0
            var delayTimesD = json.delayTimesD.orEmpty().filterNotNull()
            var delayTimesS = json.delayTimesS.orEmpty().filterNotNull()
            var timeDisableV3 = json.timeDisableV3 ?: 60L
            var timeDisableV2 = json.timeDisableV2 ?: 30L
            val tier1 = json.tier1
            val tier2 = json.tier2
            val tier3 = json.tier3

            var countryOverride = reflectModel("vn", json)

            if (countryOverride == null || !ContentQueryHelper.enabledFlags().contains("vi")) {
                val countryCode = ContentQueryHelper.countryCode(context).lowercase()
                countryOverride = reflectModel(countryCode, json)
            }

            val overrideConfig = countryOverride ?: pickTier(countryTier, tier1, tier2, tier3)

            overrideConfig?.let {
                it.isWaitLoadToShow?.let { v -> isWaitLoadToShow = v }
                it.maxRetryCount?.let { v -> maxRetryCount = v }
                it.delayTimesD?.let { v -> delayTimesD = v.filterNotNull() }
                it.delayTimesS?.let { v ->
                    delayTimesS = v.filterNotNull()
                }
                it.timeDisableV3?.let { v -> timeDisableV3 = v }
                it.timeDisableV2?.let { v -> timeDisableV2 = v }
            }

            PollDelayConfig(
                isWaitLoadToShow,
                maxRetryCount,
                delayTimesD,
                delayTimesS,
                timeDisableV3,
                timeDisableV2
            )
        }
    }

    /**
     * Mirrors buildRewardedInterstitialAds field for field, using the rewarded key and
     * TierAdConfigF.config as the default.
     */
    fun buildRewardedAds(countryTier: CountryTier): ReconnectDelayConfig {
        val json = readModel<ConfigAdsModel>(
            RemoteConfigParam.ConfigAdsRewardedParam.key
        )
        return if (json == null) {
            return TierAdConfigF.config
        } else {
            var isWaitLoadToShow = json.isWaitLoadToShow ?: false
            var maxRetryCount = json.maxRetryCount ?: 0
            var delayTimesD = json.delayTimesD.orEmpty().filterNotNull()
            var delayTimesS = json.delayTimesS.orEmpty().filterNotNull()
            var timeDisableV3 = json.timeDisableV3 ?: 60L
            var timeDisableV2 = json.timeDisableV2 ?: 30L
            val tier1 = json.tier1
            val tier2 = json.tier2
            val tier3 = json.tier3

            var countryOverride = reflectModel("vn", json)

            if (countryOverride == null || !ContentQueryHelper.enabledFlags().contains("vi")) {
                val countryCode = ContentQueryHelper.countryCode(context).lowercase()
                countryOverride = reflectModel(countryCode, json)
            }

            val overrideConfig = countryOverride ?: pickTier(countryTier, tier1, tier2, tier3)

            overrideConfig?.let {
                it.isWaitLoadToShow?.let { v -> isWaitLoadToShow = v }
                it.maxRetryCount?.let { v -> maxRetryCount = v }
                it.delayTimesD?.let { v -> delayTimesD = v.filterNotNull() }
                it.delayTimesS?.let { v ->
                    delayTimesS = v.filterNotNull()
                }
                it.timeDisableV3?.let { v -> timeDisableV3 = v }
                it.timeDisableV2?.let { v -> timeDisableV2 = v }
            }

            // Same positional order as PollDelayConfig above: the flag, the retry count, both
            // delay lists, then the two disable times.
            ReconnectDelayConfig(
                isWaitLoadToShow,
                maxRetryCount,
                delayTimesD,
                delayTimesS,
                timeDisableV3,
                timeDisableV2
            )
        }
    }

    /**
     * This build method is declared by the repository interface and has no cache check of its own,
     * unlike the get methods. Its default is TierAdConfigD.config.
     */
    override fun buildNativeAds(countryTier: CountryTier): SyncDelayConfig {
        val json = readModel<ConfigAdsModel>(
            RemoteConfigParam.ConfigAdsNativeParam.key
        )
        return if (json == null) {
            return TierAdConfigD.config
        } else {
            // Native ads read only retry, delay and disable settings: no interval and no
            // wait-to-show flag.
            var maxRetryCount = json.maxRetryCount ?: 0
            var delayTimesD = json.delayTimesD.orEmpty().filterNotNull()
            var delayTimesS = json.delayTimesS.orEmpty().filterNotNull()
            var timeDisableV3 = json.timeDisableV3 ?: 60L
            var timeDisableV2 = json.timeDisableV2 ?: 30L
            val tier1 = json.tier1
            val tier2 = json.tier2
            val tier3 = json.tier3

            var countryOverride = reflectModel("vn", json)

            if (countryOverride == null || !ContentQueryHelper.enabledFlags().contains("vi")) {
                val countryCode = ContentQueryHelper.countryCode(context).lowercase()
                countryOverride = reflectModel(countryCode, json)
            }

            val overrideConfig = countryOverride ?: pickTier(countryTier, tier1, tier2, tier3)

            overrideConfig?.let {
                it.maxRetryCount?.let { v -> maxRetryCount = v }
                it.delayTimesD?.let { v -> delayTimesD = v.filterNotNull() }
                it.delayTimesS?.let { v ->
                    delayTimesS = v.filterNotNull()
                }
                it.timeDisableV3?.let { v -> timeDisableV3 = v }
                it.timeDisableV2?.let { v -> timeDisableV2 = v }
            }

            SyncDelayConfig(
                maxRetryCount,
                delayTimesD,
                delayTimesS,
                timeDisableV3,
                timeDisableV2
            )
        }
    }

    /**
     * Same cache-or-build rule; cachedAppConfig is only read here.
     */
    override fun getAppConfig(): AppConfigValues {
        return cachedAppConfig ?: run {
            buildAppConfig(getCountryTier()).also {
                Log.e("ALO", "getConfigAppRaw")
            }
        }
    }

    /**
     * Same steps as the ad builders over ConfigAppModel, with AppConfig.DEFAULT_PREFS as the
     * default.
     */
    fun buildAppConfig(countryTier: CountryTier): AppConfigValues {
        val json = readModel<ConfigAppModel>(
            RemoteConfigParam.ConfigAppParam.key
        )
        return if (json == null) {
            return AppConfig.DEFAULT_PREFS
        } else {
            // Most flags fall back to true when absent. isEnableDuplicateFiles falls back to
            // false, and the splash timer falls back to 300.
            var isHideNavigationBar = json.isHideNavigationBar ?: true
            var isEnableAvoidCrash = json.isEnableAvoidCrash ?: true
            var testReloadDetail = json.testReloadDetail ?: true
            var isShowSplashAfterAppGotoBackground =
                json.isShowSplashAfterAppGotoBackground ?: true
            var timerInSecondShowSplashAfterAppGoToBackground =
                json.timerInSecondShowSplashAfterAppGoToBackground ?: 300L
            var isUsingAlbumNameHidden = json.isUsingAlbumNameHidden ?: true
            var isEnableScreenshotRemoval = json.isEnableScreenshotRemoval ?: true
            // Declared val and left out of the override block below, so only the top-level value
            // counts and no tier or country block changes it.
            val isEnableDuplicateFiles = json.isEnableDuplicateFiles ?: false
            var isEnableCapacity = json.isEnableCapacity ?: true
            val tier1 = json.tier1
            val tier2 = json.tier2
            val tier3 = json.tier3

            var countryOverride = reflectModel("vn", json)

            if (countryOverride == null || !ContentQueryHelper.enabledFlags().contains("vi")) {
                val countryCode = ContentQueryHelper.countryCode(context).lowercase()
                countryOverride = reflectModel(countryCode, json)
            }

            val overrideConfig = countryOverride ?: pickTier(countryTier, tier1, tier2, tier3)

            // A block that sets isEnableCapacity false and leaves the rest null turns off only
            // that flag; the other eight keep their base values.
            overrideConfig?.let {
                it.isHideNavigationBar?.let { v -> isHideNavigationBar = v }
                it.isEnableAvoidCrash?.let { v -> isEnableAvoidCrash = v }
                it.testReloadDetail?.let { v -> testReloadDetail = v }
                it.isShowSplashAfterAppGotoBackground?.let { v ->
                    isShowSplashAfterAppGotoBackground = v
                }
                it.timerInSecondShowSplashAfterAppGoToBackground?.let { v ->
                    timerInSecondShowSplashAfterAppGoToBackground = v
                }
                it.isUsingAlbumNameHidden?.let { v ->
                    isUsingAlbumNameHidden = v
                }
                it.isEnableScreenshotRemoval?.let { v ->
                    isEnableScreenshotRemoval = v
                }
                it.isEnableCapacity?.let { v -> isEnableCapacity = v }
            }

            // Named arguments, so the listing order need not match the constructor, unlike the
            // positional ad configs.
            AppConfigValues(
                isHideNavigationBar = isHideNavigationBar,
                isEnableAvoidCrash = isEnableAvoidCrash,
                testReloadDetail = testReloadDetail,
                isShowSplashAfterAppGotoBackground = isShowSplashAfterAppGotoBackground,
                timerInSecondShowSplashAfterAppGoToBackground = timerInSecondShowSplashAfterAppGoToBackground,
                isUsingAlbumNameHidden = isUsingAlbumNameHidden,
                isEnableScreenshotRemoval = isEnableScreenshotRemoval,
                isEnableDuplicateFiles = isEnableDuplicateFiles,
                isEnableCapacity = isEnableCapacity,
            )
        }
    }

    /**
     * Same cache-or-build rule; cachedIapConfig is not filled here.
     */
    override fun getIapConfig(): RestorePolicy {
        return cachedIapConfig ?: run {
            buildIapConfig(getCountryTier()).also {
                Log.e("ALO", "getConfigIap")
            }
        }
    }

    /**
     * Same steps over ConfigIapModel, with SubscriptionProvider.subscriptionConfig as the default.
     * One extra rule applies at the end: isEnable also requires the country code to be absent from
     * disableByCountries.
     */
    fun buildIapConfig(countryTier: CountryTier): RestorePolicy {
        val json = readModel<ConfigIapModel>(
            RemoteConfigParam.ConfigIapParam.key
        )
        return if (json == null) {
            return SubscriptionProvider.subscriptionConfig
        } else {
            // Read once and used both for the country block lookup and the disable list check, so
            // both see the same lowercased code.
            val countryCode = ContentQueryHelper.countryCode(context).lowercase()
            var isEnable = json.isEnable ?: true
            var isShowInHome = json.isShowInHome ?: true
            var isShowWhenScan = json.isShowWhenScan ?: true
            var isShowWhenRecover = json.isShowWhenRecover ?: true
            var isShowWhenRecoverSuccess = json.isShowWhenRecoverSuccess ?: true
            var isShowWhenReOpenApp = json.isShowWhenReOpenApp ?: true
            // Entries are lowercased to match the lowercased country code. For example, ["DE"]
            // becomes ["de"], which makes the final isEnable false for code "de".
            var disableByCountries = json.disableByCountries?.map { it.lowercase() } ?: emptyList()
            var timeDelayToShowIconClose = json.timeDelayToShowIconClose ?: 3000L
            // sku and skuList each fall back on their own, so a model that sets only sku still
            // gets the default skuList.
            var sku = json.sku ?: "photo.recovery.pro.subscriptions.weekly"
            var skuList = json.skuList ?: RemoteConfigParam.weeklySubscriptionIds
            val tier1 = json.tier1
            val tier2 = json.tier2
            val tier3 = json.tier3

            var countryOverride = reflectModel("vn", json)

            // Unlike the other builders, this branch reuses the countryCode read above instead of
            // reading it again.
            if (countryOverride == null || !ContentQueryHelper.enabledFlags().contains("vi")) {
                countryOverride = reflectModel(countryCode, json)
            }

            val overrideConfig = countryOverride ?: pickTier(countryTier, tier1, tier2, tier3)

            overrideConfig?.let {
                it.isEnable?.let { v -> isEnable = v }
                it.isShowInHome?.let { v -> isShowInHome = v }
                it.isShowWhenScan?.let { v -> isShowWhenScan = v }
                it.isShowWhenRecover?.let { v ->
                    isShowWhenRecover = v
                }
                it.isShowWhenRecoverSuccess?.let { v ->
                    isShowWhenRecoverSuccess = v
                }
                it.isShowWhenReOpenApp?.let { v -> isShowWhenReOpenApp = v }
                // An override list replaces the base list rather than adding to it. Base ["de"]
                // with a Tier1 block ["fr"] gives ["fr"], so "de" is no longer disabled.
                it.disableByCountries?.let { v ->
                    disableByCountries = v.map {
                        it.lowercase()
                    }
                }
                it.timeDelayToShowIconClose?.let { v ->
                    timeDelayToShowIconClose = v
                }
                it.sku?.let { v -> sku = v }
                // skuList is replaced as a whole. A null skuList in the override keeps the base
                // list or RemoteConfigParam.weeklySubscriptionIds.
                it.skuList?.let { v -> skuList = v }
            }

            // The disable check runs after all overrides. An override isEnable true still ends
            // false for a country in the final disable list, and an empty final list disables
            // nothing.
            RestorePolicy(
                isEnable = isEnable && !disableByCountries.contains(countryCode),
                isShowInHome = isShowInHome,
                isShowWhenScan = isShowWhenScan,
                isShowWhenRecover = isShowWhenRecover,
                isShowWhenRecoverSuccess = isShowWhenRecoverSuccess,
                isShowWhenReOpenApp = isShowWhenReOpenApp,
                timeDelayToShowIconClose = timeDelayToShowIconClose,
                sku = sku,
                skuList = skuList
            )
        }
    }

    /**
     * Same steps over ConfigScheduleDailyModel, with ScheduleDailyDefaults.config as the default.
     * cachedScheduleDaily is not consulted in this method.
     */
    fun buildScheduleDaily(countryTier: CountryTier): ScheduleDailyConfig {
        val json = readModel<ConfigScheduleDailyModel>(
            RemoteConfigParam.ConfigScheduleDailyParam.key
        )
        return if (json == null) {
            return ScheduleDailyDefaults.config
        } else {
            // Fallbacks: enabled, first notice after 0 days, at hour 20 and minute 30, every 1
            // day, scenario version 0. Values are passed through without range checks, so an
            // override hour of 25 reaches ScheduleDailyConfig as 25.
            var isEnable = json.isEnable ?: true
            var noticeFirstAfterNumberOfDays = json.noticeFirstAfterNumberOfDays ?: 0
            var noticeHourOfDay = json.noticeHourOfDay ?: 20
            var noticeMinute = json.noticeMinute ?: 30
            var noticeDayInterval = json.noticeDayInterval ?: 1
            var notificationScheduleDailyScenarioVersion =
                json.notificationScheduleDailyScenarioVersion ?: 0
            val tier1 = json.tier1
            val tier2 = json.tier2
            val tier3 = json.tier3

            var countryOverride = reflectModel("vn", json)

            if (countryOverride == null || !ContentQueryHelper.enabledFlags().contains("vi")) {
                val countryCode = ContentQueryHelper.countryCode(context).lowercase()
                countryOverride = reflectModel(countryCode, json)
            }

            val overrideConfig = countryOverride ?: pickTier(countryTier, tier1, tier2, tier3)

            overrideConfig?.let {
                it.isEnable?.let { v -> isEnable = v }
                it.noticeFirstAfterNumberOfDays?.let { v ->
                    noticeFirstAfterNumberOfDays = v
                }
                it.noticeHourOfDay?.let { v -> noticeHourOfDay = v }
                it.noticeMinute?.let { v -> noticeMinute = v }
                it.noticeDayInterval?.let { v -> noticeDayInterval = v }
                it.notificationScheduleDailyScenarioVersion?.let { v ->
                    notificationScheduleDailyScenarioVersion = v
                }
            }

            ScheduleDailyConfig(
                isEnable = isEnable,
                noticeFirstAfterNumberOfDays = noticeFirstAfterNumberOfDays,
                noticeHourOfDay = noticeHourOfDay,
                noticeMinute = noticeMinute,
                noticeDayInterval = noticeDayInterval,
                notificationScheduleDailyScenarioVersion = notificationScheduleDailyScenarioVersion
            )
        }
    }

    /**
     * Same cache-or-build rule for the language screen; cachedLanguageScreen stays as it was.
     */
    override fun getLanguageScreen(): ProfileSettings {
        return cachedLanguageScreen ?: run {
            buildLanguageScreen(getCountryTier()).also {
                Log.e("ALO", "getConfigLanguageScreen")
            }
        }
    }

    /**
     * Same steps over ConfigScreenLanguageModel, with CountryTierDefaults.DEFAULT_CONFIG as the
     * default. Style strings go through fromString and color strings through parseColor.
     */
    fun buildLanguageScreen(countryTier: CountryTier): ProfileSettings {
        val json = readModel<ConfigScreenLanguageModel>(
            RemoteConfigParam.ConfigScreenLanguageParam.key
        )
        return if (json == null) {
            return CountryTierDefaults.DEFAULT_CONFIG
        } else {
            var versionUsage = json.versionUsage ?: 1
            var ctaStyle = CtaStyle.fromString(json.ctaStyle.orEmpty())
            // A missing or unparsable base color stays null, and that null reaches ProfileSettings
            // unchanged.
            var ctaBackground = json.ctaBackground?.parseColor()
            var ctaTextIconColor = json.ctaTextIconColor?.parseColor()
            var ctaHasShadow = json.ctaHasShadow ?: true
            var itemBackgroundStyle = ItemBackgroundStyle.fromString(json.itemBackgroundStyle.orEmpty())
            var itemIsShowFlag = json.itemIsShowFlag ?: false
            var itemIsShowSecondaryLanguageName = json.itemIsShowSecondaryLanguageName ?: false
            var isAutoSelectDefaultLanguage = json.isAutoSelectDefaultLanguage ?: false
            var mainSaveButtonShowAfterSelectIsEnable =
                json.mainSaveButtonShowAfterSelectIsEnable ?: false
            // Fallbacks: mainSaveButtonShowAfterSelectDelay 1 and
            // secondarySaveButtonTimeDelayForShow 7; both are Ints taken as stored, with no unit
            // conversion here.
            var mainSaveButtonShowAfterSelectDelay = json.mainSaveButtonShowAfterSelectDelay ?: 1
            var secondarySaveButtonIsEnable = json.secondarySaveButtonIsEnable ?: true
            var secondarySaveButtonTimeDelayForShow = json.secondarySaveButtonTimeDelayForShow ?: 7
            val tier1 = json.tier1
            val tier2 = json.tier2
            val tier3 = json.tier3

            var countryOverride = reflectModel("vn", json)

            if (countryOverride == null || !ContentQueryHelper.enabledFlags().contains("vi")) {
                val countryCode = ContentQueryHelper.countryCode(context).lowercase()
                countryOverride = reflectModel(countryCode, json)
            }

            val overrideConfig = countryOverride ?: pickTier(countryTier, tier1, tier2, tier3)

            overrideConfig?.let {
                it.versionUsage?.let { v -> versionUsage = v }
                // Any non-null override string is handed to fromString and replaces the base
                // style, whatever fromString returns for it.
                it.ctaStyle?.let { v -> ctaStyle = CtaStyle.fromString(v) }
                // An override color that fails to parse is ignored and the base color is kept.
                // Base "#FF0000" with override "notacolor" keeps the base value.
                it.ctaBackground?.parseColor()?.let { ctaBackground = it }
                it.ctaTextIconColor?.parseColor()?.let { ctaTextIconColor = it }
                it.ctaHasShadow?.let { v -> ctaHasShadow = v }
                it.itemBackgroundStyle?.let { v ->
                    itemBackgroundStyle = ItemBackgroundStyle.fromString(v)
                }
                it.itemIsShowFlag?.let { v -> itemIsShowFlag = v }
                it.itemIsShowSecondaryLanguageName?.let { v ->
                    itemIsShowSecondaryLanguageName = v
                }
                it.isAutoSelectDefaultLanguage?.let { v ->
                    isAutoSelectDefaultLanguage = v
                }
                it.mainSaveButtonShowAfterSelectIsEnable?.let { v ->
                    mainSaveButtonShowAfterSelectIsEnable = v
                }
                it.mainSaveButtonShowAfterSelectDelay?.let { v ->
                    mainSaveButtonShowAfterSelectDelay = v
                }
                it.secondarySaveButtonIsEnable?.let { v ->
                    secondarySaveButtonIsEnable = v
                }
                it.secondarySaveButtonTimeDelayForShow?.let { v ->
                    secondarySaveButtonTimeDelayForShow = v
                }
            }

            ProfileSettings(
                versionUsage = versionUsage,
                ctaStyle = ctaStyle,
                ctaBackground = ctaBackground,
                ctaTextIconColor = ctaTextIconColor,
                ctaHasShadow = ctaHasShadow,
                itemBackgroundStyle = itemBackgroundStyle,
                itemIsShowFlag = itemIsShowFlag,
                itemIsShowSecondaryLanguageName = itemIsShowSecondaryLanguageName,
                isAutoSelectDefaultLanguage = isAutoSelectDefaultLanguage,
                mainSaveButtonShowAfterSelectIsEnable = mainSaveButtonShowAfterSelectIsEnable,
                mainSaveButtonShowAfterSelectDelay = mainSaveButtonShowAfterSelectDelay,
                secondarySaveButtonIsEnable = secondarySaveButtonIsEnable,
                secondarySaveButtonTimeDelayForShow = secondarySaveButtonTimeDelayForShow
            )
        }
    }

    /**
     * Same cache-or-build rule for the splash screen; the built value is not stored in
     * cachedSplashScreen.
     */
    override fun getSplashScreen(): SplashScreenConfig {
        return cachedSplashScreen ?: run {
            buildSplashScreen(getCountryTier()).also {
                Log.e("ALO", "getConfigSplashScreen")
            }
        }
    }

    /**
     * Same steps over ConfigScreenSplashModel, with CountryTierTimeouts.DEFAULT_CONFIG as the
     * default.
     */
    fun buildSplashScreen(countryTier: CountryTier): SplashScreenConfig {
        val json = readModel<ConfigScreenSplashModel>(
            RemoteConfigParam.ConfigScreenSplashParam.key
        )
        return if (json == null) {
            return CountryTierTimeouts.DEFAULT_CONFIG
        } else {
            // Fallbacks: progressTime 30, each of the three minimums 5, and progressPerCycle 10.
            // Nothing here checks that a minimum stays below progressTime.
            var progressTime = json.progressTime ?: 30L
            var progressTimeMinToNextScreenWhenAdsFailed =
                json.progressTimeMinToNextScreenWhenAdsFailed ?: 5L
            var progressTimeMinToShowAd = json.progressTimeMinToShowAd ?: 5L
            var progressTimeMinToShowAdWhenLanguageIsNextScreen =
                json.progressTimeMinToShowAdWhenLanguageIsNextScreen ?: 5L
            var progressPerCycle = json.progressPerCycle ?: 10L
            // A missing ad type falls back to the AppOpen wire name before parsing, so
            // AdConfig.Parser.fromValue always gets a non-null value.
            var adTypeFirstOpen = AdConfig.Parser.fromValue(json.adTypeFirstOpen ?: AdConfig.AppOpenType.wireName)
            var adType = AdConfig.Parser.fromValue(json.adType ?: AdConfig.AppOpenType.wireName)
            var isAlwaysShowIntroAndLanguageScreen = json.isAlwaysShowIntroAndLanguageScreen ?: false
            val tier1 = json.tier1
            val tier2 = json.tier2
            val tier3 = json.tier3

            var countryOverride = reflectModel("vn", json)

            if (countryOverride == null || !ContentQueryHelper.enabledFlags().contains("vi")) {
                val countryCode = ContentQueryHelper.countryCode(context).lowercase()
                countryOverride = reflectModel(countryCode, json)
            }

            val overrideConfig = countryOverride ?: pickTier(countryTier, tier1, tier2, tier3)

            overrideConfig?.let {
                it.progressTime?.let { v -> progressTime = v }
                it.progressTimeMinToNextScreenWhenAdsFailed?.let { v ->
                    progressTimeMinToNextScreenWhenAdsFailed = v
                }
                it.progressTimeMinToShowAd?.let { v ->
                    progressTimeMinToShowAd = v
                }
                it.progressTimeMinToShowAdWhenLanguageIsNextScreen?.let { v ->
                    progressTimeMinToShowAdWhenLanguageIsNextScreen = v
                }
                it.progressPerCycle?.let { v -> progressPerCycle = v }
                // Override ad types are parsed straight from the non-null string, without the
                // AppOpen fallback used for the base values.
                it.adTypeFirstOpen?.let { v ->
                    adTypeFirstOpen = AdConfig.Parser.fromValue(v)
                }
                it.adType?.let { v -> adType = AdConfig.Parser.fromValue(v) }
                it.isAlwaysShowIntroAndLanguageScreen?.let { v ->
                    isAlwaysShowIntroAndLanguageScreen = v
                }
            }

            SplashScreenConfig(
                progressTime = progressTime,
                progressTimeMinToNextScreenWhenAdsFailed = progressTimeMinToNextScreenWhenAdsFailed,
                progressPerCycle = progressPerCycle,
                adTypeFirstOpen = adTypeFirstOpen,
                adType = adType,
                progressTimeMinToShowAd = progressTimeMinToShowAd,
                progressTimeMinToShowAdWhenLanguageIsNextScreen = progressTimeMinToShowAdWhenLanguageIsNextScreen,
                isAlwaysShowIntroAndLanguageScreen = isAlwaysShowIntroAndLanguageScreen,
            )
        }
    }

    /**
     * Same cache-or-build rule for the introduction screen; cachedIntroductionScreen is only read.
     */
    override fun getIntroductionScreen(): IntroductionScreenConfig {
        return cachedIntroductionScreen ?: run {
            buildIntroductionScreen(getCountryTier()).also {
                Log.e("ALO", "getConfigIntroductionScreen")
            }
        }
    }

    /**
     * Same steps over ConfigScreenIntroductionModel, with CountryTierListSettings.DEFAULT_CONFIG
     * as the default.
     */
    fun buildIntroductionScreen(countryTier: CountryTier): IntroductionScreenConfig {
        val json = readModel<ConfigScreenIntroductionModel>(
            RemoteConfigParam.ConfigScreenIntroductionParam.key
        )
        return if (json == null) {
            return CountryTierListSettings.DEFAULT_CONFIG
        } else {
            var isEnable = json.isEnable ?: true
            var versionUsage = json.versionUsage ?: 1
            var isHighlightNextButton = json.isHighlightNextButton ?: true
            var isOnlyShowNativeAdsInLastPage = json.isOnlyShowNativeAdsInLastPage ?: false
            // The four position lists drop null entries and default to empty.
            var v2AdPagePositions = json.v2AdPagePositions.orEmpty().filterNotNull()
            var v2FullAdPagePositions = json.v2FullAdPagePositions.orEmpty().filterNotNull()
            var v3AdPagePositions = json.v3AdPagePositions.orEmpty().filterNotNull()
            var v3AdFullPagePositions = json.v3AdFullPagePositions.orEmpty().filterNotNull()
            var nextToLastPageIsEnable = json.nextToLastPageIsEnable ?: false
            // Fallbacks: enabled, versionUsage 1, highlighted next button and
            // nextToLastPageTimeDelayForNext 5; the remaining flags default to false.
            var nextToLastPageTimeDelayForNext = json.nextToLastPageTimeDelayForNext ?: 5
            var isEnableNextLastPageWhenAdClick = json.isEnableNextLastPageWhenAdClick ?: false
            val tier1 = json.tier1
            val tier2 = json.tier2
            val tier3 = json.tier3

            var countryOverride = reflectModel("vn", json)

            if (countryOverride == null || !ContentQueryHelper.enabledFlags().contains("vi")) {
                val countryCode = ContentQueryHelper.countryCode(context).lowercase()
                countryOverride = reflectModel(countryCode, json)
            }

            val overrideConfig = countryOverride ?: pickTier(countryTier, tier1, tier2, tier3)

            overrideConfig?.let {
                it.isEnable?.let { v -> isEnable = v }
                it.versionUsage?.let { v -> versionUsage = v }
                it.isHighlightNextButton?.let { v ->
                    isHighlightNextButton = v
                }
                it.isOnlyShowNativeAdsInLastPage?.let { v ->
                    isOnlyShowNativeAdsInLastPage = v
                }
                // Each override position list, when present, replaces its base list whole: base
                // [1, 3] with override [2] gives [2], and override [] gives no positions.
                it.v2AdPagePositions?.let { v ->
                    v2AdPagePositions = v.filterNotNull()
                }
                it.v2FullAdPagePositions?.let { v ->
                    v2FullAdPagePositions = v.filterNotNull()
                }
                it.v3AdPagePositions?.let { v ->
                    v3AdPagePositions = v.filterNotNull()
                }
                it.v3AdFullPagePositions?.let { v ->
                    v3AdFullPagePositions = v.filterNotNull()
                }
                it.nextToLastPageIsEnable?.let { v ->
                    nextToLastPageIsEnable = v
                }
                it.nextToLastPageTimeDelayForNext?.let { v ->
                    nextToLastPageTimeDelayForNext = v
                }
                it.isEnableNextLastPageWhenAdClick?.let { v ->
                    isEnableNextLastPageWhenAdClick = v
                }
            }

            // Named arguments, so the listing order need not match the IntroductionScreenConfig
            // constructor.
            IntroductionScreenConfig(
                isEnable = isEnable,
                versionUsage = versionUsage,
                isHighlightNextButton = isHighlightNextButton,
                isOnlyShowNativeAdsInLastPage = isOnlyShowNativeAdsInLastPage,
                v2AdPagePositions = v2AdPagePositions,
                v2FullAdPagePositions = v2FullAdPagePositions,
                v3AdPagePositions = v3AdPagePositions,
                v3AdFullPagePositions = v3AdFullPagePositions,
                nextToLastPageIsEnable = nextToLastPageIsEnable,
                nextToLastPageTimeDelayForNext = nextToLastPageTimeDelayForNext,
                isEnableNextLastPageWhenAdClick = isEnableNextLastPageWhenAdClick,
            )
        }
    }
}
