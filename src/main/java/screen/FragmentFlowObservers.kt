package screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.screen.collectWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Hands every value of [flow] to [handler] for as long as the fragment's view lives. */
fun <T> Fragment.observe(flow: Flow<T>, handler: (T) -> Unit) =
    collectWithLifecycle(this, flow, handler = handler)

/** Like [observe], skipping a value equal to the one before it. */
fun <T> Fragment.observeDistinct(flow: Flow<T>, handler: (T) -> Unit) =
    collectWithLifecycle(this, flow.distinctUntilChanged(), handler = handler)

/** Hands the values of [flow] to [handler] while the view is at least in [state]. */
fun <T> Fragment.observeWithState(flow: Flow<T>, state: Lifecycle.State, handler: (T) -> Unit) =
    collectWithLifecycle(this, flow, state, handler)
