// Stand-in for Google Mobile Ads (com.google.android.gms.ads.LoadAdError): that SDK is not served here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
