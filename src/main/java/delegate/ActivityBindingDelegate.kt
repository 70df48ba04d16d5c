package delegate

import android.app.Activity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The view binding of an activity, made by [viewBinder] on first read and kept for the life of the
 * activity, e.g. `by ActivityBindingDelegate { activity: Activity ->
 * XBinding.bind(activity.findViewById(R.id.root)) }`. The layout must be set before the first read.
 */
class ActivityBindingDelegate<out T : ViewBinding>(
    private val viewBinder: (Activity) -> T,
) : ReadOnlyProperty<Activity, T> {

    /**
     * Set once and never cleared, so the binding keeps the activity's views for as long as the
     * delegate lives.
     */
    private var binding: T? = null

    /**
     * If viewBinder throws, nothing is cached and the next read calls it again.
     */
    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
        binding ?: viewBinder(thisRef).also { binding = it }
}
