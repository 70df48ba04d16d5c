package app.factory

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

/**
 * Initializer of AnalyticsManager2's firebaseAnalytics lazy (kind 8, the only kind the app
 * builds): the analytics instance of the default Firebase app.
 */
class FirebaseAnalyticsFactory(kind: Int) : () -> FirebaseAnalytics {
    /**
     * Every call returns the default app's instance; it throws if no default Firebase app was
     * initialised.
     */
    override fun invoke(): FirebaseAnalytics = Firebase.analytics
}
