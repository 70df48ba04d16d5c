/*
 * Builds the comma-separated list of a context's elements during a fold.
 */
package kotlin.coroutines

import kotlin.coroutines.CoroutineContext

internal class ContextToStringOp : (String, CoroutineContext.Element) -> String {

    override fun invoke(acc: String, element: CoroutineContext.Element): String =
        if (acc.isEmpty()) element.toString() else "$acc, $element"
}
