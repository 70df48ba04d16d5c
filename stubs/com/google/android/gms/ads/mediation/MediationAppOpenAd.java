// Stand-in for Google Mobile Ads (com.google.android.gms.ads.mediation.MediationAppOpenAd): that SDK is not served here.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationAppOpenAd {
    void showAd(Context context);
}
