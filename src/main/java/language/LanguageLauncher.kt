package language

import android.app.Activity
import android.content.Intent
import navigation.ActivityRoutes

/**
 * Opens the language picker from inside the app (Settings): layout 2 is the grouped picker, any
 * other value the plain list. Unlike the first-run launch (navigation.IntroNavigatorLauncher) the
 * task is kept, so closing the picker returns to the screen that opened it.
 */
object LanguageLauncher {
    @JvmStatic
    fun start(activity: Activity, target: String?, fromSplash: Boolean, layoutType: Int) {
        // Any layoutType other than 2, including 0 or negative values, opens the plain list.
        val screen = if (layoutType == 2) ActivityRoutes.languageV2ActivityClass else ActivityRoutes.languageActivityClass
        val intent = Intent(activity, screen).apply {
            // A null target is sent as an empty string, so the extra is always present.
            putExtra("KEY_SHORTCUT_TARGET_SCREEN", target.orEmpty())
            putExtra("KEY_IS_OPEN_FROM_SPLASH", fromSplash)
            // Always false on this path, since the launch comes from inside the app.
            putExtra("KEY_BACK_FROM_INTRODUCTION", false)
        }
        activity.startActivity(intent)
    }
}

/** The picker layout the language screen config asks for (its version_usage): 2 is the grouped one. */
val app.screen.ProfileSettings.layoutType: Int
    get() = versionUsage
