package startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock

import listeners.AppStartListener

/**
 * Measures one app start: the time from [startUptimeMillis] (the process start, in uptime) until
 * the first activity is resumed. It reports that once to [listener] and then unregisters itself.
 */
class StartupTimeCallbacks(
    private val application: Application,
    private val startUptimeMillis: Long,
    private val listener: AppStartListener,
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        // Both times come from uptimeMillis, so deep sleep is not counted. A start at 1,000 and a
        // resume at 2,450 gives 1,450 ms.
        val startupMillis = SystemClock.uptimeMillis() - startUptimeMillis
        // Unregistered before reporting, so later resumes never report again, even if the listener
        // throws.
        application.unregisterActivityLifecycleCallbacks(this)
        listener.onAppStarted(activity.javaClass.simpleName, startupMillis)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
