/*
 * Job node whose kind picks one of three reactions in onCancelled: kind 0 cancels a waiting
 * CancellableContinuation, kind 1 calls a OneArgFunction with the cause, and any other kind
 * resumes an AwaitContinuation with the job's final state. target must hold the type that its kind
 * expects, or the cast fails.
 */
package app.coroutines

import app.coroutines.internal.DispatchSupport
import app.coroutines.internal.DispatchedContinuation
import app.functions.OneArgFunction

class ResumeTask(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : JobNode() {
    override val isDetached: Boolean
        get() {
            // Only kind 0 reports itself as detached.
            return when (kind) {
                0 -> true
                1 -> false
                else -> false
            }
        }

    override fun onCancelled(cause: Throwable?) {
        when (kind) {
            0 -> { // cancels the continuation
                val continuation = target as CancellableContinuation<*>
                val e = continuation.cancellationCauseFor(job)
                if (continuation.isReusable()) {
                    // a reusable continuation keeps the cause for later instead of being cancelled now
                    val dispatched = continuation.delegate as DispatchedContinuation<*>
                    val updater = DispatchedContinuation.stateUpdater
                    // Loop over the dispatched state. A claimed slot takes the cause, and the
                    // method then returns without cancelling. A state that is already a Throwable
                    // also returns. Any other state is released and falls through to cancel. When
                    // a try call fails, the state is read again.
                    while (true) {
                        val state = updater.get(dispatched)
                        if (state == DispatchSupport.REUSABLE_CLAIMED) {
                            if (CasHelpers.tryStoreCause(updater, dispatched, e)) return
                        } else {
                            if (state is Throwable) return
                            if (CasHelpers.tryRelease(updater, dispatched, state)) break
                        }
                    }
                }
                continuation.cancel(e)
                // isReusable is read again after cancel, and only a continuation that is not
                // reusable gets detachChild.
                if (!continuation.isReusable()) continuation.detachChild()
            }
            1 -> { // invokes the handler
                val handler = target as OneArgFunction
                handler.invoke(cause)
            }
            else -> { // resumes with the job's final state
                val continuation = target as AwaitContinuation
                val state = JobImpl.stateUpdater.get(job)
                // A FailedState resumes as a failure carrying its cause; any other state is passed
                // through BuildersKt.unboxState and resumes as a success.
                if (state is FailedState) {
                    continuation.resumeWith(Result.failure(state.cause))
                } else {
                    continuation.resumeWith(Result.success(BuildersKt.unboxState(state)))
                }
            }
        }
    }
}
