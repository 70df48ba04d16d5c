package util

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/** Window set-up that a screen runs before its super.onCreate (UninstallActivity, edge to edge). */
object ActivityUtils {

    /** Lays the window out edge to edge before the content is set. */
    @JvmStatic
    fun prepare(activity: ComponentActivity) {
        // After this the content draws under the system bars, so the screen's views must apply the
        // insets themselves.
        activity.enableEdgeToEdge()
    }

    /** Sends the analytics event [eventName] without parameters. */
    @JvmStatic
    fun logEvent(tracker: analytics.AnalyticsManager, eventName: String) =
        app.ui.windowutil.logEvent(tracker, eventName)
}
