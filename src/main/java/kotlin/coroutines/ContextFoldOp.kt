package kotlin.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

// Stores each folded element into the next free slot of the array.
internal class ContextFoldOp(
    private val elements: Array<CoroutineContext?>,
    private val index: Ref.IntRef
) : (Unit, CoroutineContext.Element) -> Unit {

    /**
     * The array must be sized to the element count; one more element throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun invoke(acc: Unit, element: CoroutineContext.Element) {
        elements[index.element++] = element
    }
}
