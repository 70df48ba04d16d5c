package app.detail

import androidx.lifecycle.e1_2
import javax.inject.Inject
import ml.o0_2
import ml.p0_2

class ThumbnailViewModel @Inject constructor(
) : e1_2 () {
	
	/**
	 * Each flag comes from its own p0_2.a call with the same argument.
	 */
	val stateOne : o0_2<Boolean> = p0_2.a ( 7 )
	val stateTwo : o0_2<Boolean> = p0_2.a ( 7 )
	val stateThree : o0_2<Boolean> = p0_2.a ( 7 )
}
