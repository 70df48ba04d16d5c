package analytics

/**
 * Sends the app's analytics events. The app graph binds AnalyticsManager2.
 */
interface AnalyticsManager {
    /** Sends the event [eventName] with no parameters; returns before it is sent. */
    fun logEvent(eventName: String)
}
