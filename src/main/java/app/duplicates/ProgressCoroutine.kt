/*
 * Emits a RestoreRunning event whose progress is scaled by the item's position. It goes to
 * otherEvents when shouldDelete is true and to audioEvents otherwise.
 */
package app.duplicates

import com.elnetra.featuremain.data.ItemFile
import scan.RestoreRunning as ItemProgress

class ProgressCoroutine(
    private val index: Int,
    private val maxProgress: Double,
    private val items: List<ItemFile>,
    private val shouldDelete: Boolean,
    private val viewModel: FileScanViewModel,
    private val itemFile: ItemFile?
) {
    suspend operator fun invoke() {
        // For example, index 1 of 4 items with maxProgress 100 gives 2 * 100 / 4 = 50.0; Double
        // division makes an empty list yield Infinity.
        val progress = (index + 1) * maxProgress / items.size
        if (shouldDelete) viewModel.otherEvents.emit(ItemProgress(itemFile, progress))
        else viewModel.audioEvents.emit(ItemProgress(itemFile, progress))
    }
}
