package ads

import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import kotlinx.coroutines.launch

/**
 * Closes the consent step: whether the form was shown, dismissed or failed, the consent as it now
 * stands is applied and the ad SDKs are started.
 */
class ConsentFormDismissedListener(
    private val manager: AdmobManager,
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        // A null error means the form closed normally. An error is only logged, and the SDKs are
        // started either way.
        if (formError != null) {
            Log.e("AdmobManager", "ConsentForm ${formError.errorCode}: ${formError.message}")
        }
        manager.adScope.launch { ConsentApplyCoroutine(manager).run() }
    }
}
