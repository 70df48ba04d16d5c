package euconsent

import consent.ConsentDebugSettings

/**
 * Maps the remote EU consent model to the app's consent debug settings (the mapping itself is done
 * inline where the model is read).
 */
class EuConsentMapper {
    companion object {
        /** Used when config_eu_consent is absent or unreadable: no test devices, not in the EEA. */
        @JvmField
        val defaultSettings = ConsentDebugSettings(emptyList(), false)
    }
}
