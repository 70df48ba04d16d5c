package ads

import ads.R
import android.app.Application
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.setConsent
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConsentApplyCoroutine(
    private val manager: AdmobManager
) {
    /**
     * Runs the SDK setup at most once per manager; later calls only report Completed.
     */
    suspend fun run(): Unit {
        // getAndSet makes the check and the claim atomic, so concurrent callers cannot both pass.
        if (manager.sdkInitStarted.getAndSet(true)) {
            manager.initState.value = AdsInitState.Completed
            return Unit
        }
        val consentInformation = manager.consentInformation
        // One consent reading drives Crashlytics, Analytics and every Firebase consent type below,
        // keeping them consistent.
        val canRequestAds = consentInformation.canRequestAds()
        val facebookAppId = manager.context.getString(R.string.facebook_app_id)
        // Facebook SDK setup, only when an app id is configured
        if (facebookAppId.isNotBlank()) {
            // The first commit had these setters inlined with FacebookSdk's crash guards around
            // them; the public setters do the same.
            FacebookSdk.setAutoLogAppEventsEnabled(true)
            // Called between the first and second setting blocks; keep this order when editing.
            AppEventsLogger.activateApp(FacebookSdk.getApplicationContext() as Application, FacebookSdk.getApplicationId())
            FacebookSdk.setAdvertiserIDCollectionEnabled(true)
            FacebookSdk.setAutoInitEnabled(true)
            FacebookSdk.fullyInitialize()
        }
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(canRequestAds)
        Firebase.analytics.setAnalyticsCollectionEnabled(canRequestAds)
        Firebase.analytics.setConsent {
            // All four consent types share the same status: GRANTED only if ads can be requested.
            val consent = if (canRequestAds) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
            analyticsStorage = consent
            adStorage = consent
            adUserData = consent
            adPersonalization = consent
        }
        // SDK initialisation runs on the IO dispatcher and is awaited before this coroutine
        // returns.
        withContext(Dispatchers.IO) { SdkInitCoroutine(manager).initSdks() }
        return Unit
    }
}
