package mainscreen

import app.duplicates.FileScanViewModel
import app.duplicates.storageScanLoopVolumes
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The home screen's storage scan, run in the scan view model's scope (MainFragment passes kind 1):
 * the totals and per-type sizes of the primary storage are published on the view model
 * (storageScanLoopVolumes).
 */
class StorageScanTask(
    private val viewModel: FileScanViewModel,
    completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs in the caller's coroutine and returns when storageScanLoopVolumes does; no new
     * coroutine is launched here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        storageScanLoopVolumes(viewModel)
    }
}
