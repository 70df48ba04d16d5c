package app.detail

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class ThumbnailViewModel @Inject constructor(
) : ViewModel () {
	
	/**
	 * Each flag is its own MutableSharedFlow with the default settings.
	 */
	val stateOne : MutableSharedFlow<Boolean> = MutableSharedFlow ( )
	val stateTwo : MutableSharedFlow<Boolean> = MutableSharedFlow ( )
	val stateThree : MutableSharedFlow<Boolean> = MutableSharedFlow ( )
}
