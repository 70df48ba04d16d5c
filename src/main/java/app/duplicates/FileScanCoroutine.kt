/*
 * Routes a file to the view model's scan or collect step: a directory is handled through its
 * listed children, and anything else as the single file.
 */
package app.duplicates

import app.util.FileMatcher
import com.elnetra.featuremain.data.AllFile
import java.io.File

suspend fun fileScanCoroutine(file: File, viewModel: FileScanViewModel) {
    // Both scan branches pass the AllFile type.
    if (file.isDirectory) {
        viewModel.scanFolderTree(
            file = FileMatcher.listChildFiles(file.path),
            type = AllFile,
        )
    } else {
        viewModel.scanDirectoryRecursive(
            file = file,
            type = AllFile,
        )
    }
}

suspend fun fileCollectCoroutine(file: File, viewModel: FileScanViewModel) {
    if (file.isDirectory) {
        viewModel.collectFolderTree(FileMatcher.listChildFiles(file.path))
    } else {
        viewModel.collectFile(file)
    }
}
