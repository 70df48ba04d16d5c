// Stand-in for Google Mobile Ads (com.google.android.gms.ads.mediation.MediationAppOpenAdCallback): that SDK is not served here.
package com.google.android.gms.ads.mediation;

public interface MediationAppOpenAdCallback {
    void onAdOpened();

    void reportAdImpression();

    void onAdClosed();
}
