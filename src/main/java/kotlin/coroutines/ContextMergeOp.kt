/*
 * Merges one element into a context during plus, replacing any earlier element with its key.
 */
package kotlin.coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

// Adds an element to the accumulated context, keeping the interceptor element at the end.
internal class ContextMergeOp : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {

    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        // The old element with this key is dropped first, so the new one replaces it.
        val removed = acc.minusKey(element.key)
        if (removed === EmptyContext) return element
        val interceptor = removed[ContinuationInterceptor]
            ?: return LinkedContext(element, removed)
        val left = removed.minusKey(ContinuationInterceptor)
        return if (left === EmptyContext) {
            LinkedContext(interceptor, element)
        } else {
            LinkedContext(interceptor, LinkedContext(element, left))
        }
    }
}
