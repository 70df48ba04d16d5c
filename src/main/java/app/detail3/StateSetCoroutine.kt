package app.detail3

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends an expand or collapse request of the file detail screen: kind 0 the collapse, any other
 * kind the expand. Launched in the view model's scope.
 */
class StateSetCoroutine(
    private val viewModel: FileDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only kind 0 collapses; every other value expands. Both flows always receive true, so the
        // kind alone carries the request.
        if (kind == 0) {
            viewModel.collapseEvent.emit(true)
        } else {
            viewModel.expandEvent.emit(true)
        }
    }
}
