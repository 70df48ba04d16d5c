/*
 * Lazily creates a single FirebaseAnalytics instance, read through an extension property on
 * FirebaseEntry. Creation uses double-checked locking on lock, and the volatile field makes the
 * finished instance visible to other threads.
 */
package app.firebase

import app.common.FirebaseAppHandle
import app.common.FirebaseEntry
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseAnalyticsProvider {

    @Volatile
    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    @JvmField
    val lock = Any()

    @JvmStatic
    val FirebaseEntry.getFirebaseAnalytics: FirebaseAnalytics
        get() {
            if (firebaseAnalytics == null) {
                synchronized(lock) {
                    // The second check stops two threads that both saw null from each creating an
                    // instance.
                    if (firebaseAnalytics == null) {
                        val app: FirebaseAppHandle = FirebaseAppHandle.getDefault()
                        app.ensureValid()
                        firebaseAnalytics = FirebaseAnalytics.getInstance(app.applicationContext)
                    }
                }
            }
            return firebaseAnalytics!!
        }
}
