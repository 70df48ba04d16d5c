package sharedprefs

import android.content.Context

/** @brief Removes a preferences file completely. */
object SharedPrefsUtils {

    /**
     * Annotated so Java callers reach it without going through the object instance.
     */
    @JvmStatic
    fun deleteSharedPreferences(context: Context, name: String): Boolean {
        // Returns the platform result unchanged.
        return context.deleteSharedPreferences(name)
    }
}
