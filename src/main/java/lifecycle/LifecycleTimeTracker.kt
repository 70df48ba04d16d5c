package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock

import listeners.LifecycleListener

/**
 * Times each activity from its creation to its first resume and reports that duration to
 * [listener]. Later resumes of the same activity are not timed again.
 */
class LifecycleTimeTracker(
    private val listener: LifecycleListener,
) : Application.ActivityLifecycleCallbacks {

    // Creation uptime of each activity that has not been resumed yet.
    private val createdAt = HashMap<Activity, Long>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A recreated activity is a new instance with its own entry, so recreation restarts its
        // timer.
        createdAt[activity] = SystemClock.uptimeMillis()
    }

    override fun onActivityResumed(activity: Activity) {
        // Removing the entry makes only the first resume timed; later resumes find nothing and
        // return.
        val created = createdAt.remove(activity) ?: return
        // Uptime, for example created at 1000 and resumed at 1350, reports 350 ms.
        listener.onActivityShown(activity.javaClass.simpleName, SystemClock.uptimeMillis() - created)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Drops activities destroyed before any resume, so the map never keeps them reachable.
        createdAt.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
