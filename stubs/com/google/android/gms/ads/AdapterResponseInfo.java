// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdapterResponseInfo): that SDK is not served here.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private final String adSourceName;

    public AdapterResponseInfo(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    /** The ad network that served the ad. */
    public String getAdSourceName() {
        return adSourceName;
    }
}
