/*
 * Zero-argument action whose behaviour is chosen by the type fixed at construction; it always
 * returns Unit. Type 0 finishes the activity. Types 1 to 3 log save-click analytics and then apply
 * the selected language. Type 4 handles the ad-request path, and every other type shows an
 * anchored banner. Both banners are guarded by boolean fields on the activity, so repeat calls
 * skip them while those fields stay true.
 */
package app.navigation;

import app.screen.ProfileSettings;

import app.config3.RemoteConfigLoader;

import kotlin.Unit;

import com.elnetra.featurefirst.languagev2.LanguageV2Activity;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import ui.AnalyticsTracker;

import app.ui.windowutil.ActivityUtils;

public final class LanguageSaveAction implements Function0<Object> {
   public final int type;
   public final LanguageV2Activity activity;

   public LanguageSaveAction(LanguageV2Activity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch(this.type){
         case 0: {
            this.activity.finish();
            return Unit.INSTANCE;
         }
         case 1:
            // Analytics are skipped while the static destroyed flag is set, but the language is
            // still applied. Types 1 and 3 log identical events, and type 2 differs only by
            // logging the secondary event name instead of the primary one.
            if (!LanguageV2Activity.destroyed) {
               ActivityUtils.logEvent(this.activity.getAnalytics(), "first_open_2_language_save_clicked");
               ActivityUtils.logEvent(this.activity.getAnalytics(), "first_open_2_language_save_primary_clicked");
            }

            this.activity.applySelectedLanguage();
            return Unit.INSTANCE;

         case 2:
            if (!LanguageV2Activity.destroyed) {
               ActivityUtils.logEvent(this.activity.getAnalytics(), "first_open_2_language_save_clicked");
               ActivityUtils.logEvent(this.activity.getAnalytics(), "first_open_2_language_save_secondary_clicked");
            }

            this.activity.applySelectedLanguage();
            return Unit.INSTANCE;

         case 3:
            if (!LanguageV2Activity.destroyed) {
               ActivityUtils.logEvent(this.activity.getAnalytics(), "first_open_2_language_save_clicked");
               ActivityUtils.logEvent(this.activity.getAnalytics(), "first_open_2_language_save_primary_clicked");
            }

            this.activity.applySelectedLanguage();
            return Unit.INSTANCE;
         case 4: {
            // The ad is marked as requested first. The next-button task is then launched on the
            // activity's lifecycle scope only when the language screen config enables the
            // secondary save button.
            this.activity.adRequested = true;
            ProfileSettings settings = ((RemoteConfigLoader)this.activity.getAdConfig()).getLanguageScreen();
            if (settings.getSecondarySaveButtonIsEnable()) {
               BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LanguageNextButtonTask(settings, this.activity));
            }

            // Buttons are re-enabled whether or not the task was launched.
            this.activity.setButtonsEnabled(true);
            // intentPassed is set before the banner is shown, so a second type-4 call does not
            // show the bottom banner again.
            if (!this.activity.intentPassed) {
               this.activity.intentPassed = true;
               AnalyticsTracker.showBanner(this.activity.getAdEventHandler(), this.activity, "language_3_bottom", 0, 12);
            }
            return Unit.INSTANCE;
         }
         default:{
            // intentHandled plays the same one-shot role for the anchored banner shown by the
            // default branch.
            if (!this.activity.intentHandled) {
               this.activity.intentHandled = true;
               AnalyticsTracker.showBanner(this.activity.getAdEventHandler(), this.activity, "change_language_2_anchored_bottom", 0, 12);
            }

            return Unit.INSTANCE;
         }
      }

   }
}
