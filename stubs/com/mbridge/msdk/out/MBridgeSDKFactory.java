// Stand-in for the Mintegral SDK (com.mbridge.msdk.out.MBridgeSDKFactory): that SDK is not served here.
package com.mbridge.msdk.out;

import com.mbridge.msdk.system.MBridgeSDKImpl;

public final class MBridgeSDKFactory {
    private static MBridgeSDKImpl sdk;

    private MBridgeSDKFactory() {
    }

    public static synchronized MBridgeSDKImpl getMBridgeSDK() {
        if (sdk == null) {
            sdk = new MBridgeSDKImpl();
        }
        return sdk;
    }
}
