package app.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow

/** Collects a flow for a screen's view and hands each value to an untyped handler. */
object LifecycleFlowCollector {
    /** A state flow: collected while the view is at least STARTED (the latest value replays). */
    fun <T> collectState(fragment: Fragment, flow: Flow<T>, handler: (Any?) -> Any?) =
        collectWithLifecycle(fragment, flow, Lifecycle.State.STARTED) { handler(it) }

    /** An event flow (ad resources): collected while the view is at least STARTED. */
    fun <T> collectEvents(fragment: Fragment, flow: Flow<T>, handler: (Any?) -> Any?) =
        collectWithLifecycle(fragment, flow, Lifecycle.State.STARTED) { handler(it) }

    /** Any other flow: collected for as long as the view exists. */
    fun <T> collectFlow(fragment: Fragment, flow: Flow<T>, handler: (Any?) -> Any?) =
        collectWithLifecycle(fragment, flow) { handler(it) }
}
