package tasks

import app.duplicates.FileScanViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The home screen's screenshot scan, run in the scan view model's scope: every image under the
 * top storage folders whose path contains "screenshot" is collected (FileScanViewModel.scanFiles,
 * which ends a scan still running and empties the list before it walks).
 */
class ScreenshotScanTask(
    private val viewModel: FileScanViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Calling this again ends the scan still running and empties the list first, so results
        // never pile up across runs.
        viewModel.scanFiles(viewModel.listStorageFolders(), true)
    }
}
