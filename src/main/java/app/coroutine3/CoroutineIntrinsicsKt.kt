/*
 * Builds or starts continuations for a two-argument block, picking a wrapper by whether the
 * completion's context is o_2.a.
 */
package app.coroutine3

import kotlin.coroutines.h_2
import kotlin.coroutines.o_2

fun ni.c_2<Any?, Any?, Any?>.createCoroutine (
	receiver: h_2<Any?>,
	completion: h_2<Any?>
) : h_2<Unit> {
	// A block that is already a gi.a_2 builds its own continuation through create; otherwise one
	// of the two start wrappers holds it.
	if ( this is gi.a_2 ) return this.create(receiver, completion)
	else {
		val context = completion.context
		return if (context === o_2.a) {
			DirectStartCoroutine(completion, receiver, this)
		}
		else {
			ContextStartCoroutine(completion, context, this, receiver)
		}
	}
}

fun ni.c_2<Any?, Any?, Any?>.startUninterceptedOrReturn (
	receiver: Any?,
	completion: h_2<Any?>
): Any? {
	val context = completion.context
	val wrapperCompletion =
		if ( context === o_2.a ) EmptyContextCoroutine ( completion ) as h_2<Any?>
		else ContextCoroutine ( completion, context ) as h_2<Any?>
	// The block runs at once with the wrapper as its continuation, and whatever it returns goes
	// straight back to the caller.
	return invoke( receiver, wrapperCompletion )
}

/**
 * A continuation that is not a gi.c_2 is returned unchanged.
 */
fun <T> h_2<T>.interceptContinuation() : h_2<T> =
	(this as? gi.c_2)?.intercepted() ?: this
