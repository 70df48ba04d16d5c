package app.coroutine2

import kotlinx.coroutines.CoroutineScope as x_2

// Wraps [block] in a new suspend lambda that runs it with the same receiver.
fun CoroutineBlock(
	block: suspend x_2.() -> Unit,
): suspend x_2.() -> Unit = {
	block()
}
