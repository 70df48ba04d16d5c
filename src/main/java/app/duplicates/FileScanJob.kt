/*
 * Resets the view model's state on the main dispatcher, then scans two root folders concurrently
 * on the default dispatcher and waits for both scans. Under scanMutex, it sorts pendingFiles by
 * ItemFileSizeComparator and emits them on photosStateFlow.
 */
package app.duplicates

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import scan.FileListEvent
import scan.ScanCountEvent

suspend fun CoroutineScope.runFileScan(viewModel: FileScanViewModel) {
    withContext(Dispatchers.Main, ResetStateLambda(viewModel))

    val roots = listOf(
        File(FileScanViewModel.externalRoot),
        File(FileScanViewModel.documentsRecoveryDir),
    )

    roots
        .map { root -> async(Dispatchers.Default, block = FileScanCoroutine(root, viewModel, 0)) }
        .forEach { it.await() }

    viewModel.scanMutex.withLock {
        if (viewModel.pendingFiles.size > 1) {
            viewModel.pendingFiles.sortWith(ItemFileSizeComparator())
        }
        // The count event is replaced at once by the list event, and because a StateFlow keeps
        // only its latest value, a slow collector may see only the list.
        viewModel.photosStateFlow.value = ScanCountEvent(viewModel.pendingFiles, viewModel.pendingFiles.size.toLong())
        viewModel.photosStateFlow.value = FileListEvent(viewModel.pendingFiles)
    }
}
