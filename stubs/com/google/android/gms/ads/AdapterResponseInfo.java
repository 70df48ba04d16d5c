// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdapterResponseInfo): that SDK is not served here.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
}
