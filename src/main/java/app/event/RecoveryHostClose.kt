package app.event

import android.app.Activity

/**
 * Leaves the recovery flow: the host is popped from the activity's back stack, or the activity
 * finishes when the host is its only screen.
 */
fun RecoveryHostFragment.close() {
    val activity: Activity = requireActivity()
    val fragmentManager = requireActivity().supportFragmentManager
    if (fragmentManager.backStackEntryCount > 1) {
        fragmentManager.popBackStack()
    } else {
        activity.finish()
    }
}
