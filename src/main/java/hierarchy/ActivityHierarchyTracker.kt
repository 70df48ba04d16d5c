/*
 * Sends the app's activity stack to a ScreenTracker. Each created activity is appended to a list
 * and each destroyed one is removed, and then one line is tracked with the event, the activity's
 * simple class name and the whole stack. The other lifecycle callbacks do nothing.
 */
package hierarchy

import android.app.Activity
import android.app.Application
import android.os.Bundle

import analytics.ScreenTracker

/**
 * Keeps the stack of live activities, oldest first, and hands it to [tracker] each time an
 * activity is created or destroyed.
 */
class ActivityHierarchyTracker(
    private val tracker: ScreenTracker,
) : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
        tracker.track("created ${activity.javaClass.simpleName}: ${hierarchy()}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The activity is removed before tracking, so the line shows the stack without it.
        activities.remove(activity)
        tracker.track("destroyed ${activity.javaClass.simpleName}: ${hierarchy()}")
    }

    /**
     * With two live activities, Main and then Detail, this gives "Main > Detail". Once the last
     * activity is destroyed the list is empty and the tracked line ends in ": ".
     */
    private fun hierarchy(): String = activities.joinToString(" > ") { it.javaClass.simpleName }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
