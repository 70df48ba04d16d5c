/*
 * Logs analytics events by launching one coroutine per event on a main-thread scope. That
 * coroutine builds the event bundle and hands it to the lazily created Firebase Analytics
 * instance.
 */
package analytics

import android.content.Context
import app.factory.FirebaseAnalyticsFactory
import app.factory.LazyInitializer
import prefs.AppPreferences
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AnalyticsManager2 @Inject constructor(
    val context: Context,
    val appPreferencesLazy: Lazy<AppPreferences>,
) : AnalyticsManager {
    val firebaseAnalytics: kotlin.Lazy<FirebaseAnalytics> =
        lazy(FirebaseAnalyticsFactory(8))
    
    val analyticsTracker: kotlin.Lazy<AppEventsLogger> =
        lazy(LazyInitializer(5, this))
    /**
     * SupervisorJob keeps one failed logging job from cancelling the scope and later events.
     */
    internal val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main);

    /**
     * Parameters are always empty here, so every event logged this way carries an empty bundle.
     */
    override fun logEvent(eventName: String) {
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = EventLogger(this, eventName, emptyMap(), null) as suspend CoroutineScope.() -> Unit)
    }
}
