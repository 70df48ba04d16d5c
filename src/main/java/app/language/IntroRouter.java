/*
 * Moves a LanguageActivity on once language selection is done: it either closes the activity or
 * opens an introduction screen, passing the activity's lazily computed root title. Remote config
 * decides whether the introduction is shown and which of its versions to launch.
 */
package app.language;

import kotlin.Lazy;
import kotlin.Unit;

import com.elnetra.featurefirst.intro.IntroActivity;
import com.elnetra.featurefirst.introv2.IntroV2Activity;
import com.elnetra.featurefirst.introv3.IntroV3Activity;
import com.elnetra.featurefirst.language.LanguageActivity;

import app.config3.RemoteConfigLoader;
import navigation.IntroNavigator;

public final class IntroRouter implements kotlin.jvm.functions.Function1<Object, Object> {
  public final LanguageActivity activity;

  public IntroRouter(LanguageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object index) {
    Lazy<String> rootTitle = activity.getRootTitle();

    // The activity closes only when it is neither a first launch nor past setup; either flag being
    // true sends the user forward.
    if (!activity.isFirstLaunch() && !activity.isSetupComplete()) {
      activity.finish();
    } else {
      if (((RemoteConfigLoader) activity.getAdConfig()).getIntroductionScreen().isEnable()) {
        // Versions 2 and 3 have their own screens; any other value, such as 1 or an unknown
        // number, falls back to IntroActivity.
        switch (((RemoteConfigLoader) activity.getAdConfig()).getIntroductionScreen().getVersionUsage()) {
          case 2:
            IntroV2Activity.Launcher.launchFromShortcut(activity, (String) rootTitle.getValue());
            break;
          case 3:
            IntroV3Activity.Companion.start(activity, (String) rootTitle.getValue());
            break;
          default:
            IntroActivity.Companion.start(activity, (String) rootTitle.getValue());
        }
      } else {
        // With the introduction disabled, navigation goes through IntroNavigator with the same
        // title.
        IntroNavigator.INSTANCE.navigate(activity, (String) rootTitle.getValue());
      }
    }

    return Unit.INSTANCE;
  }
}
