package utils

import analytics.AnalyticsManager
import analytics.AnalyticsManager2

/**
 * Sends a first-open funnel event ("first_open_..."), only while the stored isAnalyticsEnabled
 * flag is on; the flag is read on every call.
 */
fun AnalyticsManager.logFirstOpenEvent(eventName: String) {
    // The cast throws for any manager other than AnalyticsManager2.
    val manager = this as AnalyticsManager2
    // The flag is read on each call, so turning it off stops the next event.
    if (!manager.appPreferencesLazy.get().isAnalyticsEnabled) {
        return
    }
    manager.logEvent(eventName)
}

/** Names already sent through logEventOnce in this process. */
private val loggedOnce = HashSet<String>()

/**
 * Sends [eventName] the first time it is asked for in this process; later calls send nothing.
 */
fun AnalyticsManager.logEventOnce(eventName: String) {
    // The check and the record happen under one lock, so two threads asking for one name send it
    // once.
    val first = synchronized(loggedOnce) { loggedOnce.add(eventName) }
    if (first) {
        // This is sent outside the lock. The name is already marked, so a failed send is never
        // retried.
        logEvent(eventName)
    }
}
