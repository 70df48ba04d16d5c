/*
 * Handles the app moving to the foreground (onStart) and to the background (onStop). Each call
 * logs one first-open analytics event, chosen from the current screen's ordinal and the stored
 * first-open-ad-clicked flag. onStop then preloads a "reopen_app" app-open ad, and onStart tries
 * to show one. State passes through static BaseApp fields and AppOpenAdManager fields, so the
 * seconds timestamp written in onStop drives the elapsed-time check in onStart.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import analytics.AnalyticsManager;
import com.elnetra.base.BaseApp;
import config.RemoteConfigRepository;
import prefs.AppPreferences;
import utils.AnalyticsEventsKt;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    public final AppOpenAdManager appOpenAdManager;

    public AppLifecycleObserver(AppOpenAdManager appOpenAdManager) {
        this.appOpenAdManager = appOpenAdManager;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStart(LifecycleOwner lifecycleOwner) {
        String key = null;
        BaseApp.isFirstLaunch = true;
        Log.e("AppScreen", "TO FOREGROUND");
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        RemoteConfigRepository remoteConfigRepository = appOpenAdManager.remoteConfigRepository;
        AnalyticsManager analyticsManager = appOpenAdManager.analyticsManager;
        AppPreferences appPreferences = appOpenAdManager.appPref;
        // The key depends on the clicked flag and on ordinals 0, 2 and 3, which name the splash,
        // language and intro events. Any other ordinal leaves key null, and nothing is logged.
        if (appPreferences.getFirstOpenAdClicked()) {
            int ordinal = BaseApp.currentScreen.ordinal();
            if (ordinal == 0) {
                AppOpenAdManager appOpenAdManager2 = this.appOpenAdManager;
                // At ordinal 0 a set skipNextSplashEvent suppresses exactly one splash event and
                // is then cleared. The next splash transition is logged again.
                if (appOpenAdManager2.skipNextSplashEvent) {
                    appOpenAdManager2.skipNextSplashEvent = false;
                } else {
                    key = "first_open_1_splash_ad_clicked_to_foreground";
                }
            } else if (ordinal == 2) {
                key = "first_open_2_language_ad_clicked_to_foreground";
            } else if (ordinal == 3) {
                key = "first_open_3_intro_ad_click_to_foreground";
            }
        } else {
            int ordinal = BaseApp.currentScreen.ordinal();
            if (ordinal == 0) {
                AppOpenAdManager appOpenAdManager3 = this.appOpenAdManager;
                if (appOpenAdManager3.skipNextSplashEvent) {
                    appOpenAdManager3.skipNextSplashEvent = false;
                } else {
                    key = "first_open_1_splash_to_foreground";
                }
            } else if (ordinal == 2) {
                key = "first_open_2_language_to_foreground";
            } else if (ordinal == 3) {
                key = "first_open_3_intro_to_foreground";
            }
        }
        if (key != null) {
            AnalyticsEventsKt.logFirstOpenEvent(analyticsManager, key);
        }
        // The first commit launched ShowAdAction(appOpenAdManager, null, 5) in appOpenAdManager.scope
        // here, on every foreground, before any reopen check can return. That merged action is not
        // in the tree and nothing tells what kind 5 did, so it is not run.
        AppOpenAdManager appOpenAdManager4 = this.appOpenAdManager;
        // The analytics event has already been logged by this point, so a blocked reopen still
        // records it.
        if (appOpenAdManager4.isReopenBlocked) {
            return;
        }
        // The tracking flag is consumed here: the foreground that sees it set is skipped and the
        // flag is cleared, so the next foreground can reach the show.
        if (BaseApp.isTrackingEnabled) {
            BaseApp.isTrackingEnabled = false;
            return;
        }
        long lastPauseTime = BaseApp.lastPauseTimeMillis;
        // Both values are seconds. E.g. paused at 1000, now 1100, a splash timer of 60: 100 > 60, so
        // no reopen when the splash is shown again after the background (the app restarts there). A stored value of 0 means no stop
        // has been seen yet.
        if (lastPauseTime != 0 && System.currentTimeMillis() / 1000 - lastPauseTime > remoteConfigRepository.getAppConfig().getTimerInSecondShowSplashAfterAppGoToBackground() && remoteConfigRepository.getAppConfig().isShowSplashAfterAppGotoBackground()) {
            return;
        }
        Activity activity = appOpenAdManager4.currentActivity;
        if (activity != null) {
            appOpenAdManager4.showAdIfAllowed(activity, "reopen_app");
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStop(LifecycleOwner lifecycleOwner) {
        String key = null;
        BaseApp.isFirstLaunch = false;
        // The time is stored in whole seconds to match the remote-config splash timer, e.g.
        // 1700000123456 ms becomes 1700000123.
        BaseApp.lastPauseTimeMillis = System.currentTimeMillis() / 1000;
        Log.e("AppScreen", "TO BACKGROUND");
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        AnalyticsManager analyticsManager = appOpenAdManager.analyticsManager;
        AppPreferences appPreferences = appOpenAdManager.appPref;
        if (appPreferences.getFirstOpenAdClicked()) {
            int ordinal = BaseApp.currentScreen.ordinal();
            if (ordinal == 0) {
                AppOpenAdManager appOpenAdManager2 = this.appOpenAdManager;
                if (appOpenAdManager2.skipNextSplashEvent) {
                    appOpenAdManager2.skipNextSplashEvent = false;
                } else {
                    key = "first_open_1_splash_ad_clicked_to_background";
                }
            } else if (ordinal == 2) {
                key = "first_open_2_language_ad_clicked_to_background";
            } else if (ordinal == 3) {
                key = "first_open_3_intro_ad_click_to_background";
            }
        } else {
            int ordinal = BaseApp.currentScreen.ordinal();
            // This branch logs the splash event without reading skipNextSplashEvent, so the flag
            // stays set for the next onStart.
            if (ordinal == 0) {
                key = "first_open_1_splash_to_background";
            } else if (ordinal == 2) {
                key = "first_open_2_language_to_background";
            } else if (ordinal == 3) {
                key = "first_open_3_intro_to_background";
            }
        }
        if (key != null) {
            AnalyticsEventsKt.logFirstOpenEvent(analyticsManager, key);
        }
        AppOpenAdManager appOpenAdManager3 = this.appOpenAdManager;
        // No background load while reopen is blocked or an app-open ad is already on screen.
        if (appOpenAdManager3.isReopenBlocked || AppOpenAdManager.isAdShowing) {
            return;
        }
        AdmobManager admobManager = (AdmobManager) appOpenAdManager3.admobManager;
        // The flag is set before the load checks below. It is therefore set on every background
        // that passes the blocked/showing check, even when no load follows.
        admobManager.skipCollapsibleParam = true;
        // Unlike in onStart, isTrackingEnabled is only read here and not cleared. It also prevents
        // the preload, as does a load already in flight or an active ad.
        if (appOpenAdManager3.isAdLoading || admobManager.hasActiveAd() || BaseApp.isTrackingEnabled) {
            return;
        }
        Activity activity = appOpenAdManager3.currentActivity;
        // The ad is loaded here, for the show when the app comes back (onStart).
        if (activity != null) {
            appOpenAdManager3.loadAd(activity, "reopen_app");
        }
    }
}
