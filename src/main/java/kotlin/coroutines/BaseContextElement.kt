/*
 * Base for a coroutine context that holds one element under a fixed key.
 */
package kotlin.coroutines

import kotlin.coroutines.CoroutineContext

public abstract class BaseContextElement(
    final override val key: CoroutineContext.Key<*>
) : CoroutineContext.Element {

    /**
     * Folds the other context onto this one, so its elements replace any with the same key and an
     * interceptor ends up outermost.
     */
    final override operator fun plus(context: CoroutineContext): CoroutineContext = context.fold(this, ContextMergeOp())

    @Suppress("UNCHECKED_CAST")
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        if (this.key == key) this as E else null

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (this.key == key) EmptyContext else this

    final override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)
}
