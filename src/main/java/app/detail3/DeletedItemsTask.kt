package app.detail3

import androidx.lifecycle.ViewModelProvider
import com.elnetra.featuremain.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Case 16 of the merged app.gallery.SuspendTask: sends the items deleted on the file detail screen
 * to the activity's [MainViewModel]. SuspendTask itself stays out of the build.
 */
class DeletedItemsTask(
    private val fragment: FileDetailFragment,
    private val items: List<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ViewModelProvider(fragment.requireActivity())[MainViewModel::class.java].itemsFlow.emit(items)
    }
}
