/*
 * Wraps a completion with a context; invokeSuspend passes result to jb.b_2.E, then returns it.
 */
package app.coroutine3

import kotlin.coroutines.h_2
import kotlin.coroutines.n_2
import gi.c_2

class ContextCoroutine(
	completion: h_2<Any?>,
	context: n_2
) : c_2(completion, context) {
	override fun invokeSuspend(result: Any?): Any? {
		jb.b_2.E(result)
		return result
	}
}
