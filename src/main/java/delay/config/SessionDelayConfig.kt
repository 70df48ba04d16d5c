/*
 * Immutable session settings: retry count, two disable times, interval, delay lists.
 */
package delay.config

class SessionDelayConfig(
    val retryCount: Int,
    val timeDisableV3: Long,
    val timeDisableV2: Long,
    val collapsibleTimeInterval: Long,
    val differentUnitDelays: List<Long>,
    val sameUnitDelays: List<Long>
)
