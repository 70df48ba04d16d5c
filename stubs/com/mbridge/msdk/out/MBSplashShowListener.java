// Stand-in for the Mintegral SDK (com.mbridge.msdk.out.MBSplashShowListener): that SDK is not served here.
package com.mbridge.msdk.out;

public interface MBSplashShowListener {
    void onShowSuccessed(String placementId, String unitId);

    void onDismiss(String placementId, String unitId);
}
