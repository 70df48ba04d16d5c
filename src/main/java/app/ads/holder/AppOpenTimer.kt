package app.ads.holder

/**
 * When an app-open ad was last dismissed (System.currentTimeMillis, 0 before any), so interstitials
 * keep their distance from it.
 */
object AppOpenTimer {
    @JvmField
    var lastDismissedAt = 0L
}
