/*
 * Scans each root folder for one file type in parallel, then, under the view model's lock, sorts
 * the albums and publishes the results.
 */
package app.duplicates

import app.scan.FileList
import app.scan.FilePaths
import com.elnetra.featuremain.data.FileType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun fileTypeScanCoroutine(
    externalScope: CoroutineScope,
    viewModel: FileScanViewModel,
    fileType: FileType,
    recursive: Boolean,
) {
    val folderRoots = withContext(Dispatchers.IO) { viewModel.listRootFolders() }
    // One async job runs per root on the default dispatcher; awaitAll waits for every job and
    // rethrows the first failure.
    val jobList = folderRoots.map { child ->
        externalScope.async(Dispatchers.Default) {
            viewModel.scanFolderRoot(child, fileType, recursive)
        }
    }
    jobList.awaitAll()
    val counterJob = viewModel.processedCounter
    // Publish the collected results while holding the view model's lock.
    counterJob.withLock {
        val albumList = viewModel.albums
        val folders = viewModel.folderList
        val mainFlow = viewModel.scanState

        // With zero or one album there is nothing to sort.
        if (albumList.size > 1) {
            albumList.sortWith(ItemFileCountComparator())
        }
        // FileList is set first, then FilePaths, both from the same folder list.
        mainFlow.value = FileList(folders, viewModel.albums.size)
        mainFlow.value = FilePaths(folders)
    }
}
