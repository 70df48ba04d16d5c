package ui.lifecycle

import androidx.activity.ComponentActivity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An activity property (`by AutoClearedActivityValue(this)`) whose value is dropped when the
 * activity is destroyed; reading it while unset throws.
 */
class AutoClearedActivityValue<T : Any>(activity: ComponentActivity) : ReadWriteProperty<ComponentActivity, T> {

    /** The held value; null before it is set and after the activity is destroyed. */
    @JvmField
    var value: T? = null

    init {
        // Registered in the constructor on the activity passed in; thisRef in getValue and
        // setValue is never checked against it.
        activity.lifecycle.addObserver(ClearOnDestroyObserver(1, this))
    }

    /**
     * Throws rather than returning null, so the property keeps a non-null type.
     */
    override fun getValue(thisRef: ComponentActivity, property: KProperty<*>): T =
        value ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")

    override fun setValue(thisRef: ComponentActivity, property: KProperty<*>, value: T) {
        this.value = value
    }
}
