// Part of the Google Mobile Ads stand-in (that SDK is not served here): how its full-screen ads
// (interstitial, app open) come on screen. Not a class of the SDK's API.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Puts the ad over the activity in a full-screen window naming its ad unit, reports it shown with
 * its impression, and on a later turn of the main looper closes it and reports it dismissed, as
 * when the user closes the ad.
 */
public final class FullScreenAdDialog {
    private FullScreenAdDialog() {
    }

    public static void show(Activity activity, String adUnitId, FullScreenContentCallback callback) {
        if (callback == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            TextView ad = new TextView(activity);
            ad.setText("Ad " + adUnitId);
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(Color.BLACK);
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(ad);
            dialog.show();
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            main.post(() -> {
                dialog.dismiss();
                callback.onAdDismissedFullScreenContent();
            });
        });
    }
}
