/*
 * One-argument callback that ignores its argument, picks the language screen's next step and
 * returns Unit. If it does not finish the activity, the remote config's introduction-screen
 * settings choose which intro screen to start, each given the activity's language tag.
 */
package app.navigation;

import app.config3.RemoteConfigLoader;

import kotlin.Unit;

import com.elnetra.featurefirst.intro.IntroActivity;
import com.elnetra.featurefirst.introv2.IntroV2Activity;
import com.elnetra.featurefirst.introv3.IntroV3Activity;
import com.elnetra.featurefirst.languagev2.LanguageV2Activity;

import kotlin.jvm.functions.Function1;

import navigation.IntroNavigator;


public final class LanguageNavigationCallback implements Function1<Object, Object> {
    public final LanguageV2Activity activity;

    public LanguageNavigationCallback(LanguageV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {

        LanguageV2Activity activity = this.activity;
        // Finishes when the intro flow is off and it was not opened again from the intro; otherwise
        // it moves on to an intro screen.
        if (!activity.getIntroEnabledFlow() && !activity.isFromIntro()) {
            activity.finish();
        } else {
            if (((RemoteConfigLoader) activity.getAdConfig()).getIntroductionScreen().isEnable()) {
                // Version 3 starts IntroV3Activity and version 2 uses the shortcut launch of
                // IntroV2Activity; every other value, such as 0 or 1, falls through to
                // IntroActivity.
                int itype = ((RemoteConfigLoader) activity.getAdConfig()).getIntroductionScreen().getVersionUsage();
                if (itype != 2 && itype != 3) {
                    IntroActivity.Companion.start(activity, activity.getLanguageTag());
                } else if (itype != 3) {
                    IntroV2Activity.Launcher.launchFromShortcut(activity, activity.getLanguageTag());
                } else {
                    IntroV3Activity.Companion.start(activity, activity.getLanguageTag());
                }
            } else {
                // When the introduction screen is disabled in config, the navigator picks the
                // destination instead.
                IntroNavigator.navigate(activity, activity.getLanguageTag());
            }
        }
        return Unit.INSTANCE;
    }

}
