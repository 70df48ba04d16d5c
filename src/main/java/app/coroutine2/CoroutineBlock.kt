package app.coroutine2

import kotlinx.coroutines.CoroutineScope

// Wraps [block] in a new suspend lambda that runs it with the same receiver.
fun CoroutineBlock(
	block: suspend CoroutineScope.() -> Unit,
): suspend CoroutineScope.() -> Unit = {
	block()
}
