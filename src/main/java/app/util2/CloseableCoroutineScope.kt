package app.util2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A CoroutineScope that implements AutoCloseable for use in try-with-resources
 * and other resource management contexts
 */
class CloseableCoroutineScope(
    override val coroutineContext: CoroutineContext
) : AutoCloseable, CoroutineScope {

    /**
     * Cancels only the Job found in the context; if the context holds no Job, closing does
     * nothing.
     */
    override fun close() {
        // Cancel the job when the scope is closed
        coroutineContext[Job]?.cancel()
    }
}
