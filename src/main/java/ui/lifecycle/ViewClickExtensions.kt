package ui.lifecycle

import android.os.SystemClock
import android.view.View

/** Shows the view when [isVisible] is true, the default, and hides it (GONE) otherwise. */
fun View.show(isVisible: Boolean = true) {
    // GONE, not INVISIBLE: a hidden view takes no layout space.
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/** How close together two clicks count as one (setOnSingleClickListener). */
private const val SINGLE_CLICK_INTERVAL_MILLIS = 600L

/**
 * A click listener that runs [function] once for a burst of taps: a click within
 * SINGLE_CLICK_INTERVAL_MILLIS of the last one handled is ignored.
 */
fun View.setOnSingleClickListener(
    function: () -> Unit
) {
    // Starting one interval in the past lets the first click through, even right after boot, when
    // elapsedRealtime is near 0.
    var lastClickAt = -SINGLE_CLICK_INTERVAL_MILLIS
    this.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Example: clicks at 1000, 1400 and 1700 ms run at 1000 and 1700; 1400 is dropped.
        if (now - lastClickAt >= SINGLE_CLICK_INTERVAL_MILLIS) {
            lastClickAt = now
            function.invoke()
        }
    }
}
