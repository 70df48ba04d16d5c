package duplicates

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.screen.collectWithLifecycle
import app.touch.ScaleFeedback
import app.touch.TouchFeedback
import app.ui.windowutil.getUsableWidth
import kotlinx.coroutines.flow.Flow
import util.ActivityUtils

/*
 * The calls of the duplicate files screen under the names its code uses, each one forwarding to
 * the shared screen, window and touch helpers.
 */

/** Collects [flow] while the fragment's view is at least [state]. */
fun <T> Fragment.collectFlowWhileStarted(flow: Flow<T>, state: Lifecycle.State, handler: (T) -> Unit) =
    collectWithLifecycle(this, flow, state, handler)

/** Usable window width of [activity], in pixels. */
fun ActivityUtils.screenWidth(activity: Activity): Int = getUsableWidth(activity)

/** Whether the status bar of [activity] is hidden (hideSystemUi). */
fun ActivityUtils.isImmersiveMode(activity: Activity): Boolean {
    // Before the decor view is attached there are no root insets, and this reports false.
    val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return false
    // Only the status bar is checked; a hidden navigation bar alone does not count as immersive.
    return !insets.isVisible(WindowInsetsCompat.Type.statusBars())
}

/** Shows the system bars of [activity] again. */
fun ActivityUtils.exitImmersiveMode(activity: Activity) =
    WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        .show(WindowInsetsCompat.Type.systemBars())

/** Gives [view] the scale-on-touch feedback. */
fun TouchFeedback.applyScaleEffect(view: android.view.View): ScaleFeedback = attach(view)
