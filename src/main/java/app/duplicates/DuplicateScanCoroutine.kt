/*
 * Scans the items for duplicates, first emitting loading and then the result, on the photo or
 * video flow that picture selects.
 */
package app.duplicates

import app.main.FileListResult
import app.main.LoadState
import com.elnetra.featuremain.data.ItemFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun duplicateScanCoroutine(
    viewModel: FileScanViewModel,
    folder: List<ItemFile>,
    picture: Boolean,
) {
    val pictureState = viewModel.photoEvents
    val videoState = viewModel.videoEvents

    val stateFlow = if (picture) pictureState else videoState
    stateFlow.emit(LoadState.Loading(0))

    val duplicates = arrayListOf<ItemFile>()

    // Items are scanned one after another, so the shared list is never written concurrently; with
    // no items an empty result is emitted.
    folder.forEach {
        withContext(Dispatchers.Default) {
            viewModel.scanDuplicate(it, duplicates)
        }
    }
    stateFlow.emit(FileListResult(duplicates))
}
