package app.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.screen.collectWithLifecycle
import kotlinx.coroutines.flow.Flow

// The screen flow collectors under the names the recovery album list uses; each one collects in
// the fragment's view lifecycle (app.screen.collectWithLifecycle).

/** Collects [flow] while the view exists. */
fun <T> collectFlow(fragment: Fragment, flow: Flow<T>, handler: (T) -> Any?) =
    collectWithLifecycle(fragment, flow) { handler(it) }

/** Collects the state [flow] while the view exists. */
fun <T> collectState(fragment: Fragment, flow: Flow<T>, handler: (T) -> Unit) =
    collectWithLifecycle(fragment, flow, handler = handler)

/** Collects [flow] while the view is at least in [state]. */
fun <T> collectWithState(fragment: Fragment, flow: Flow<T>, state: Lifecycle.State, handler: (T) -> Unit) =
    collectWithLifecycle(fragment, flow, state, handler)
