/*
 * Offers two entry points: recoverInBackground runs recoverFiles on the IO dispatcher, and
 * scanPath passes a directory's FileMatcher listing to scanDirectoryRecursive.
 */
package app.duplicates

import app.util.FileMatcher
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.data.ItemFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun FileScanViewModel.recoverInBackground(
    items: List<ItemFile>,
    fileType: FileType,
    isRecoverAll: Boolean
) = withContext(Dispatchers.IO) {
    recoverFiles(items, fileType, isRecoverAll)
}

internal suspend fun FileScanViewModel.scanPath(path: File, fileType: FileType, lastRecovered: Boolean) {
    // Anything that is not a directory, including a path that does not exist, goes to moveToTrash.
    if (path.isDirectory) {
        val rootPath = path.path
        val filelist = FileMatcher
            .listFilesIn(rootPath)
        scanDirectoryRecursive(filelist, fileType, lastRecovered)
    } else {
        moveToTrash(path, fileType, lastRecovered)
    }
}
