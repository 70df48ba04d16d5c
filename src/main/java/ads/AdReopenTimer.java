package ads;

import android.app.Activity;

import app.ads.holder.AppOpenAdHolder;
import app.listener.CountDownTimer2;

import java.util.Iterator;

public final class AdReopenTimer extends CountDownTimer2 {

    public final AppOpenAdManager appOpenAdManager;

    public AdReopenTimer(AppOpenAdManager appOpenAdManager, long millisInFuture) {
        // Ticks every 1000 ms, but onTick does nothing, so only onFinish matters.
        super(millisInFuture, 1000L);
        this.appOpenAdManager = appOpenAdManager;
    }

    @Override // app.listener.CountDownTimer2
    public void onTick(long millisUntilFinished) {
    }

    @Override // app.listener.CountDownTimer2
    public void onFinish() {
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        Iterator it = appOpenAdManager.adHolders.values().iterator();
        // Every holder is reset before the show attempt.
        while (it.hasNext()) {
            ((AppOpenAdHolder) it.next()).reset();
        }
        Activity activity = appOpenAdManager.currentActivity;
        // With no current activity the timer ends without showing anything.
        if (activity != null) {
            appOpenAdManager.showAd(activity, "reopen_app");
        }
    }
}
