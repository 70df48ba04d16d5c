package app.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow

// The flow collectors under the names the recovery album detail screen uses.

/** Collects [flow] while the view is at least in [state]. */
fun <T> Fragment.collectFlowStarted(flow: Flow<T>, state: Lifecycle.State, handler: (T) -> Any?) =
    collectWithLifecycle(this, flow, state) { handler(it) }

/** Collects [flow] while the view exists; a new value cancels the handler still running. */
fun <T> Fragment.onEachLatest(flow: Flow<T>, handler: (T) -> Any?) =
    collectLatestFlow(flow, handler)
