package app.media

import android.content.Context
import android.media.MediaScannerConnection

/**
 * Asks the media scanner to look at the given paths again, so the media store drops files that were
 * deleted there.
 */
object MediaStoreHelper {
    fun refresh(context: Context, paths: List<String>) {
        // No MIME types and no completion callback are passed; the scan runs asynchronously and
        // nothing waits for it.
        MediaScannerConnection.scanFile(context, paths.toTypedArray(), null, null)
    }
}
