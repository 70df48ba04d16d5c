// Stand-in for the Mintegral SDK (com.mbridge.msdk.out.MBSplashLoadListener): that SDK is not served here.
package com.mbridge.msdk.out;

public interface MBSplashLoadListener {
    void onLoadSuccessed(String placementId, String unitId);
}
