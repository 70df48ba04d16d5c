package delay.config

/**
 * Unlike the other configs there is no minDelay; only maxDelay bounds the delays.
 */
class SyncDelayConfig(
    val retryCount: Int,
    val delayTimesDifferentUnitId: List<Long>,
    val delayTimesSameUnitId: List<Long>,
    val startTime: Long,
    val maxDelay: Long
)
