package listeners

import android.util.Log

/**
 * Receives the creation-to-resume time of each activity from LifecycleTimeTracker and logs it.
 */
object LifecycleListener {

    fun onActivityShown(activityName: String, createToResumeMillis: Long) {
        // Written at info level under the AppLifecycle tag; nothing is kept.
        Log.i("AppLifecycle", "$activityName resumed $createToResumeMillis ms after creation")
    }
}
