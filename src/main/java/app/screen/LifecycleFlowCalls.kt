package app.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Hands the values of [flow] to [handler] while the view is at least in [state]; a new value
 * cancels the handler still running for the one before.
 */
fun <T> Fragment.collectLatestLifecycleFlow(flow: Flow<T>, state: Lifecycle.State, handler: (T) -> Any?) =
    collectLatest(this, flow, state, handler)

/** Hands every value of [flow] to [handler] while the fragment's view lives. */
fun <T> Fragment.collectLifecycleFlow(flow: Flow<T>, handler: (T) -> Any?) =
    collect(this, flow, handler)
