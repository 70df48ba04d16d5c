/*
 * Holds an enabled flag and a list of hashed test device IDs.
 */
package app.config2

class AdsDebugSettings(
    debugListTestDeviceHashedId: List<String>,
    enabled: Boolean
) {
    val enabled: Boolean = enabled
    val testDeviceIds: List<String> = debugListTestDeviceHashedId
}
