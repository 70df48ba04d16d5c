package app.detail4

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends a signal of the file detail page: kind 0 the controller visibility, any other kind the
 * expand request. Launched in the view model's scope.
 */
class FeedLoadCoroutine(
    private val viewModel: FeedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only kind 0 is the controller signal. It always emits true, so the flow carries no shown
        // or hidden state.
        if (kind == 0) {
            viewModel.controllerVisibility.emit(true)
        } else {
            viewModel.expandEvent.emit(true)
        }
    }
}
