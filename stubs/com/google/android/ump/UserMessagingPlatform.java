// Stand-in for the User Messaging Platform (com.google.android.ump.UserMessagingPlatform): that SDK is not served here.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    /** The app's consent state (every instance reads the same stored state). */
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    /**
     * Shows the consent form when consent is required; the listener hears the dismissal once the
     * user has answered it, or at once (on the main looper) when no form is required.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation information = getConsentInformation(activity);
        if (information.getConsentStatus() == ConsentInformation.STATUS_REQUIRED) {
            showForm(activity, information, listener);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
        }
    }

    /** Shows the consent form again when privacy options are required; otherwise the listener hears an error. */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation information = getConsentInformation(activity);
        if (information.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            showForm(activity, information, listener);
        } else {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onConsentFormDismissed(new FormError(3, "Privacy options form is not required.")));
        }
    }

    /** The form: either answer records the user's choice as obtained and dismisses it. */
    private static void showForm(Activity activity, ConsentInformation information, ConsentForm.OnConsentFormDismissedListener listener) {
        // A plain dialog stands in for the SDK's form. That form is loaded from the network and
        // can fail to load.
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage(activity.getApplicationInfo().loadLabel(activity.getPackageManager())
                        + " asks for your consent to use your personal data to show ads.")
                .setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> information.setConsentObtained())
                .setNegativeButton("Do not consent", (dialog, which) -> information.setConsentObtained())
                .setOnDismissListener(dialog -> listener.onConsentFormDismissed(null))
                .show();
    }
}
