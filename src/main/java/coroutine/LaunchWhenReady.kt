package coroutine

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Runs [task], a suspend block compiled as its own coroutine class (app.home.TaskContinuation),
 * in the fragment's lifecycle scope once the fragment is at least STARTED.
 */
fun Fragment.launchWhenReady(task: Function2<Any?, Continuation<Unit>, Any?>): Job {
    // The cast holds because a suspend lambda with receiver compiles to (receiver, continuation).
    // A task of another shape fails only when it is invoked.
    @Suppress("UNCHECKED_CAST")
    val block = task as suspend CoroutineScope.() -> Unit
    return lifecycleScope.launch {
        // Waits for STARTED only once. The block then keeps running even if the fragment later
        // stops, until the scope is cancelled on destroy.
        lifecycle.withStateAtLeast(Lifecycle.State.STARTED) { }
        block()
    }
}
