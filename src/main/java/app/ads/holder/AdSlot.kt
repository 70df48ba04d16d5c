package app.ads.holder

import adformat.AdLayout

/**
 * One loaded-or-loading ad for an ad place. The managers keep one holder per place (and per
 * position for places shown more than once) and reuse it across loads; the ad itself lives on the
 * subclass.
 */
abstract class AdSlot(
    /** The resolved ad place this holder loads for. */
    val adPlace: AdLayout,
    /** Which instance of the place this is; 0 unless a screen shows the place more than once. */
    val position: Int,
) {
    /** Name of the ad format, used in the log lines ("BannerAd", "NativeAd", ...). */
    abstract val adType: String

    /** Failed loads retried so far since the last reset. */
    var retryCount = 0

    /** A request for this holder is under way. */
    var isLoading = false

    /** A screen asked for the ad, so it is handed over (or shown) as soon as it has loaded. */
    var forceShow = false

    /** A show was asked for before the ad had loaded; the load callback shows it. */
    var pendingShow = false

    /** The loaded ad has been put on screen. */
    var isShown = false

    /** Failed loads may be retried; false once the screen gave the place up. */
    var canRetry = true

    /** True while the holder has an ad that can be used. */
    abstract fun hasAd(): Boolean

    /**
     * Drops the ad and the load state so the next request loads afresh. forceShow and canRetry
     * belong to the screen's request and stay.
     */
    open fun reset() {
        // Subclasses call super.reset() first and then drop their own ad, so hasAd() is false
        // after any holder's reset. retryCount restarts at 0 for the next run of failed loads.
        retryCount = 0
        isLoading = false
        pendingShow = false
        isShown = false
    }
}
