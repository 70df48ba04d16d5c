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
        // Every holder is reset before the new load.
        while (it.hasNext()) {
            ((AppOpenAdHolder) it.next()).reset();
        }
        Activity activity = appOpenAdManager.currentActivity;
        // The expired ads are loaded again; with no current activity the timer ends without loading.
        if (activity != null) {
            appOpenAdManager.loadAd(activity, "reopen_app");
        }
    }
}
