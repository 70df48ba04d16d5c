package utils

import analytics.AnalyticsManager

/** Logs the user action [name] as an analytics event. */
fun AnalyticsManager.logAction(name: String) = logEvent(name)
