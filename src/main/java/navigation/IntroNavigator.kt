package navigation

import android.app.Activity
import android.content.Intent

/**
 * Leaves the first-run screens for the main screen, handing on the screen a launcher shortcut
 * asked for. start, open, launch and navigate are the names the different callers use for it.
 */
object IntroNavigator {
    private const val KEY_TARGET = "KEY_SHORTCUT_TARGET_SCREEN"

    /** Launcher shortcuts name the recovery screens by type; the main screen names their albums. */
    private val shortcutScreens = mapOf(
        "RecoveryPhoto" to "RecoveryAlbumPhoto",
        "RecoveryVideo" to "RecoveryAlbumVideo",
        "RecoveryOther" to "RecoveryAlbumOther",
    )

    @JvmStatic
    fun start(activity: Activity, target: String?) {
        val intent = Intent(activity, ActivityRoutes.mainActivityClass).apply {
            // Clearing the task drops the first-run screens, so back from the main screen does not
            // return to them.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Shortcut names become album screens, e.g. "RecoveryPhoto" gives
            // "RecoveryAlbumPhoto". Any other target passes through unchanged, and null becomes
            // the empty string.
            putExtra(KEY_TARGET, shortcutScreens[target] ?: target.orEmpty())
        }
        activity.startActivity(intent)
    }

    @JvmStatic
    fun open(activity: Activity, target: String?) = start(activity, target)

    @JvmStatic
    fun launch(activity: Activity, target: String?) = start(activity, target)

    @JvmStatic
    fun navigate(activity: Activity, target: String?) = start(activity, target)

    /**
     * Empty when the extra is absent, the same value a null target to start produces.
     */
    @JvmStatic
    fun getTargetScreen(intent: Intent): String = intent.getStringExtra(KEY_TARGET).orEmpty()

    /** Set when the intro was opened after the language screen, which preloads the main banner. */
    @JvmStatic
    fun isShowAnchoredBanner(intent: Intent): Boolean =
        intent.getBooleanExtra("KEY_IS_OPEN_FROM_CHANGE_LANGUAGE", false)
}
