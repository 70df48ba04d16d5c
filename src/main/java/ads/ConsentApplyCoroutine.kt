package ads

import adevent.AdsInitState
import ads.R
import android.app.Application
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
     * Runs the SDK setup at most once per manager; later calls only report Finished.
     */
    suspend fun run(): Unit {
        // getAndSet makes the check and the claim atomic, so concurrent callers cannot both pass.
        if (manager.sdkInitStarted.getAndSet(true)) {
            manager.initState.d(AdsInitState.Finished)
            return Unit
        }
        val consentInformation = manager.consentInformation
        // One consent reading drives Crashlytics, Analytics and every Firebase consent type below,
        // keeping them consistent.
        val canRequestAds = consentInformation.canRequestAds()
        val facebookAppId = manager.context.getString(R.string.facebook_app_id)
        // Facebook SDK setup, only when an app id is configured
        if (facebookAppId.isNotBlank()) {
            // Each setting block runs only while the class is not flagged by c9.a_2.b; a failure
            // is reported to c9.a_2.a instead of propagating.
            if (!c9.a_2.b(com.facebook.f0_2::class.java)) {
                try {
                    val setting = com.facebook.f0_2.f
                    setting.c = true
                    setting.d = System.currentTimeMillis()
                    if (com.facebook.f0_2.c.get()) {
                        com.facebook.f0_2.m(setting)
                    } else {
                        com.facebook.f0_2.e()
                    }
                } catch (e: Throwable) {
                    c9.a_2.a(com.facebook.f0_2::class.java, e)
                }
            }
            // Called between the first and second setting blocks; keep this order when editing.
            t8.c_2.c(com.facebook.m_2.a() as Application, com.facebook.m_2.b())
            if (!c9.a_2.b(com.facebook.f0_2::class.java)) {
                try {
                    val setting = com.facebook.f0_2.g
                    setting.c = true
                    setting.d = System.currentTimeMillis()
                    if (com.facebook.f0_2.c.get()) {
                        com.facebook.f0_2.m(setting)
                    } else {
                        com.facebook.f0_2.e()
                    }
                } catch (e: Throwable) {
                    c9.a_2.a(com.facebook.f0_2::class.java, e)
                }
            }
            if (!c9.a_2.b(com.facebook.f0_2::class.java)) {
                try {
                    val setting = com.facebook.f0_2.e
                    setting.c = true
                    setting.d = System.currentTimeMillis()
                    if (com.facebook.f0_2.c.get()) {
                        com.facebook.f0_2.m(setting)
                    } else {
                        com.facebook.f0_2.e()
                    }
                } catch (e: Throwable) {
                    c9.a_2.a(com.facebook.f0_2::class.java, e)
                }
            }
            com.facebook.m_2.p = true
            com.facebook.m_2.p = true
        }
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(canRequestAds)
        Firebase.analytics.setAnalyticsCollectionEnabled(canRequestAds)
        Firebase.analytics.setConsent {
            // All four consent types share the same status: GRANTED only if ads can be requested.
            val consent = if (canRequestAds) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
            syleVik = consent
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
