package app.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow

// The flow collection calls of the filter dialogs (app.dialog.FilterDateDialog), made on the
// dialog fragment itself.

/** Hands every value of [flow] to [handler] while the fragment's view lives. */
fun <T> Fragment.collectFlow(flow: Flow<T>, handler: (T) -> Any?) =
    collect(this, flow, handler)

/** Like [collectFlow], but a new value cancels the handler still running for the one before. */
fun <T> Fragment.collectLatestFlow(flow: Flow<T>, handler: (T) -> Any?) =
    collectLatest(this, flow, Lifecycle.State.CREATED, handler)
