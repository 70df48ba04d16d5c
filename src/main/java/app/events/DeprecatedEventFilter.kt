/*
 * Strips deprecated events from a list and parses the deprecation config. loadDeprecatedEvents
 * reads a JSON string from the object that u_2.k returns. It adds each event flagged
 * is_deprecated_event to deprecatedEventNames, and records every other event with its
 * deprecated_param list as an EventConfig. While enabled is true, filterDeprecatedEvents removes
 * events whose e field is in that name set. Both methods return at once while CrashGuard reports
 * this class as crashing, and they hand Throwables to CrashGuard.
 */
package app.events

import app.crashguard.CrashGuard
import com.facebook.appevents.i_2
import com.facebook.internal.i0_2
import com.facebook.internal.u_2
import com.facebook.m_2
import org.json.JSONObject
import java.util.HashSet

object DeprecatedEventFilter {

    @JvmField
    var enabled: Boolean = false

    @JvmField
    val eventConfigs = java.util.ArrayList<EventConfig>()

    @JvmField
    val deprecatedEventNames = HashSet<String>()

    @JvmStatic
    fun filterDeprecatedEvents(events: java.util.ArrayList<i_2>) {
        if (CrashGuard.isCrashing(DeprecatedEventFilter::class.java)) return
        try {
            // The list is left untouched until enabled is set to true.
            if (!enabled) return
            val iterator = events.iterator()
            // Removing through the iterator avoids ConcurrentModificationException during the
            // loop.
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEventNames.contains(event.e)) iterator.remove()
            }
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(DeprecatedEventFilter::class.java, th)
        }
    }

    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashGuard.isCrashing(this)) return
        try {
            val identifyResponse = u_2.k(m_2.b(), false) ?: return
            val deprecatedConfigString = identifyResponse.k
            if (deprecatedConfigString != null && deprecatedConfigString.length > 0) {
                // A malformed string throws JSONException, which is caught and ignored, keeping
                // whatever was added before the failure.
                val jsonObject = JSONObject(deprecatedConfigString)
                // Only eventConfigs is cleared on each load. deprecatedEventNames keeps names from
                // earlier loads.
                eventConfigs.clear()
                for (eventName in jsonObject.keys()) {
                    val eventJson = jsonObject.getJSONObject(eventName) ?: continue
                    // For {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}}, "a"
                    // joins deprecatedEventNames and "b" becomes an EventConfig with the params
                    // that i0_2.e converts.
                    if (eventJson.optBoolean("is_deprecated_event")) {
                        deprecatedEventNames.add(eventName)
                    } else {
                        val deprecatedParams = eventJson.optJSONArray("deprecated_param")
                        val config = EventConfig(eventName, java.util.ArrayList())
                        if (deprecatedParams != null) {
                            config.addDeprecatedParam(i0_2.e(deprecatedParams))
                        }
                        eventConfigs.add(config)
                    }
                }
            }
        } catch (e: Exception) {
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(this, th)
        }
    }
}
