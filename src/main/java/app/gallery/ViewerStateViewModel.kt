/*
 * Holds three Boolean shared flows with no replay or buffer: an emit with no collectors is
 * dropped, and with collectors it waits until each one takes the value.
 */
package app.gallery

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class ViewerStateViewModel @Inject constructor() : ViewModel() {

    val primaryFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val secondaryFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val tertiaryFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
}
