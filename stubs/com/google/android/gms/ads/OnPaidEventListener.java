// Stand-in for Google Mobile Ads (com.google.android.gms.ads.OnPaidEventListener): that SDK is not served here.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
