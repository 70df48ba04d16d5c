/*
 * Wraps a list of ItemFile in a RestoreFinished event and emits it to one of the FileScanViewModel
 * event flows.
 */
package app.duplicates

import com.elnetra.featuremain.data.ItemFile
import scan.RestoreFinished as FileList

class ListEmitCoroutine(
    private val caseIndex: Int,
    private val isDeleting: Boolean,
    private val owner: Any,
    private val payload: Any
) {
    suspend operator fun invoke() {
        // caseIndex selects the owner type and the flow that receives the event
        when (caseIndex) {
            0 -> {
                // The owner must be a FileScanViewModel or this cast throws; the payload cast only
                // checks List, since element types are erased.
                val viewModel = owner as FileScanViewModel
                val files = payload as List<ItemFile>
                // A true isDeleting goes to otherEvents and false goes to audioEvents.
                if (isDeleting) viewModel.otherEvents.emit(FileList(files))
                else viewModel.audioEvents.emit(FileList(files))
            }
        }
    }
}
