/*
 * Ties a coroutine to one blocking thread. unparkWaiter wakes that thread with LockSupport.unpark,
 * except when the call already runs on that thread, which therefore is not parked.
 */
package app.coroutines

import contexts.ExecutionContext
import java.util.concurrent.locks.LockSupport

class BlockingEventLoopCoroutine<T>(
    context: ExecutionContext,
    val blockingThread: Thread,
    val eventLoop: EventLoop?
) : AbstractCoroutine<T>(
    context,
    true
) {

    override fun unparkWaiter(state: Any?) {
        if (Thread.currentThread() != blockingThread) LockSupport.unpark(blockingThread)
    }

}
