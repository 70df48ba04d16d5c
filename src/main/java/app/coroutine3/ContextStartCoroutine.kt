/*
 * Runs a stored block once under the given context, and createCoroutine picks it when the context
 * is not o_2.a. The first invokeSuspend calls block with probeCompletion and itself, the second
 * returns the result it receives, and any later call throws.
 */
package app.coroutine3

import kotlin.coroutines.h_2
import kotlin.coroutines.n_2

class ContextStartCoroutine(
    completion: h_2<Any?>,
	context: n_2,
	val block: ni.c_2<Any?, Any?, Any?>,
	val probeCompletion: h_2<Any?>
) : gi.c_2 ( completion, context ) {

	// the first resume runs the block, the second one delivers its result
	var label = 0

    override fun invokeSuspend ( result : Any? ): Any? {
	    if ( label != 0 ) {
		    if ( label != 1 ) {
			    throw IllegalStateException ( "This coroutine had already completed" )
		    }
		    label = 2
		    jb.b_2.E ( result )
		    return result
	    }
	    label = 1
	    jb.b_2.E ( result )
        return block ( probeCompletion, this )
    }
}
