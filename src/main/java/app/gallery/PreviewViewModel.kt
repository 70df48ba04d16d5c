package app.gallery

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Preview state of the file detail page. */
class PreviewViewModel @Inject constructor() : ViewModel() {

    /** The reduced preview of the shown photo; null until previewStrippedImage has decoded it. */
    val bitmapThumbnail: MutableStateFlow<Bitmap?> = MutableStateFlow(null)

    val showRewardedEvent: MutableSharedFlow<Boolean> = MutableSharedFlow()

    val showSplashEvent: MutableSharedFlow<Boolean> = MutableSharedFlow()

    /** Decodes the photo at [path] off the main thread, halved while both sides stay at least THUMBNAIL_SIZE. */
    fun previewStrippedImage(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads only the size, so no pixels are allocated for a large photo here.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            var sampleSize = 1
            // E.g. 4000x3000 gives 2 and then 4 (1000x750); 8 would give 500 wide, below 512, so
            // it stops. An unreadable file leaves the sizes negative, so the loop never runs.
            while (bounds.outWidth / (sampleSize * 2) >= THUMBNAIL_SIZE &&
                bounds.outHeight / (sampleSize * 2) >= THUMBNAIL_SIZE
            ) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            // decodeFile returns null for a file it cannot decode, which sets the thumbnail back
            // to null.
            bitmapThumbnail.value = BitmapFactory.decodeFile(path, options)
        }
    }

    companion object {
        const val THUMBNAIL_SIZE = 512
    }
}
