// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdRequest): that SDK is not served here.
package com.google.android.gms.ads;

/** A request carries nothing the stand-in needs; the ad unit id comes with each load call. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
