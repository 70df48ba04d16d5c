package app.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow

/** Collects [flow] while the view of this fragment is at least STARTED. */
fun <T> Fragment.collectSafely(flow: Flow<T>, handler: (T) -> Unit) =
    collectWithLifecycle(this, flow, Lifecycle.State.STARTED, handler)
