package sharedprefs

import android.content.SharedPreferences

/** @brief Captures the current values of a preferences file. */
class SharedPrefsSnapshot(val prefs: SharedPreferences, val keys: Set<String>?) {

    /** Returns the entries whose key is in [keys] (all entries when [keys] is null); set values are copied. */
    fun filteredAll(): Map<String, Any?> {
        val all = prefs.all
        // A null key set keeps every entry; an empty set keeps none.
        val filtered = all.filter { keys?.contains(it.key) ?: true }
        // Copying set values keeps later edits to those stored sets out of the returned map.
        return filtered.mapValues { (_, v) -> if (v is Set<*>) v.toSet() else v }
    }
}
