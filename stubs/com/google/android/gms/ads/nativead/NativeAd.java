// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead.NativeAd): that SDK is not served here.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * A plain native ad made by the stand-in AdLoader for the ad unit it was asked for: headline, body
 * and call to action name that unit; there is no icon or other image.
 */
public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Bundle extras = new Bundle();
    private final ResponseInfo responseInfo = new ResponseInfo();
    private OnPaidEventListener onPaidEventListener;

    public NativeAd(String adUnitId) {
        this.headline = "Ad " + adUnitId;
        this.body = "Stand-in native ad for ad unit " + adUnitId;
        this.callToAction = "Open " + adUnitId;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /**
     * Always null here. The SDK gives the ad's icon when it has one.
     */
    public Image getIcon() {
        return null;
    }

    public Bundle getExtras() {
        return extras;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
