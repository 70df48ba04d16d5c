package app.navigation;

import ads.ProfileSettings;

import app.config3.RemoteConfigLoader;
import app.gallery.SuspendTask;

import base.Unit;

import com.elnetra.featurefirst.languagev2.LanguageV2Activity;

import coroutines.BuildersKt;

import functions.IntentSupplier;

import support.ActivityProperty;
import support.AnalyticsTracker;

import tracking.ActivityUtils;

public final class LanguageSaveAction implements IntentSupplier {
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
            ActivityProperty[] properties = LanguageV2Activity.propertyDelegates;
            this.activity.finish();
            return Unit.INSTANCE;
         }
         case 1:
            // Analytics events are skipped once the activity class reports it was destroyed, but
            // the language is still applied.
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
            // Set before the config is read so the request counts as made even when the language
            // screen setting is disabled.
            this.activity.adRequested = true;
            ProfileSettings settings = ((RemoteConfigLoader)this.activity.getAdConfig()).getLanguageScreen();
            if (settings.enabled) {
               BuildersKt.launch(AnalyticsTracker.getScope(this.activity), null, new SuspendTask(settings, this.activity, null, 4), 3);
            }

            this.activity.setButtonsEnabled(true);
            // The intentPassed flag makes the bottom ad show at most once per activity.
            if (!this.activity.intentPassed) {
               this.activity.intentPassed = true;
               AnalyticsTracker.showAd(this.activity.getAdEventHandler(), this.activity, "language_3_bottom", 0, 12);
            }
            return Unit.INSTANCE;
         }
         default:{
            // The intentHandled flag makes the anchored ad show at most once per activity.
            if (!this.activity.intentHandled) {
               this.activity.intentHandled = true;
               AnalyticsTracker.showAd(this.activity.getAdEventHandler(), this.activity, "change_language_2_anchored_bottom", 0, 12);
            }

            return Unit.INSTANCE;
         }
      }

   }
}
