package consent

/**
 * The consent debugging asked for by remote config (config_eu_consent): the hashed ids of the
 * test devices, and whether the device is to be treated as in the EEA.
 */
class ConsentDebugSettings(
    val testDeviceHashedIds: List<String>,
    val isEEA: Boolean,
)
