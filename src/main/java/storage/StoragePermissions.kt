package storage

import android.content.Context
import app.util.ContentQueryHelper

/** Storage access as the home screen asks for it (ContentQueryHelper.hasStoragePermission). */
object StoragePermissions {

    /** True with all-files access on Android 11 and later, else with read and write storage granted. */
    @JvmStatic
    fun isGranted(context: Context): Boolean = ContentQueryHelper.hasStoragePermission(context)
}
