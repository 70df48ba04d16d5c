/*
 * Holds the three shared flows that the detail fragment collects, and emits an image's pixel size
 * on loadState after reading only the file's header.
 */
package app.detail2

import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FileDetailViewModel @Inject constructor() : ViewModel() {

    /**
     * These flows have no replay. A value emitted while nothing collects is dropped, and with
     * collectors present, emit waits until each of them has received it.
     */
    val playState = MutableSharedFlow<Boolean>()
    val loadState = MutableSharedFlow<Pair<Int, Int>>()
    val controlState = MutableSharedFlow<Boolean>()

    fun getImageResolution(pathFile: String) {
        viewModelScope.launch {
            // Only the image bounds are decoded
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(pathFile, options)
            // If decoding fails, both dimensions stay -1, so the pair is (-1, -1).
            loadState.emit(options.outWidth to options.outHeight)
        }
    }
}
