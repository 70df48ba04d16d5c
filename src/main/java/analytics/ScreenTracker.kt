package analytics

import android.util.Log

/**
 * Logs the screen changes handed to it under [tag].
 */
class ScreenTracker(private val tag: String) {

    fun track(message: String) {
        // Writes to logcat at info level under the tag; nothing else records the message.
        Log.i(tag, message)
    }
}
