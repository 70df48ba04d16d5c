/*
 * Emits true on one of the view model's shared flows, as a suspend lambda of two arguments. invoke
 * builds a fresh copy through create and runs invokeSuspend on it. invokeSuspend picks primaryFlow
 * when variant is 0 and tertiaryFlow for any other value, then starts the emit. If the emit
 * suspends, the job returns the suspended marker and is later resumed with label 1, where it only
 * rethrows a failed result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.gallery

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.MutableSharedFlow

class ToggleEmitJob(
    private val viewModel: ViewerStateViewModel,
    continuation: Continuation<Any?>?,
    private val variant: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ToggleEmitJob(viewModel, completion as Continuation<Any?>, variant)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ToggleEmitJob).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            // Any label other than 0 or 1 is a state this job never sets.
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val flow: MutableSharedFlow<Boolean> =
                if (variant == 0) viewModel.primaryFlow else viewModel.tertiaryFlow
            // label is set before the emit starts, so a resume after suspension takes the label-1
            // branch instead of emitting again.
            label = 1
            // Resumes this job once the value has been emitted.
            if (suspend { flow.emit(true) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    companion object {
        private val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    }
}
