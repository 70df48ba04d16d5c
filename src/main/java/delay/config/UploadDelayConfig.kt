/*
 * Immutable upload settings: enable flag, retry count, delay bounds and lists, batch size, and a
 * window start and end.
 */
package delay.config

class UploadDelayConfig(
    val enabled: Boolean,
    val retryCount: Int,
    val startTime: Long,
    val maxDelay: Long,
    val minDelay: Long,
    val batchSize: Int,
    val differentUnitDelays: List<Long>,
    val sameUnitDelays: List<Long>,
    val windowStart: Long,
    val windowEnd: Long
)
