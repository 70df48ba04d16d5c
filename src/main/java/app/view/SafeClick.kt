package app.view

import android.os.SystemClock
import android.view.View

/** Runs [action] on a click of [view], ignoring a second click within half a second. */
fun setSafeClickListener(view: View, action: () -> Unit) {
    var lastClick = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 500L) {
            lastClick = now
            action()
        }
    }
}
