package duplicates

import activity.BaseHolder
import app.duplicates.FileScanViewModel
import com.elnetra.featuremain.data.ItemFile
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Events of the photo fingerprint scan, sent on FileScanViewModel.photoEvents. */
sealed class ScanEvent {
    object FindingItemsStarted : ScanEvent()
    object FindingItemsCompleted : ScanEvent()
}

/** States of the duplicate screen's list: Loading while groups are built, then Success. */
sealed class DuplicateViewState : BaseHolder(0) {
    object Loading : DuplicateViewState()
    class Success(val list: List<ItemFile>) : DuplicateViewState()
}

/** The fingerprint of the image content alone (its hashes, without the modification time); null when not hashed. */
fun ImageFingerprint.computeContentHash(): ImageFingerprint? =
    if (dHash == 0L && pHash == 0L) null else ImageFingerprint(dHash, pHash, 0L)

/** Content hash of the fingerprint of a path -> fingerprint entry. */
fun Map.Entry<String, ImageFingerprint>.computeContentHash(): ImageFingerprint? = value.computeContentHash()

/** The event flow of the fingerprint scan, kept with the view model. */
class PhotoFingerprintState : AutoCloseable {
    // No replay or buffer: emit suspends until collectors take the event, and an event sent with
    // no collector is lost.
    val events = MutableSharedFlow<ScanEvent>()
    override fun close() {}
}

/**
 * Created on first read and stored under "photoFingerprints", so it is closed with the view model
 * and later reads share the same event flow.
 */
private val FileScanViewModel.fingerprintState: PhotoFingerprintState
    get() = getCloseable<PhotoFingerprintState>("photoFingerprints")
        ?: PhotoFingerprintState().also { addCloseable("photoFingerprints", it) }

/** Fingerprints of the photos the duplicate scan hashed (its hash cache), path -> fingerprint. */
val FileScanViewModel.photoFingerprintsFlow: StateFlow<Map<String, ImageFingerprint>>
    get() = MutableStateFlow(lazyStorageHelper.value.hashes)

val FileScanViewModel.photoFingerprints: Map<String, ImageFingerprint>
    get() = photoFingerprintsFlow.value

/** Start and end of the photo fingerprint scan. */
val FileScanViewModel.photoEvents: MutableSharedFlow<ScanEvent>
    get() = fingerprintState.events
