package app.config3

import adformat.AdLayout
import ads.params.RemoteConfigParam
import ads.placement.AdPlaceResolver
import app.config.AppConfig
import app.proto.ProtoHolder
import app.tier.CountryTier
import com.elnetra.base.config.remote.model.adplaces.AdPlaceModel
import com.squareup.moshi.Types

/**
 * Reads the ad places of one format ([type] 0 app open, 1 banner, 2 fullscreen, 3 native, the
 * same codes as loadRemoteConfig) and resolves each place for this device. A blank or unreadable
 * value gives no places.
 */
internal fun RemoteConfigLoader.loadAdPlaces(
    type: Int,
    countryTier: CountryTier,
    nativeUiDefault: AppConfig,
    formatAdId: ProtoHolder,
): List<AdLayout> {
    // Every type other than 0, 1 or 2 reads the native key.
    val key = when (type) {
        0 -> RemoteConfigParam.AdPlacesAppOpenParam.key
        1 -> RemoteConfigParam.AdPlacesBannerParam.key
        2 -> RemoteConfigParam.AdPlacesFullScreenParam.key
        else -> RemoteConfigParam.AdPlacesNativeParam.key
    }
    // A read failure, a parse failure and a JSON null all end as null, which becomes an empty list
    // below.
    val places = try {
        val json = remoteConfigService.remoteConfig().getString(key)
        if (json.isNotBlank()) {
            remoteConfigService.moshi.adapter<List<AdPlaceModel>>(
                Types.newParameterizedType(List::class.java, AdPlaceModel::class.java)
            ).fromJson(json)
        } else null
    } catch (e: Exception) {
        null
    }
    val resolver = AdPlaceResolver(context, countryTier, nativeUiDefault, formatAdId)
    // Order is kept, with one resolved layout per place.
    return places.orEmpty().map { resolver.resolveConfig(it) }
}
