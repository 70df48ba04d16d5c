/*
 * Starts the ad SDKs and reads the EU consent debug settings from remote config. initSdks sets
 * consent and privacy flags on the MBridge and AppLovin SDKs, then starts MobileAds with a
 * listener holding the manager and that MBridge instance. If any step throws, the
 * AwaitConsentCoroutine fallback still moves initState to Completed. loadEuConsent stores the UMP
 * consent information on the manager, where ConsentApplyCoroutine reads it, and returns settings
 * from the remote model or the defaults.
 */
package ads

import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.elnetra.base.config.remote.model.euconsent.ConfigEuConsentModel
import consent.ConsentDebugSettings
import euconsent.EuConsentMapper
import kotlinx.coroutines.launch
import ads.params.RemoteConfigParam
import kotlin.reflect.KClass

class SdkInitCoroutine(
    private val manager: AdmobManager
) {
    suspend fun initSdks(): Unit {
        val application = manager.context
        try {
            val sdk = MBridgeSDKFactory.getMBridgeSDK()
            sdk.setConsentStatus(application, 1)
            AppLovinPrivacySettings.setHasUserConsent(true, application)
            AppLovinPrivacySettings.setDoNotSell(true, application)
            MobileAds.initialize(application, AdInitListener(manager, sdk))
            MobileAds.setAppVolume(0.5f)
        } catch (e: Exception) {
            // The fallback is launched in adScope rather than awaited, so initSdks returns without
            // waiting for it.
            manager.adScope.launch { AwaitConsentCoroutine(manager).run() }
        }
        return Unit
    }

    suspend fun loadEuConsent(): ConsentDebugSettings {
        manager.consentInformation = UserMessagingPlatform.getConsentInformation(manager.context)
        val config = manager.remoteConfigRepository.remoteConfigService
        val remoteConfig = config.remoteConfig()
        val jsonParser = config.moshi
        // Typed lookup of the remote config value; non-primitive types are parsed from JSON
        val type: KClass<*> = ConfigEuConsentModel::class
        // With type fixed to ConfigEuConsentModel, the lookup reaches the else branch, which reads
        // the key as a string and parses it with Moshi.
        val value: Any? = when (type) {
            String::class -> remoteConfig.getString(RemoteConfigParam.ConfigEuConsentParam.key)
            Int::class -> remoteConfig.getLong(RemoteConfigParam.ConfigEuConsentParam.key).toInt()
            Boolean::class -> remoteConfig.getBoolean(RemoteConfigParam.ConfigEuConsentParam.key)
            Float::class -> remoteConfig.getDouble(RemoteConfigParam.ConfigEuConsentParam.key).toFloat()
            Double::class -> remoteConfig.getDouble(RemoteConfigParam.ConfigEuConsentParam.key)
            Long::class -> remoteConfig.getLong(RemoteConfigParam.ConfigEuConsentParam.key)
            else -> try {
                val json = remoteConfig.getString(RemoteConfigParam.ConfigEuConsentParam.key)
                // A blank string and a parse exception both give null, which leads to the default
                // settings.
                if (json.takeIf { it.isNotBlank() } != null) {
                    jsonParser.adapter(ConfigEuConsentModel::class.java).fromJson(json)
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
            // A null device-id list becomes empty, null ids are dropped and a null EEA flag counts
            // as false; for example, ids ["a", null] with debugIsEEA null give (["a"], false).
            ConsentDebugSettings(model.debugListTestDeviceHashedId?.filterNotNull() ?: listOf(), model.debugIsEEA ?: false)
        }
    }
}
