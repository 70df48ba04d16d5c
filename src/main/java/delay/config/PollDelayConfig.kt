/*
 * Immutable poll settings: enable flag, retry count, delay lists, timing bounds.
 */
package delay.config

class PollDelayConfig(
    val enabled: Boolean,
    val retryCount: Int,
    val differentUnitDelays: List<Long>,
    val sameUnitDelays: List<Long>,
    val startTime: Long,
    val maxDelay: Long
)
