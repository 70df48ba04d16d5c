/*
 * Turns a FragmentManager's lifecycle callbacks into one-line text events for the screen tracker,
 * each built from the fragment's simple class name and the step it reached. Steps that are not
 * overridden here, such as creation, start and stop, keep the library's empty defaults and report
 * nothing.
 */
package lifecycle

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import analytics.ScreenTracker

/**
 * Reports each fragment's main lifecycle steps (attached, view created, resumed, paused, view
 * destroyed, detached) to [tracker], with the fragment's class name.
 */
class ScreenLifecycleCallbacks(
    private val tracker: ScreenTracker,
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        tracker.track("${f.javaClass.simpleName} attached")
    }

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        tracker.track("${f.javaClass.simpleName} view created")
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        // A fragment class named HomeFragment reaching resume produces the event "HomeFragment
        // resumed". The fm argument is not used in the text, so the event does not say which
        // manager reported it.
        tracker.track("${f.javaClass.simpleName} resumed")
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        tracker.track("${f.javaClass.simpleName} paused")
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        tracker.track("${f.javaClass.simpleName} view destroyed")
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        tracker.track("${f.javaClass.simpleName} detached")
    }
}
