@file:JvmMultifileClass
@file:JvmName("ActivityUtils")

package app.ui.windowutil

import analytics.AnalyticsManager

/**
 * Send the event of a button click, without parameters (the language screen's save buttons).
 */
fun logClickEvent(tracker: AnalyticsManager, eventName: String) {
    // This forwards to logEvent and adds no parameters of its own.
    logEvent(tracker, eventName)
}
