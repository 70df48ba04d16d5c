package app.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

// Coroutine block that hands every value emitted by the flow to the action; it never completes.
fun <T> SharedFlow<T>.collectActions(
    action: (T) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    collect { action(it) }
}
