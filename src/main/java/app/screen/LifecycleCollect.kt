package app.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects [flow] for the screen's view: collection runs while the fragment's view lifecycle is at
 * least [state], stops below it and starts again (a StateFlow then replays its latest value), and
 * ends with the view. Each value is handed to [handler].
 */
fun <T> collectWithLifecycle(
    fragment: Fragment,
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    handler: (T) -> Unit,
) {
    // Reading viewLifecycleOwner throws while the fragment has no view, so call this from
    // onViewCreated or later.
    val owner = fragment.viewLifecycleOwner
    owner.lifecycleScope.launch {
        // This suspends until the view is destroyed, and then the launched coroutine ends.
        owner.repeatOnLifecycle(state) {
            flow.collect { handler(it) }
        }
    }
}
