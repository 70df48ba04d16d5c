package app.text

import android.os.Environment
import java.util.Locale

/** The path as shown to the user: relative to the shared storage root when it lies under it. */
fun String.toDisplayPath(): String {
    val root = Environment.getExternalStorageDirectory().path
    // The slash keeps a sibling like "/storage/emulated/01" from matching the root
    // "/storage/emulated/0".
    return if (startsWith("$root/")) substring(root.length + 1) else this
}

/** A duration in milliseconds as m:ss, or h:mm:ss from one hour on. */
fun Long.toDurationText(): String {
    // Milliseconds are truncated, not rounded: 3_725_999 gives 1:02:05.
    val totalSeconds = this / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) {
        // Locale.US keeps ASCII digits whatever the device locale is.
        String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.US, "%d:%02d", minutes, seconds)
    }
}
