/*
 * Builds the storage scan's list. A call that sees firstScan set clears it and logs scan_first,
 * then it returns the external storage root listing followed by every entry from collectAllFiles.
 */
package app.duplicates

import android.os.Environment
import app.util.FileMatcher
import app.duplicates.FileScanViewModel.Companion.collectAllFiles
import java.util.ArrayList

internal suspend fun FileScanViewModel.scanStorage(): ArrayList<Any?> {
    val firstScan = appPreferences
        .get()
        .firstScan
    if (firstScan) {
        appPreferences
            .get()
            .firstScan = false
        logCategory.get().logEvent("scan_first")
    }
    val file = Environment.getExternalStorageDirectory().absolutePath
    val rootflist = FileMatcher.listFilesIn(file)
    val newList = ArrayList<Any?>(rootflist)
    val myList = collectAllFiles()
    newList.addAll(myList)
    return newList
}
