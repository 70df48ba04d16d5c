package app.navigation;

import app.config3.RemoteConfigLoader;

import base.Unit;

import com.elnetra.featurefirst.intro.IntroActivity;
import com.elnetra.featurefirst.introv2.IntroV2Activity;
import com.elnetra.featurefirst.introv3.IntroV3Activity;
import com.elnetra.featurefirst.languagev2.LanguageV2Activity;

import functions.OneArgFunction;

import routing.IntroNavigator;

import support.ActivityProperty;

public final class LanguageNavigationCallback implements OneArgFunction {
    public final LanguageV2Activity activity;

    public LanguageNavigationCallback(LanguageV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {

        ActivityProperty[] properties = LanguageV2Activity.propertyDelegates;
        LanguageV2Activity activity = this.activity;
        // Finishes when the intro flow is off and no language has been saved; otherwise it moves
        // on to an intro screen.
        if (!activity.isIntroEnabledFlow() && !activity.hasSavedLanguage()) {
            activity.finish();
        } else {
            if (((RemoteConfigLoader) activity.getAdConfig()).getIntroductionScreen().enabled) {
                int itype = ((RemoteConfigLoader) activity.getAdConfig()).getIntroductionScreen().screenType;
                // Screen type 2 opens the V2 intro and 3 opens the V3 intro; any other value falls
                // back to the original intro.
                if (itype != 2 && itype != 3) {
                    IntroActivity.Companion.start(IntroActivity.COMPANION, activity, activity.getLanguageTag());
                } else if (itype != 3) {
                    IntroV2Activity.Launcher.launchFromShortcut(IntroV2Activity.LAUNCHER, activity, activity.getLanguageTag());
                } else {
                    IntroV3Activity.IntroV3Companion.start(IntroV3Activity.Companion, activity, activity.getLanguageTag());
                }
            } else {
                IntroNavigator.navigate(activity, activity.getLanguageTag());
            }
        }
        return Unit.INSTANCE;
    }

}
