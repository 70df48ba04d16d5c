// Stand-in for Google Mobile Ads (com.google.android.gms.ads.ResponseInfo): that SDK is not served here.
package com.google.android.gms.ads;

/** Stand-in ads are not served through a mediation adapter, so no adapter response is loaded. */
public final class ResponseInfo {
    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return null;
    }
}
