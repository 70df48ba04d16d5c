/*
 * Key that records, alongside a cast function, the root key of its chain.
 */
package kotlin.coroutines

import kotlin.coroutines.CoroutineContext

public abstract class BaseContextKey<B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    val safeCast: (CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {

    /**
     * For key C built on B built on A, this is A.
     */
    val topmostKey: CoroutineContext.Key<*> =
        if (baseKey is BaseContextKey<*, *>) baseKey.topmostKey else baseKey
}
