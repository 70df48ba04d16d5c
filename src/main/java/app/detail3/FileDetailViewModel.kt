/*
 * Holds three MutableSharedFlow event streams for the detail screen and emits into them from
 * viewModelScope. With no replay, an event emitted while nothing is collecting is lost, and emit
 * waits until every current subscriber has received it.
 */
package app.detail3

import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class FileDetailViewModel @Inject constructor() : ViewModel() {

    val expandEvent = MutableSharedFlow<Boolean>()

    val resolutionEvent = MutableSharedFlow<Pair<Int, Int>>()

    val collapseEvent = MutableSharedFlow<Boolean>()

    fun loadResolution(pathFile: String) {
        viewModelScope.launch {
            // Only the image bounds are decoded
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // If the file cannot be decoded, outWidth and outHeight are -1, and (-1, -1) is
            // emitted.
            BitmapFactory.decodeFile(pathFile, options)
            resolutionEvent.emit(options.outWidth to options.outHeight)
        }
    }

    fun requestExpand() {
        viewModelScope.launch {
            expandEvent.emit(true)
        }
    }

    fun requestCollapse() {
        viewModelScope.launch {
            collapseEvent.emit(true)
        }
    }
}
