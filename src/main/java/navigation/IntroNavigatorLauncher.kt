package navigation

import android.app.Activity
import android.content.Intent

/**
 * Opens the language picker of the first run: layout 2 is the grouped picker, any other value the
 * plain list. The shortcut target travels on, so the screens after the picker can still open it.
 */
object IntroNavigatorLauncher {
    @JvmStatic
    fun start(activity: Activity, target: String?, fromSplash: Boolean, layoutType: Int) {
        // Any layout value other than 2, including 0 or a negative one, opens the plain list.
        val screen = if (layoutType == 2) ActivityRoutes.languageV2ActivityClass else ActivityRoutes.languageActivityClass
        val intent = Intent(activity, screen).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Passed on without mapping. Only IntroNavigator.start turns shortcut names into album
            // screens.
            putExtra("KEY_SHORTCUT_TARGET_SCREEN", target.orEmpty())
            putExtra("KEY_IS_OPEN_FROM_SPLASH", fromSplash)
            putExtra("KEY_BACK_FROM_INTRODUCTION", false)
        }
        activity.startActivity(intent)
    }

    @JvmStatic
    fun launch(activity: Activity, target: String?, fromSplash: Boolean, layoutType: Int) =
        start(activity, target, fromSplash, layoutType)
}
