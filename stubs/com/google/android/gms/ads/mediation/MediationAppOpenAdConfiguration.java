// Stand-in for Google Mobile Ads (com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration): that SDK is not served here.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

public class MediationAppOpenAdConfiguration {
    private final Bundle serverParameters;

    public MediationAppOpenAdConfiguration(Bundle serverParameters) {
        this.serverParameters = serverParameters;
    }

    public Bundle getServerParameters() {
        return serverParameters;
    }
}
