/*
 * Immutable retry settings: retry count, start time, delay bounds, delay lists.
 */
package delay.config

class RetryDelayConfig(
    val retryCount: Int,
    val startTime: Long,
    val maxDelay: Long,
    val minDelay: Long,
    val differentUnitDelays: List<Long>,
    val sameUnitDelays: List<Long>
)
