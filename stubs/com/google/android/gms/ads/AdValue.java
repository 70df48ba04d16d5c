// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdValue): that SDK is not served here.
// The stand-in earns nothing, so it never reports a paid event; the type exists for the app's
// OnPaidEventListener implementations.
package com.google.android.gms.ads;

public final class AdValue {
    private final long valueMicros;
    private final String currencyCode;

    public AdValue(long valueMicros, String currencyCode) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
