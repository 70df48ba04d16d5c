/*
 * Counts the top-level entries of primary external storage and of each path from getStoragePaths;
 * separately collects volumes into the selected-folder flow.
 */
package app.duplicates

import android.os.Environment
import app.util.FileMatcher
import app.util.StringListUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun storageScanLoop(viewModel: FileScanViewModel) {
    val primaryPath = Environment.getExternalStorageDirectory().absolutePath
    viewModel.countFiles(FileMatcher.listChildFiles(primaryPath))

    // Also count the top-level entries of every other storage volume.
    StringListUtils.getStoragePaths(viewModel.getContext()).forEach { vol ->
        val volDir = File(vol)
        if (volDir.exists()) {
            // Paths that do not exist are skipped, and a null listing counts as an empty list.
            val files = volDir.listFiles()?.toList() ?: emptyList()
            viewModel.countFiles(files)
        }
    }

    // This fixed wait keeps scanStateCoroutine in Preparing for 2.5 s more after counting.
    delay(2500L)
}

suspend fun storageScanLoopVolumes(viewModel: FileScanViewModel) {
    val result = withContext(Dispatchers.IO) { viewModel.collectVolumes() }
    viewModel.selectedFolderFlow.value = result
}
