package app.detail4

import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of one file detail page: the flows FileDetailFragment collects, and the photo size it
 * reads on request.
 */
class FeedViewModel @Inject constructor() : ViewModel() {

    /**
     * No replay and no buffer: a value emitted while nothing collects is dropped, and emit waits
     * until every current collector has taken it.
     */
    val controllerVisibility = MutableSharedFlow<Boolean>()

    val expandEvent = MutableSharedFlow<Boolean>()

    /** Width and height of the photo last passed to [setupPhotoInfo]. */
    val infoFlow = MutableSharedFlow<Pair<Int, Int>>()

    /** The fragment collects the photo size under this name; it is the same flow. */
    val resolution get() = infoFlow

    /**
     * Only the image bounds are decoded, off the main thread; a file that cannot be decoded gives
     * (-1, -1), which the page shows as unknown.
     */
    fun setupPhotoInfo(path: String) {
        viewModelScope.launch {
            val size = withContext(Dispatchers.IO) {
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                // With bounds-only decoding this returns null even on success, so only the options
                // are read.
                BitmapFactory.decodeFile(path, options)
                options.outWidth to options.outHeight
            }
            infoFlow.emit(size)
        }
    }
}
