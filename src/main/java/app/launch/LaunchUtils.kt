package app.launch

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Coroutines started in a fragment's lifecycle scope; they end when the fragment is destroyed. */
object LaunchUtils {

    /** Runs [block] in the fragment's lifecycle scope. */
    @JvmStatic
    fun launchInScope(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.lifecycleScope.launch(block = block)

    /**
     * Runs [task], a suspend block compiled as its own coroutine class (app.home.TaskContinuation),
     * in the fragment's lifecycle scope.
     */
    @JvmStatic
    fun launch(fragment: Fragment, task: Function2<Any?, Continuation<Unit>, Any?>): Job {
        // The cast is unchecked: the task runs as a suspend block with the CoroutineScope as its
        // receiver, so its first argument is the scope.
        @Suppress("UNCHECKED_CAST")
        return fragment.lifecycleScope.launch(block = task as suspend CoroutineScope.() -> Unit)
    }
}
