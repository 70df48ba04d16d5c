package app.constants2

import delay.config.PreventAdClickConfig

/** Maps the remote config_prevent_ad_click model to PreventAdClickConfig. */
class PreventAdClickMapper {
    companion object {
        /** Used when the remote value is missing or unreadable: 6 clicks per 120 s, then 1800 s off. */
        @JvmField
        val DEFAULT_CONFIG = PreventAdClickConfig(6, 120L, 1800L)
    }
}
