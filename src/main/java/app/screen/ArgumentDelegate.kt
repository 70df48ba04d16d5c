/*
 * Reads and writes Fragment arguments through Kotlin property delegation, keying each Bundle entry
 * by the delegated property's name; a write creates the arguments Bundle on first use.
 */
package app.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.reflect.KProperty

/**
 * We implement a custom property delegate to retrieve and store arguments.
 */

class ArgumentDelegate<T : Any> {
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val key = property.name
        // No Bundle, no key or a stored null all end in the exception. The cast to T is unchecked,
        // so a wrong stored type fails only where the value is used.
        return thisRef.arguments?.get(key) as T?
            ?: throw IllegalStateException("Property $key could not be read")
    }

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
        val key = property.name
        // Branches are tested in order, so Bundle must come before Parcelable, and Serializable
        // must stay last because many earlier types are Serializable too.
        when (value) {
            is Boolean -> args.putBoolean(key, value)
            is String -> args.putString(key, value)
            is Int -> args.putInt(key, value)
            is Short -> args.putShort(key, value)
            is Long -> args.putLong(key, value)
            is Byte -> args.putByte(key, value)
            is ByteArray -> args.putByteArray(key, value)
            is Char -> args.putChar(key, value)
            is CharArray -> args.putCharArray(key, value)
            is CharSequence -> args.putCharSequence(key, value)
            is Float -> args.putFloat(key, value)
            is Bundle -> args.putBundle(key, value)
            is Parcelable -> args.putParcelable(key, value)
            is Serializable -> args.putSerializable(key, value)
            else -> throw IllegalStateException("Type of property $key is not supported")
        }
    }

}
