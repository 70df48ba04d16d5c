/*
 * Keeps several elements as a chain: each node holds its newest element and a left context of the
 * older ones, ending in a single element. fold visits the innermost element first, plus merges
 * through ContextMergeOp, and equality and hash ignore order.
 */
package kotlin.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

public class LinkedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is LinkedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Left is folded before this element, so LinkedContext(C, LinkedContext(B, A)) folds A, B, C.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyContext) this else context.fold(this, ContextMergeOp())

    /**
     * Returns the same instance when nothing matched, and collapses to a lone element when the
     * left empties.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> LinkedContext(element, newLeft)
        }
    }

    fun size(): Int {
        var cur = this
        // Starts at two for this element and the final left; each further node adds one.
        var size = 2
        while (true) {
            cur = cur.left as? LinkedContext ?: return size
            size++
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkedContext || other.size() != size()) return false
        var cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is LinkedContext) {
                cur = next
            } else {
                next as CoroutineContext.Element
                return other[next.key] == next
            }
        }
    }

    /**
     * A sum, so it does not depend on element order, matching equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" + fold("", ContextToStringOp()) + "]"

    // Serializes the chain as a flat array of its elements.
    private fun writeReplace(): Any {
        val n = size()
        val elements = arrayOfNulls<CoroutineContext>(n)
        val index = Ref.IntRef()
        fold(Unit, ContextFoldOp(elements, index))
        // The fold must have filled every slot counted by size.
        check(index.element == n)
        return SerializedContext(elements)
    }
}
