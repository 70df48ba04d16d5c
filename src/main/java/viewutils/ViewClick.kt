package viewutils

import android.view.View

/** Runs [action] on every click of the view; its result, if any, is not used. */
fun View.setOnClick(action: () -> Any?) {
    // No debounce: rapid taps each run action, unlike setOnSingleClickListener.
    setOnClickListener { action() }
}
