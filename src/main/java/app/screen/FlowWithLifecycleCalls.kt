package app.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow

// The lifecycle-aware flow collection call of the screens (subscription.SubscriptionFragment,
// duplicates.DuplicateFilesFragment), made on the fragment itself.

/** Hands the values of [flow] to [handler] while the fragment's view is at least STARTED. */
fun <T> Fragment.collectFlowWithLifecycle(flow: Flow<T>, handler: (T) -> Unit) =
    collectWithLifecycle(this, flow, Lifecycle.State.STARTED, handler)
