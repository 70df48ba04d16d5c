/*
 * Advances a shared progress counter by a scaled step, then emits a RestoreRunning event with no
 * item and the new total.
 */
package app.duplicates

import kotlin.jvm.internal.Ref
import scan.RestoreRunning as ItemProgress

class ProgressTickCoroutine(
    private val progress: Ref.DoubleRef,
    private val step: Long,
    private val isActive: Boolean,
    private val viewModel: FileScanViewModel
) {
    suspend operator fun invoke() {
        val currentProgress = progress.element
        // Scale the step onto an 80-point share per 5000 units
        val progressStep = (step * 1.0 * 80 / 5000L)
        // The Ref is shared, so repeated calls accumulate onto the same total.
        progress.element = currentProgress + progressStep
        // A true isActive sends the event to otherEvents, and false sends it to audioEvents.
        if (isActive) viewModel.otherEvents.emit(ItemProgress(null, progress.element))
        else viewModel.audioEvents.emit(ItemProgress(null, progress.element))
    }
}
