package app.detail

import kotlinx.coroutines.CoroutineScope as x_2

class ThumbnailLoadCoroutine(
	val viewModel : ThumbnailViewModel,
	val index : Int
) : suspend ( x_2 ) -> Unit {
	
	/**
	 * Index 0 sets stateOne to true. Any other index sets stateThree.
	 */
	override suspend operator fun invoke( scope : x_2 ) {
		if ( index == 0 ) {
			viewModel.stateOne.d ( true )
		}
		else {
			viewModel.stateThree.d ( true )
		}
	}
}
