package app.language;

import ai.j0_2;

import com.elnetra.featurefirst.language.LanguageActivity;

import app.config3.RemoteConfigLoader;
import ads.AdmobManager;
import rd.BannerResource;
import rd.CollapsibleBannerResource;
import rd.InlineBannerResource;
import sl.ActivityUtils;
import ui.ScreenExtensions;

/**
 * One lambda-like class whose type field chooses the behaviour: 0 reads config, 1 finishes, 2 to 4
 * save, and any other value sets up the screen.
 */
public final class LanguageAction implements ni.a_2 {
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
        return j0_2.a;
      case 2:
        // Click events are logged only until first-open tracking is marked done, so later saves
        // stay out of the first-open funnel.
        if (!LanguageActivity.firstOpenTracked) {
          ActivityUtils.logClickEvent(activity.getAnalytics(), "first_open_2_language_save_clicked");
          ActivityUtils.logClickEvent(activity.getAnalytics(), "first_open_2_language_save_primary_clicked");
        }
        activity.saveSelection();
        return j0_2.a;
      // Case 3 differs from 2 and 4 only in the secondary event name, which tells which save
      // button was pressed.
      case 3:
        if (!LanguageActivity.firstOpenTracked) {
          ActivityUtils.logClickEvent(activity.getAnalytics(), "first_open_2_language_save_clicked");
          ActivityUtils.logClickEvent(activity.getAnalytics(), "first_open_2_language_save_secondary_clicked");
        }
        activity.saveSelection();
        return j0_2.a;
      case 4:
        if (!LanguageActivity.firstOpenTracked) {
          ActivityUtils.logClickEvent(activity.getAnalytics(), "first_open_2_language_save_clicked");
          ActivityUtils.logClickEvent(activity.getAnalytics(), "first_open_2_language_save_primary_clicked");
        }
        activity.saveSelection();
        return j0_2.a;
      default:
        // The collect job starts only when the screen config asks for it; the second job always
        // starts.
        if (activity.getScreenConfig().collectEnabled) {
          jl.n_2.k(ScreenExtensions.lifecycleScope(activity), null, new LanguageJob(activity, null, 1), 3);
        }
        ActivityUtils.launchInActivity(activity, new LanguageJob(activity, null, 2));
        activity.setContentReady(true);
        // bannerShown guards against adding the banner twice when this runs again.
        if (!activity.getScreenConfig().bannerDisabled && !activity.bannerShown) {
          BannerResource banner = ScreenExtensions.getLoadedAd(activity.getAdManager(), "change_language_2_anchored_bottom");
          // Only collapsible or inline banners whose ad unit is enabled are shown; other loaded ad
          // kinds are skipped.
          if (banner != null && (banner instanceof CollapsibleBannerResource || banner instanceof InlineBannerResource)
              && ((AdmobManager) activity.getAdManager()).getAdUnit("change_language_2_anchored_bottom").isEnabled()) {
            // The preload event fires at most once per activity and never for premium users.
            if (!activity.preloadLogged && !activity.getPremiumManager().isPremium()) {
              activity.preloadLogged = true;
              ActivityUtils.logEvent(activity.getAnalytics(), "language_2_preload_success");
            }
            activity.bannerShown = true;
            ScreenExtensions.showBanner(activity.getAdManager(), activity, "change_language_2_anchored_bottom", 0, 12);
          }
        }
        return j0_2.a;
    }
  }
}
