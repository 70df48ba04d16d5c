package widget

import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar

/**
 * Holds a Material snackbar made on [containerLayout] with no text yet: app.snackbar.ToastSnackbar
 * styles it as a toast and its callers set the message and show it.
 */
class SnackbarHolder(containerLayout: ViewGroup) {
    /**
     * Made once per holder, with empty text; callers set the message before showing it.
     */
    val snackbar: Snackbar = Snackbar.make(containerLayout, "", Snackbar.LENGTH_SHORT)
}
