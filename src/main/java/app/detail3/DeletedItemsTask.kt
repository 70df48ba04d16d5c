package app.detail3

import com.elnetra.featuremain.data.ItemFile
import kotlinx.coroutines.CoroutineScope
import recovery.albumdetail.duplicateFileFlow

/**
 * Case 16 of the merged app.gallery.SuspendTask: sends the items deleted on the file detail screen
 * to the activity's view model, where the storage album detail drops them from its list.
 * SuspendTask itself stays out of the build.
 */
class DeletedItemsTask(
    private val fragment: FileDetailFragment,
    private val items: List<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // filterIsInstance drops nulls and other types, so a list with no ItemFile still emits, as
        // an empty list.
        fragment.viewModel.duplicateFileFlow.emit(items.filterIsInstance<ItemFile>())
    }
}
