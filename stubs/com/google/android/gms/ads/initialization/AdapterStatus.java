// Stand-in for Google Mobile Ads (com.google.android.gms.ads.initialization.AdapterStatus): that SDK is not served here.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State {
        NOT_READY,
        READY
    }

    String getDescription();

    State getInitializationState();
}
