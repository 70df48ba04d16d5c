package duplicates

import activity.BaseHolder
import app.duplicates.FileScanViewModel
import app.duplicates.PhotoDateComparator
import app.util.FileMatcher
import com.elnetra.featuremain.data.AlbumHeader
import com.elnetra.featuremain.data.FormatOfFile
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.PhotoFile
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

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

/** The fingerprint flows of the scan, kept with the view model. */
class PhotoFingerprintState : AutoCloseable {
    val fingerprints = MutableStateFlow<Map<String, ImageFingerprint>>(emptyMap())
    val events = MutableSharedFlow<ScanEvent>()
    override fun close() {}
}

private val FileScanViewModel.fingerprintState: PhotoFingerprintState
    get() = getCloseable<PhotoFingerprintState>("photoFingerprints")
        ?: PhotoFingerprintState().also { addCloseable("photoFingerprints", it) }

/** Fingerprints of the scanned photos, path -> fingerprint. */
val FileScanViewModel.photoFingerprintsFlow: MutableStateFlow<Map<String, ImageFingerprint>>
    get() = fingerprintState.fingerprints

val FileScanViewModel.photoFingerprints: Map<String, ImageFingerprint>
    get() = photoFingerprintsFlow.value

/** Start and end of the photo fingerprint scan. */
val FileScanViewModel.photoEvents: MutableSharedFlow<ScanEvent>
    get() = fingerprintState.events

/**
 * Groups [images] (path -> fingerprint) by [key]; each group of two or more files becomes an
 * AlbumHeader followed by its photos, the first kept and the rest selected for deletion.
 */
internal fun buildDuplicateGroups(
    images: Map<String, ImageFingerprint>,
    key: (ImageFingerprint) -> ImageFingerprint?,
): ArrayList<ItemFile> {
    val list = ArrayList<ItemFile>()
    val groups = LinkedHashMap<ImageFingerprint, ArrayList<String>>()
    images.forEach { (path, fingerprint) -> key(fingerprint)?.let { groups.getOrPut(it) { ArrayList() }.add(path) } }
    var index = 1
    groups.values.forEach { paths ->
        val files = paths.map { File(it) }.filter { it.exists() }.map { f ->
            PhotoFile(f.name, f.path, f.lastModified(), "", f.length(), FileMatcher.isHidden(f), FileMatcher.isAnimatedImage(f))
        }.sortedWith(PhotoDateComparator())
        if (files.size < 2) return@forEach
        // Same label as the string duplicate_group_format ("Group %d"); the view model holds no context.
        val name = "Group $index"
        list.add(AlbumHeader(name, name, name, index, FormatOfFile.Unknown))
        // Keep the first file of each group, mark the rest as selected
        files.forEachIndexed { i, photo ->
            photo.selected = i != 0
            list.add(photo)
        }
        index++
    }
    return list
}
