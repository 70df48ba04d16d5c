package delegate

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The view binding of a fragment (or of another lifecycle owner), made by [viewBinder] on first
 * read and kept until the owner's view is destroyed, e.g.
 * `by ViewBindingProperty { fragment: Fragment -> XBinding.bind(fragment.requireView()) }`.
 * For a fragment the binding follows the view's lifecycle (viewLifecycleOwner), so it must be read
 * between onViewCreated and onDestroyView; for an activity it follows the activity.
 */
class ViewBindingProperty<in R : Any, out T : ViewBinding>(
    private val viewBinder: (R) -> T,
) : ReadOnlyProperty<R, T> {

    private var binding: T? = null

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        binding?.let { return it }
        // For a fragment, viewLifecycleOwner throws IllegalStateException when there is no view,
        // so a read outside the view's life fails here before viewBinder runs.
        val lifecycle = lifecycleOf(thisRef)
        val newBinding = viewBinder(thisRef)
        // A binding read after the view is gone is handed out without being kept.
        if (lifecycle == null || lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return newBinding
        }
        // Added only when a binding is stored, so repeated reads never stack observers.
        lifecycle.addObserver(ClearOnDestroy())
        binding = newBinding
        return newBinding
    }

    /**
     * Any other owner has no lifecycle, so its binding is never cached and every read calls
     * viewBinder.
     */
    private fun lifecycleOf(thisRef: R): Lifecycle? = when (thisRef) {
        is Fragment -> thisRef.viewLifecycleOwner.lifecycle
        is LifecycleOwner -> thisRef.lifecycle
        else -> null
    }

    private inner class ClearOnDestroy : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Removed first so this observer fires once.
            owner.lifecycle.removeObserver(this)
            // Cleared after the destroy callbacks, so onDestroyView code can still read the binding.
            mainHandler.post { binding = null }
        }
    }

    private companion object {
        /**
         * One main-thread handler shared by every property.
         */
        val mainHandler = Handler(Looper.getMainLooper())
    }
}
