package ads

import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.elnetra.base.config.remote.model.euconsent.ConfigEuConsentModel
import configrepo.ConfigRepositoryImpl
import consent.ConsentDebugSettings
import euconsent.EuConsentMapper
import kotlinx.coroutines.launch
import ads.params.RemoteConfigParam
import kotlin.reflect.KClass

class SdkInitCoroutine(
    private val manager: AdmobManager
) {
    /**
     * Initialises the ad SDKs; any exception still ends in a Finished state through
     * AwaitConsentCoroutine.
     */
    suspend fun initSdks(): Unit {
        val application = manager.context
        try {
            val sdk = MBridgeSDKFactory.getMBridgeSDK()
            // Consent flags are set on each SDK before MobileAds.initialize, so adapters start
            // with them already applied.
            sdk.setConsentStatus(application, 1)
            AppLovinPrivacySettings.setHasUserConsent(true)
            AppLovinPrivacySettings.setDoNotSell(true)
            MobileAds.initialize(application, AdmobInitListener(manager, sdk))
            MobileAds.setAppVolume(0.5f)
        } catch (e: Exception) {
            // Launched on the manager's scope rather than awaited, so this method returns without
            // waiting for the state change.
            manager.scope.launch { AwaitConsentCoroutine(manager).run() }
        }
        return Unit
    }

    /**
     * Also stores the UMP consent information on the manager as a side effect, before reading
     * remote config.
     */
    suspend fun loadEuConsent(): ConsentDebugSettings {
        manager.consentInformation = UserMessagingPlatform.getConsentInformation(manager.context)
        // The cast throws ClassCastException for any other repository implementation.
        val config = (manager.configRepository as ConfigRepositoryImpl).remoteConfigStore
        val remoteConfig = config.remoteConfig()
        val jsonParser = config.jsonParser
        // Typed lookup of the remote config value; non-primitive types are parsed from JSON
        val type: KClass<*> = ConfigEuConsentModel::class
        // Only the else branch can match, since type is fixed to ConfigEuConsentModel; the
        // primitive branches never run here.
        val value: Any? = when (type) {
            String::class -> remoteConfig.g(RemoteConfigParam.EuConsent.key)
            Int::class -> remoteConfig.f(RemoteConfigParam.EuConsent.key).toInt()
            Boolean::class -> remoteConfig.c(RemoteConfigParam.EuConsent.key)
            Float::class -> remoteConfig.d(RemoteConfigParam.EuConsent.key).toFloat()
            Double::class -> remoteConfig.d(RemoteConfigParam.EuConsent.key)
            Long::class -> remoteConfig.f(RemoteConfigParam.EuConsent.key)
            else -> try {
                val json = remoteConfig.g(RemoteConfigParam.EuConsent.key)
                // Blank or unparsable JSON yields null, which falls back to the default settings.
                if (json.takeIf { it.isNotBlank() } != null) {
                    jsonParser.a(ConfigEuConsentModel::class.java).a(json)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }
        val model = value as? ConfigEuConsentModel
        return if (model == null) {
            EuConsentMapper.defaultSettings
        } else {
            EuConsentMapper()
            // Null test device list becomes empty and null debugIsEEA becomes false.
            ConsentDebugSettings(model.debugListTestDeviceHashedId?.filterNotNull() ?: listOf(), model.debugIsEEA ?: false)
        }
    }
}
