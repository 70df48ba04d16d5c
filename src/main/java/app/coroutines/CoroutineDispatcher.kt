/*
 * Base class for dispatchers that sit in a coroutine context under the ContinuationInterceptor key
 * and hand Runnable blocks to subclasses through dispatch. The companion Key lets a context be
 * searched for a CoroutineDispatcher specifically. The overridden get and minusKey send such
 * polymorphic keys through the standard library helpers, while plain ContinuationInterceptor keys
 * match this element directly.
 */
package app.coroutines

import app.coroutines.internal.DispatchSupport
import app.coroutines.internal.LimitedDispatcher
import app.factory.PreferenceKeyFunction
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

public abstract class CoroutineDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    @OptIn(ExperimentalStdlibApi::class)
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(ContinuationInterceptor, PreferenceKeyFunction(3))

    /**
     * Every dispatcher reports that dispatch is needed, whatever the context, except an
     * UnconfinedDispatcher.
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is UnconfinedDispatcher

    public open fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        DispatchSupport.checkParallelism(parallelism)
        // The value is checked first, and then this dispatcher itself is wrapped, so the limited
        // view hands its work to the same underlying dispatcher.
        return LimitedDispatcher(this, parallelism)
    }

    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    @OptIn(ExperimentalStdlibApi::class)
    public final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        if (key is AbstractCoroutineContextKey<*, *>) {
            // A polymorphic key yields this dispatcher only when its base key matches and the
            // key's safe-cast function accepts it; otherwise the result is null.
            getPolymorphicElement(key)
        } else {
            if (ContinuationInterceptor === key) {
                @Suppress("UNCHECKED_CAST")
                this as E
            } else
                null
        }

    @OptIn(ExperimentalStdlibApi::class)
    public final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (key is AbstractCoroutineContextKey<*, *>) {
            minusPolymorphicKey(key)
        } else {
            // Removing the interceptor key leaves an empty context, because this element is the
            // whole context; any other key leaves it unchanged.
            if (ContinuationInterceptor === key) EmptyCoroutineContext else this
        }
    public override fun toString(): String = "${DebugStrings.nameOf(this)}@${DebugStrings.idOf(this)}"
}
