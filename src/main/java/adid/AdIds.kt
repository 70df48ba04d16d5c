package adid

/**
 * The three ad unit ids (v1, v2, v3) of one ad format, from config_format_ad_id.
 */
class AdIds(
    val v1: String?,
    val v2: String?,
    val v3: String?,
)
