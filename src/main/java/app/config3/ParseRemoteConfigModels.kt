/*
 * Resolves one of four remote-config-derived values by integer key: the service's list, ad-id
 * settings, native UI defaults, or the country tier. Each of the two JSON parsers reads one string
 * parameter and decodes it with the service's Moshi adapter. When that parameter is blank, missing
 * or fails to decode, the parser returns a default-constructed result.
 */
package app.config3

import com.elnetra.base.config.remote.model.confignativeuidefault.ConfigNativeUiDefaultModel
import com.elnetra.base.config.remote.model.formatadid.ConfigFormatAdIdModel
import ads.params.RemoteConfigParam
import adid.AdIdMapper
import app.proto.ProtoHolder
import app.config.AppConfig
import app.config.NativeUiDefaultMapper

    /**
     * Suspending extension: resolves the value selected by [key] from the remote config
     * service, the parsed remote config JSON or the loader's country tier.
     *
     * @param key      Index selecting which value to resolve (0..2, anything else gives the country tier).
     */
    internal suspend fun RemoteConfigLoader.parseRemoteConfigModels(
        key: Int
    ): Any? {
        // The return type depends on the key: key 1 returns a ProtoHolder, while key 5 or -1
        // returns getCountryTier(). Callers must therefore cast per key.
        return when (key) {
            0 -> remoteConfigService.loadList()
            1 -> parseAdIdConfig()
            2 -> parseNativeUiConfig()
            else -> getCountryTier()
        }
    }

    private fun RemoteConfigLoader.parseAdIdConfig(): ProtoHolder {
        val config = remoteConfigService.remoteConfig().let { rc ->
            try {
                // A blank string becomes null before parsing, so the adapter is never invoked for
                // it. Any exception from getString or fromJson also ends as null, giving the
                // default holder.
                rc.getString(RemoteConfigParam.ConfigFormatAdIdParam.key).takeIf { it.isNotBlank() }
                    ?.let { remoteConfigService.moshi.adapter(ConfigFormatAdIdModel::class.java).fromJson(it) }
            } catch (_: Exception) { null }
        }
        return if (config == null) ProtoHolder()
        else {
            val mapper = AdIdMapper()
            // Each of the seven model fields is mapped only when non-null. An absent field is
            // passed as null in the same constructor position.
            ProtoHolder(
                config.b?.let { mapper.map(it) },
                config.ns?.let { mapper.map(it) },
                config.nmf?.let { mapper.map(it) },
                config.o?.let { mapper.map(it) },
                config.i?.let { mapper.map(it) },
                config.r?.let { mapper.map(it) },
                config.ri?.let { mapper.map(it) },
            )
        }
    }

    private fun RemoteConfigLoader.parseNativeUiConfig(): AppConfig {
        val remoteModel = remoteConfigService.remoteConfig().let { rc ->
            try {
                rc.getString(RemoteConfigParam.ConfigNativeUiDefaultParam.key).takeIf { it.isNotBlank() }
                    ?.let { remoteConfigService.moshi.adapter(ConfigNativeUiDefaultModel::class.java).fromJson(it) }
            } catch (_: Exception) { null }
        }
        // Uses the same fallback as the ad-id parser, so unusable JSON yields a default AppConfig.
        // Otherwise the model is mapped by a context-aware mapper.
        return if (remoteModel == null) AppConfig()
        else NativeUiDefaultMapper(context).map(remoteModel)
    }
