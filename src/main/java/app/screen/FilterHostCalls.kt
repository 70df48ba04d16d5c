package app.screen

import analytics.AnalyticsManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import executors.AppExecutors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import prefs.AppPreferences

/** The injected services of a feature screen under the names its code uses. */
val FilterHost.appExecutors: AppExecutors
    get() = prefsService

val FilterHost.appPreferences: AppPreferences
    get() = repository

/** The analytics tracker that screen events are logged with. */
fun FilterHost.trackingContext(): AnalyticsManager = tracker

/** Hands every value of [flow] to [handler] while the fragment's view lives. */
fun <T> collect(fragment: Fragment, flow: Flow<T>, handler: (T) -> Any?) =
    collectWithLifecycle(fragment, flow) { handler(it) }

/**
 * Hands the values of [flow] to [handler] while the view is at least in [state]; a new value
 * cancels the handler still running for the one before.
 */
fun <T> collectLatest(fragment: Fragment, flow: Flow<T>, state: Lifecycle.State, handler: (T) -> Any?) {
    // viewLifecycleOwner throws when there is no view, so call this only while the view exists.
    val owner = fragment.viewLifecycleOwner
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state) {
            // The handler's result is ignored; each new value cancels the handler still running
            // for the one before.
            flow.collectLatest { handler(it) }
        }
    }
}
