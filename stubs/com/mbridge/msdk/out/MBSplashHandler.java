// Stand-in for the Mintegral SDK (com.mbridge.msdk.out.MBSplashHandler): that SDK is not served here.
package com.mbridge.msdk.out;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/** A splash ad for one placement and unit: it loads at once, and once shown it is dismissed. */
public final class MBSplashHandler {
    private final String placementId;
    private final String unitId;
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;

    public MBSplashHandler(String placementId, String unitId, boolean canSkip, int countdownSeconds) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        this.loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        this.showListener = listener;
    }

    public void preLoad() {
        final MBSplashLoadListener listener = loadListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onLoadSuccessed(placementId, unitId));
        }
    }

    public void show(ViewGroup container) {
        final MBSplashShowListener listener = showListener;
        if (listener != null) {
            Handler main = new Handler(Looper.getMainLooper());
            main.post(() -> listener.onShowSuccessed(placementId, unitId));
            main.post(() -> listener.onDismiss(placementId, unitId));
        }
    }
}
