package ui.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Follows a fragment's view owner for an AutoClearedValue: each new view owner gets a
 * ClearOnDestroyObserver that drops the value when that view is destroyed.
 */
class ViewOwnerObserver(private val ad: AutoClearedValue<*>) : Observer<LifecycleOwner?> {

    /**
     * Each recreated view gets its own observer, so clearing follows every view lifecycle, not
     * only the first.
     */
    override fun onChanged(value: LifecycleOwner?) {
        // A null owner is ignored. Otherwise a ClearOnDestroyObserver holding the ad is added to
        // the owner's lifecycle.
        val owner = value ?: return
        owner.lifecycle.addObserver(ClearOnDestroyObserver(0, ad))
    }
}
