/*
 * Like ContextCoroutine, but extends g_2 and takes no context argument.
 */
package app.coroutine3

import kotlin.coroutines.h_2
import gi.g_2

class EmptyContextCoroutine(
	completion: h_2<Any?>
) : g_2(completion) {
	override fun invokeSuspend(result: Any?): Any? {
		jb.b_2.E(result)
		return result
	}
}
