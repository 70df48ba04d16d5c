package app.window

import android.app.Dialog
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Hides the navigation bar over the dialog's window (it comes back for a while on a swipe from
 * the edge), the dialog form of the app's hidden navigation bar (config_app
 * is_hide_navigation_bar). The dialog must have a window.
 */
fun Dialog.setupEdgeToEdge() {
    // Throws if the dialog has no window yet, so call this only once the dialog has one.
    val window = window!!
    val insetsController = WindowCompat.getInsetsController(window, window.decorView)
    insetsController.hide(WindowInsetsCompat.Type.navigationBars())
    // With this behavior an edge swipe shows the bar only for a while, and then it hides again.
    insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}
