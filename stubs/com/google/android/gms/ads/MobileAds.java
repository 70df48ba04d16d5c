// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MobileAds): that SDK is not served here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    private static float appVolume = 1f;

    private MobileAds() {
    }

    /**
     * Initialisation has nothing to reach, so it completes at once: the listener is called on the
     * main looper with one ready entry, for this SDK itself (no mediation adapters are present).
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        final String name = MobileAds.class.getName();
        final AdapterStatus ready = new AdapterStatus() {
            @Override
            public String getDescription() {
                return "Ready";
            }

            @Override
            public State getInitializationState() {
                return State.READY;
            }
        };
        final Map<String, AdapterStatus> statusMap = Collections.singletonMap(name, ready);
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
            @Override
            public Map<String, AdapterStatus> getAdapterStatusMap() {
                return statusMap;
            }
        }));
    }

    public static void setAppVolume(float volume) {
        appVolume = volume;
    }
}
