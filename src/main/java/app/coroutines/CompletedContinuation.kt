/*
 * Holds a resumed continuation's result together with its optional cancel handler, cancellation
 * callback, resume token and cancel cause.
 */
package app.coroutines

import app.functions.CancellationCallback

data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: DisposableHandle? = null,
    @JvmField val onCancellation: CancellationCallback? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
}
