/*
 * Function0 bound to a LanguageActivity whose type selects one of its callbacks: reading the
 * language-screen config, closing the activity, saving the chosen language, or preparing the
 * screen. The three save variants all call applySelectedLanguage and differ only in the click
 * event they log. The default branch launches two LanguageJob coroutines tied to the activity,
 * enables the action buttons and may load the bottom banner ad.
 */
package app.language;

import kotlin.Unit;

import com.elnetra.featurefirst.language.LanguageActivity;

import app.config3.RemoteConfigLoader;
import ads.AdmobManager;
import ads.BannerResource;
import ads.BannerLoaded;
import ads.LanguageAdCallsKt;
import app.ui.windowutil.ActivityUtils;
import kotlinx.coroutines.BuildersKt;

public final class LanguageAction implements kotlin.jvm.functions.Function0<Object> {
  public final int type;
  public final LanguageActivity activity;

  public LanguageAction(LanguageActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    // The type selects which of the activity's callbacks this instance runs.
    switch (type) {
      case 0:
        return ((RemoteConfigLoader) activity.getAdConfig()).getLanguageScreen();
      case 1:
        activity.finish();
        return Unit.INSTANCE;
      case 2:
        // Analytics is skipped once the companion reports the activity destroyed, but the language
        // is applied either way; types 2 and 4 log identical primary events.
        if (!LanguageActivity.Companion.getActivityDestroyed()) {
          ActivityUtils.logClickEvent(activity.getAnalytics(), "first_open_2_language_save_clicked");
          ActivityUtils.logClickEvent(activity.getAnalytics(), "first_open_2_language_save_primary_clicked");
        }
        activity.applySelectedLanguage();
        return Unit.INSTANCE;
      // The secondary save button logs its own event name but otherwise behaves like the primary
      // one.
      case 3:
        if (!LanguageActivity.Companion.getActivityDestroyed()) {
          ActivityUtils.logClickEvent(activity.getAnalytics(), "first_open_2_language_save_clicked");
          ActivityUtils.logClickEvent(activity.getAnalytics(), "first_open_2_language_save_secondary_clicked");
        }
        activity.applySelectedLanguage();
        return Unit.INSTANCE;
      case 4:
        if (!LanguageActivity.Companion.getActivityDestroyed()) {
          ActivityUtils.logClickEvent(activity.getAnalytics(), "first_open_2_language_save_clicked");
          ActivityUtils.logClickEvent(activity.getAnalytics(), "first_open_2_language_save_primary_clicked");
        }
        activity.applySelectedLanguage();
        return Unit.INSTANCE;
      default:
        // Job 1 starts on the lifecycle scope only when the secondary save button is enabled in
        // config, while job 2 is launched whatever the config says.
        if (activity.getLanguageConfig().getSecondarySaveButtonIsEnable()) {
          BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LanguageJob(activity, null, 1));
        }
        ActivityUtils.launchInLifecycle(activity, new LanguageJob(activity, null, 2));
        // Buttons are enabled before the ad check, so the banner outcome does not affect them.
        activity.setActionButtonsEnabled(true);
        // hasShownAd guards against adding the banner twice when this runs again.
        if (!activity.getLanguageConfig().isAutoSelectDefaultLanguage() && !activity.getHasShownAd()) {
          // Reaching here needs auto-select off and no banner shown yet; the banner then also
          // needs a BannerLoaded state and an enabled ad unit.
          BannerResource banner = LanguageAdCallsKt.getAdState(activity.getAdManager(), "change_language_2_anchored_bottom");
          if (banner instanceof BannerLoaded
              && ((AdmobManager) activity.getAdManager()).getAdUnit("change_language_2_anchored_bottom").isEnabled()) {
            // The pending flag and preload event are recorded once and skipped for premium users,
            // but the banner load below does not check premium status.
            if (!activity.getHasPendingAdLoad() && !activity.getPreferences().isPremium()) {
              activity.setHasPendingAdLoad(true);
              ActivityUtils.logEvent(activity.getAnalytics(), "language_2_preload_success");
            }
            activity.setHasShownAd(true);
            activity.getAdManager().loadBannerNative(activity, "change_language_2_anchored_bottom", false, 0);
          }
        }
        return Unit.INSTANCE;
    }
  }
}
