// SuspendLambda, the base of compiled suspend lambdas, is internal to the Kotlin standard library;
// this hand-written one extends it directly.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package analytics

import com.google.firebase.analytics.ParametersBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Arity 2 matches the scope receiver and the continuation. The instance passed to launch serves
 * only as a template that create copies.
 */
class EventLogger(
    private val manager: AnalyticsManager2,
    private val eventName: String,
    private val params: Map<String, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    
    /**
     * The coroutine machinery calls this when the block starts. The scope value is ignored, and a
     * fresh logger bound to the given completion is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        return EventLogger(
            this.manager,
            this.eventName,
            this.params,
            completion as Continuation<Any?>,
        )
    }
    
    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? {
        // A direct call goes through the same copy and runs the body at once with a successful
        // Unit result.
        return (this.create(p1, p2) as EventLogger).invokeSuspend(Result.success(Unit))
    }
    
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure handed in on resumption, before any logging.
        result.getOrThrow()
        // First access here creates the analytics instance through the lazy delegate.
        val firebaseAnalytics = manager.firebaseAnalytics.value
        val bundleBuilder = ParametersBuilder()
        var entry: Map.Entry<String, Any?>
        val iterator = params.entries.iterator()
        // Only String, Double and Long values are copied into the event bundle
        while (true) {
            if (!iterator.hasNext()) {
                break
            } else {
                entry = iterator.next()
                // For example, an Int 3 or a null value is skipped, while 3L is stored with
                // putLong.
                val value = entry.value
                if (value is String) {
                    bundleBuilder.bundle.putString(entry.key, value)
                } else if (value is Double) {
                    bundleBuilder.bundle.putDouble(entry.key, value.toDouble())
                } else if (value is Long) {
                    bundleBuilder.bundle.putLong(entry.key, value.toLong())
                }
            }
        }
        firebaseAnalytics.logEvent(
            eventName, bundleBuilder.bundle
        )
        // The body never suspends, so returning Unit completes the coroutine in one step.
        return Unit
    }
}
