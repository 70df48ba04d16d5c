package basescreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.screen.collectWithLifecycle
import kotlinx.coroutines.flow.Flow

// How the home screen collects its flows: while its view is at least STARTED, every value is
// handed to the handler.

/** Every value of [flow] is handled in full, one after the other. */
fun <T> Fragment.collectIn(flow: Flow<T>, handler: (T) -> Any?) {
    // The handler's result is ignored, so expression lambdas of any type fit.
    collectWithLifecycle(this, flow, Lifecycle.State.STARTED) { handler(it) }
}

/** A newer value of [flow] cancels the handling of the previous one (collectLatest). */
fun <T> Fragment.collectLatestIn(flow: Flow<T>, handler: (T) -> Any?) {
    // Qualified because an unqualified call would resolve to this extension itself.
    app.screen.collectLatestIn(this, flow, Lifecycle.State.STARTED) { handler(it) }
}
