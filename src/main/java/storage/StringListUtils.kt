package storage

import android.content.Context
import prefs.AppPreferences

/** The paths recorded by the restore (both the restored copy and its source). */
object StringListUtils {

    /** Adds [paths] to the recorded list. */
    @JvmStatic
    fun add(context: Context, paths: List<String>) {
        val preferences = AppPreferences(context)
        // Reads, appends and writes back the whole stored list. An empty paths list changes
        // nothing.
        preferences.recoveredPaths = preferences.recoveredPaths + paths
    }

    /** Every recorded path. */
    @JvmStatic
    fun toStringList(context: Context): ArrayList<String> = ArrayList(AppPreferences(context).recoveredPaths)
}
