package delay.config

/**
 * The ad-click limit: at most maxAdClickPerSession clicks within timePerSession seconds, after
 * which ads stay off for timeDisableAdsWhenReachedMaxAdClick seconds.
 */
data class PreventAdClickConfig(
    val maxAdClickPerSession: Int,
    val timePerSession: Long,
    val timeDisableAdsWhenReachedMaxAdClick: Long,
)
