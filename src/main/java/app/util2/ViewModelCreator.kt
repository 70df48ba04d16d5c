/*
 * Reflectively creates a ViewModel through its public no-argument constructor, and wraps a
 * missing, non-public or failing constructor in a RuntimeException that names the class.
 */
package app.util2

import androidx.lifecycle.ViewModel
import java.lang.reflect.Modifier

object ViewModelCreator {
    @JvmStatic
    fun createViewModel(modelClass: Class<*>): ViewModel {
        val constructor = try {
            modelClass.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
        // A declared but non-public constructor is rejected here instead of being passed to
        // newInstance.
        if (!Modifier.isPublic(constructor.modifiers)) {
            throw RuntimeException("Cannot create an instance of $modelClass")
        }
        return try {
            // A class that is not a ViewModel fails at this cast with a ClassCastException, which
            // is not wrapped.
            constructor.newInstance() as ViewModel
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(
                "Cannot create an instance of $modelClass",
                e
            )
        }
    }
}
