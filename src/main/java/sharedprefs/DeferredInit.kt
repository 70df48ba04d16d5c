package sharedprefs

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.View
import frames.FrameTask
import functions.IntentSupplier
import kotlin.jvm.internal.Lambda
import perf.ScreenTimer
import preferences.PrefsName
import storage.dataStoreFile
import tracking.Tracker

/**
 * @brief Zero-argument callback whose body is selected by [kind].
 */
class DeferredInit(
    val kind: Int,
    val owner: Any?,
    val arg: Any?,
) : Lambda<Any?>(0), IntentSupplier {

    /**
     * @brief Runs the body selected by [kind] and returns its result.
     */
    override fun invoke(): Any? {
        // Any kind other than 0, 1 or 2 falls through to the timing body, so an unknown value is
        // read as a Tracker.
        return when (this.kind) {
            // Returns the named preferences file, opened private to this app; the name comes from
            // arg.
            0 ->
                (this.owner as Context).getSharedPreferences(
                    this.arg as String,
                    Context.MODE_PRIVATE,
                )
            // The file name is the PrefsName name plus ".preferences_pb", so "settings" gives
            // "settings.preferences_pb".
            1 ->
                (this.owner as Context).dataStoreFile((this.arg as PrefsName).name + ".preferences_pb")
            // postAtFrontOfQueue places the task ahead of messages already queued on the view's
            // handler.
            2 -> {
                (this.owner as View).handler.postAtFrontOfQueue(
                    androidx.dynamicanimation.animation.a_2(7, this.arg as FrameTask)
                )
                Unit
            }
            else -> {
                // A screen with no recorded start logs nothing instead of failing.
                val timer = (this.owner as Tracker).screenTimer as ScreenTimer
                val screen = this.arg as String
                // Logs the time since the screen's recorded start, if one was recorded.
                val start = timer.startTimes[screen]
                if (start != null) {
                    // Both values use uptimeMillis, so a start of 1000 read at 1250 logs 250ms.
                    val elapsed = SystemClock.uptimeMillis() - start
                    Log.d("PerfSuite", "$screen - TTFR = ${elapsed}ms")
                }
                Unit
            }
        }
    }
}
