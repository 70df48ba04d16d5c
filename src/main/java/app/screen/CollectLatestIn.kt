package app.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Like [collectWithLifecycle], but a new value cancels the handling of the previous one still
 * running (collectLatest): collection runs while the fragment's view lifecycle is at least
 * [state] and ends with the view.
 */
fun <T> collectLatestIn(
    fragment: Fragment,
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    handler: suspend (T) -> Unit,
) {
    // viewLifecycleOwner throws when there is no view, so call this only between onCreateView and
    // onDestroyView.
    val owner = fragment.viewLifecycleOwner
    owner.lifecycleScope.launch {
        // Falling below state cancels the collection; rising back to it starts a new collect of
        // the flow.
        owner.repeatOnLifecycle(state) {
            flow.collectLatest { handler(it) }
        }
    }
}
