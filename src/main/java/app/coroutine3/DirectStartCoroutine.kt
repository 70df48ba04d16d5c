package app.coroutine3

import kotlin.coroutines.h_2
import gi.g_2
import ni.c_2

class DirectStartCoroutine(
	completion: h_2<Any?>,
	val probeCompletion: h_2<Any?>,
	val block: c_2<Any?, Any?, Any?> // Initial Suspend Function
) : g_2(completion) {

	// the first resume runs the block, the second one delivers its result
	var label = 0
	
	override fun invokeSuspend ( result: Any? ): Any? {
		// A third resume throws, so the block never runs twice and never delivers twice.
		if ( label != 0 ) {
			if ( label != 1 ) {
				throw IllegalStateException ( "This coroutine had already completed" )
			}
			label = 2
			jb.b_2.E ( result )
			return result
		}
		// Set before the block runs, so a later resume takes the result branch.
		label = 1
		jb.b_2.E ( result )
		return block ( probeCompletion, this )
	}
}
