/*
 * A suspend block that calls d(true) on stateOne when index is 0, and on stateThree for any other
 * index.
 */
package app.detail

import kotlinx.coroutines.CoroutineScope

class ThumbnailLoadCoroutine(
	val viewModel : ThumbnailViewModel,
	val index : Int
) : suspend ( CoroutineScope ) -> Unit {
	
	override suspend operator fun invoke( scope : CoroutineScope ) {
		if ( index == 0 ) {
			viewModel.stateOne.d ( true )
		}
		else {
			viewModel.stateThree.d ( true )
		}
	}
}
