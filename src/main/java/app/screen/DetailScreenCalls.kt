package app.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow

// The flow collectors under the names the recovery file detail uses; each one collects in the
// fragment's view lifecycle (collectWithLifecycle).

/** Collects [flow] while the view is at least in [state]. */
fun <T> Fragment.collectFlow(flow: Flow<T>, state: Lifecycle.State, handler: (T) -> Any?) =
    collectWithLifecycle(this, flow, state) { handler(it) }

/** Collects the one-off events of [flow] while the view exists. */
fun <T> Fragment.collectEvent(flow: Flow<T>, handler: (T) -> Any?) =
    collectWithLifecycle(this, flow) { handler(it) }
