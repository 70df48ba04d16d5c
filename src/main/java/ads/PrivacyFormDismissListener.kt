/*
 * Logs the error code and message when a consent form is dismissed with an error; a dismissal
 * without an error does nothing.
 */
package ads

import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class PrivacyFormDismissListener : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) {
            Log.e("AdmobManager", "PrivacyOptionsForm ${formError.errorCode}: ${formError.message}")
        }
    }
}
