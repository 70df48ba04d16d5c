// Stand-in for the Mintegral SDK (com.mbridge.msdk.system.MBridgeSDKImpl): that SDK is not served here.
package com.mbridge.msdk.system;

import android.content.Context;

/** Keeps the privacy settings the app gives it. */
public final class MBridgeSDKImpl {
    private int consentStatus;
    private boolean doNotTrack;

    public void setConsentStatus(Context context, int status) {
        this.consentStatus = status;
    }

    public void setDoNotTrackStatus(Context context, boolean status) {
        this.doNotTrack = status;
    }
}
