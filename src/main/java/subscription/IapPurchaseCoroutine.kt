/*
 * A suspend lambda that collects the shared flow into an IapFlowHandler, after mapping its own
 * index to the handler's index.
 */
package subscription

import com.elnetra.featuremain.ui.iap.BaseIapActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class IapPurchaseCoroutine(
    private val flow: SharedFlow<*>,
    private val activity: BaseIapActivity,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Maps 0 to 0, 1 to 2, 2 to 3 and anything else to 4, so handler index 1 is never used
        // from here. For example, 2 selects the restore-result handling.
        val handlerIndex = when (index) {
            0 -> 0
            1 -> 2
            2 -> 3
            else -> 4
        }
        // Collecting a SharedFlow never completes normally, so this runs until its coroutine is
        // cancelled.
        flow.collect(IapFlowHandler(activity, handlerIndex))
    }
}
