package delay.config

/**
 * Only holds values; the delay lists may be empty and are not checked.
 */
class SessionDelayConfig(
    val retryCount: Int,
    val startTime: Long,
    val maxDelay: Long,
    val minDelay: Long,
    val differentUnitDelays: List<Long>,
    val sameUnitDelays: List<Long>
)
