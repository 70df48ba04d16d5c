package listeners

import android.util.Log

/**
 * Receives the app start time measured by StartupTimeCallbacks and logs it.
 */
object AppStartListener {

    fun onAppStarted(activityName: String, startupMillis: Long) {
        // Written at info level under the AppStart tag; nothing is stored.
        Log.i("AppStart", "$activityName resumed $startupMillis ms after process start")
    }
}
