package app.util

import android.content.Context

object StringListUtils {

    /**
     * Root paths of the storage volumes other than the primary one (SD cards, USB drives), taken
     * from the app's external files directories, which lie at <root>/Android/data/<package>/files.
     */
    fun getStoragePaths(context: Context): List<String> {
        val primary = android.os.Environment.getExternalStorageDirectory().absolutePath
        return context.getExternalFilesDirs(null)
            .filterNotNull()
            .map { it.absolutePath.substringBefore("/Android/data") }
            .filter { it != primary }
    }
}
