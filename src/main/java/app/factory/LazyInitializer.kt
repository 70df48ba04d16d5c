package app.factory

import analytics.AnalyticsManager2
import com.facebook.appevents.AppEventsLogger

/**
 * Initializer of AnalyticsManager2's analyticsTracker lazy (kind 5, the only kind the app builds):
 * the Facebook app-events logger, which the ad callbacks send "AdImpression" to.
 */
class LazyInitializer(kind: Int, private val manager: AnalyticsManager2) : () -> AppEventsLogger {
    /**
     * Each call creates a new logger; the lazy it backs runs it once.
     */
    override fun invoke(): AppEventsLogger = AppEventsLogger.newLogger(manager.context)
}
