/*
 * Immutable sync settings: retry count, two delay lists, start time, maximum delay.
 */
package delay.config

class SyncDelayConfig(
    val retryCount: Int,
    val differentUnitDelays: List<Long>,
    val sameUnitDelays: List<Long>,
    val startTime: Long,
    val maxDelay: Long
)
