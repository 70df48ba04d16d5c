package app.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow

/** Collects [flow] on the view lifecycle while it is at least [state]. */
fun <T> Fragment.launchCollect(flow: Flow<T>, state: Lifecycle.State, handler: (T) -> Unit) =
    collectWithLifecycle(this, flow, state, handler)

/** Collects [flow] on the view lifecycle while it is started. */
fun <T> Fragment.observeEvent(flow: Flow<T>, handler: (T) -> Unit) =
    collectWithLifecycle(this, flow, Lifecycle.State.STARTED, handler)
