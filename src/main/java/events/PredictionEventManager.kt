/*
 * Loads event-name lists from the app settings in the background, keeps them in two shared ordered
 * sets, and chooses which update path to run for an activity. scheduleSettingsLoad hands
 * fetchSettings to m_2.c().execute. fetchSettings reads a settings string through u_2.k and passes
 * it to parseSettings. When either set then holds a name and a model file exists, it initializes
 * IntroV3NativeFullAdFragment with that file and runs updateForActivity on the current activity.
 * Each method returns at once when FensaTix.isShielded is true for this class.
 */
package events

import android.app.Activity

import app.fensatix.FensaTix

import com.facebook.internal.u_2
import com.facebook.m_2

import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

import storage.ModelStorage
import tracking.ActivityTracker

object PredictionEventManager {
    @JvmField
    val enabled = AtomicBoolean(false)
    @JvmField
    val productionEvents = LinkedHashSet<String>()
    @JvmField
    val predictionEvents = LinkedHashSet<String>()

    @JvmStatic
    @Synchronized
    fun scheduleSettingsLoad() {
        if (FensaTix.isShielded(PredictionEventManager::class.java)) return
        try {
            m_2.c().execute { fetchSettings() }
        } catch (t: Throwable) {
            FensaTix.reportException(PredictionEventManager::class.java, t)
        }
    }

    @JvmStatic
    fun updateForActivity(activity: Activity?) {
        if (FensaTix.isShielded(PredictionEventManager::class.java)) return
        try {
            // The event path needs all three conditions. For example, with enabled true and the
            // fragment enabled but both sets empty, update(activity) is called.
            if (!enabled.get() || !IntroV3NativeFullAdFragment.isEnabled() || (productionEvents.isEmpty() && predictionEvents.isEmpty())) {
                IntroV2PagerAdapter.update(activity)
            } else {
                IntroV2PagerAdapter.updateWithEvents(activity)
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            FensaTix.reportException(PredictionEventManager::class.java, t)
        }
    }

    /**
     * Reads the event lists from the app settings and, when any are present,
     * refreshes the current activity.
     */
    fun fetchSettings() {
        if (FensaTix.isShielded(this)) return
        try {
            // A null result from u_2.k or a null j field ends the load with nothing parsed.
            u_2.k(m_2.b(), false)?.j?.let { json ->
                parseSettings(json)
                if (productionEvents.isNotEmpty() || predictionEvents.isNotEmpty()) {
                    // Without a model file there is no initialize and no refresh, even though the
                    // sets were filled above.
                    ModelStorage.getModelFile()?.let { file ->
                        IntroV3NativeFullAdFragment.initialize(file)
                        // A missing or cleared reference gives null, and then no activity is
                        // refreshed.
                        val activity = ActivityTracker.currentActivity?.get() as Activity?
                        activity?.let { updateForActivity(it) }
                    }
                }
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            FensaTix.reportException(this, t)
        }
    }

    /**
     * Adds the production and prediction-eligible event names found in the given JSON.
     */
    fun parseSettings(json: String) {
        if (FensaTix.isShielded(this)) return
        try {
            val configuration = JSONObject(json)
            // A missing key leaves that set as it was. Malformed JSON throws and is swallowed, and
            // names already added from the first array stay in place.
            if (configuration.has("production_events")) {
                val production = configuration.getJSONArray("production_events")
                for (i in 0 until production.length()) {
                    productionEvents.add(production.getString(i))
                }
            }
            if (configuration.has("eligible_for_prediction_events")) {
                val eligible = configuration.getJSONArray("eligible_for_prediction_events")
                for (i in 0 until eligible.length()) {
                    predictionEvents.add(eligible.getString(i))
                }
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            FensaTix.reportException(this, t)
        }
    }
}
