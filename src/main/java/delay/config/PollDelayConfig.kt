package delay.config

/**
 * The enabled flag is only stored here; nothing in this class reads it.
 */
class PollDelayConfig(
    val enabled: Boolean,
    val retryCount: Int,
    val delayTimesDifferentUnitId: List<Long>,
    val delayTimesSameUnitId: List<Long>,
    val startTime: Long,
    val maxDelay: Long
)
