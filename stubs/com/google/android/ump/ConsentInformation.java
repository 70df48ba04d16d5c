// Stand-in for the User Messaging Platform (com.google.android.ump.ConsentInformation): that SDK is not served here.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * The consent state of the app's user, kept in the app's preferences as the SDK keeps it. A
 * consent update answers from the request's debug geography: in the EEA consent is required
 * (until the user answers the form) and the privacy options must be offered; elsewhere neither is.
 */
public final class ConsentInformation {
    static final int STATUS_UNKNOWN = 0;
    static final int STATUS_NOT_REQUIRED = 1;
    static final int STATUS_REQUIRED = 2;
    static final int STATUS_OBTAINED = 3;

    private final SharedPreferences preferences;

    ConsentInformation(Context context) {
        preferences = context.getApplicationContext()
                .getSharedPreferences("com.google.android.ump.consent", Context.MODE_PRIVATE);
    }

    /** The update succeeds on the main looper with the state the request's geography gives. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener,
            OnConsentInfoUpdateFailureListener failureListener) {
        ConsentDebugSettings debugSettings = params.getConsentDebugSettings();
        // Without the EEA debug geography, consent is never required here. The SDK decides from
        // the user's location.
        boolean eea = debugSettings != null
                && debugSettings.getDebugGeography() == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
        int status = eea ? (getConsentStatus() == STATUS_OBTAINED ? STATUS_OBTAINED : STATUS_REQUIRED) : STATUS_NOT_REQUIRED;
        preferences.edit()
                .putInt("consent_status", status)
                .putString("privacy_options", (eea ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED).name())
                .apply();
        // The failure listener is never called here. The SDK calls it when the update fails.
        new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
    }

    int getConsentStatus() {
        return preferences.getInt("consent_status", STATUS_UNKNOWN);
    }

    /** The user answered the consent form. */
    void setConsentObtained() {
        preferences.edit().putInt("consent_status", STATUS_OBTAINED).apply();
    }

    /** Ads may be requested once consent is not required or the user has answered the form. */
    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == STATUS_NOT_REQUIRED || status == STATUS_OBTAINED;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.valueOf(
                preferences.getString("privacy_options", PrivacyOptionsRequirementStatus.UNKNOWN.name()));
    }

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN,
        NOT_REQUIRED,
        REQUIRED
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
