package ui.lifecycle

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property (`by AutoClearedValue(this)`) whose value is dropped when the fragment's view
 * is destroyed, so an adapter or similar view-bound object does not outlive the view. It must be
 * set again after the view is recreated; reading it while unset throws.
 */
class AutoClearedValue<T : Any>(@JvmField val fragment: Fragment) : ReadWriteProperty<Fragment, T> {

    /** The held value; null before it is set and after the view is destroyed. */
    @JvmField
    var value: T? = null

    init {
        // Observes the fragment's own lifecycle, which outlives each of its views. A property
        // initializer runs before any view lifecycle exists.
        fragment.lifecycle.addObserver(LiveDataObserverBinder(this))
    }

    /**
     * Between the view's destruction and the next set, this throws even while the fragment is
     * alive.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}
