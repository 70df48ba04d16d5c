package app.duplicates

import analytics.AnalyticsManager
import android.content.Context
import app.util.FileMatcher
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.data.ItemFile
import java.io.File
import kotlin.random.Random
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// The restore's helpers (RecoverFilesTask, ScanPathTask) under the names they use.

fun ItemFile.getPath(): String = path

/** Sends one progress state of the restore (ProgressCoroutine) to its flow. */
internal suspend fun emitRestoreState(state: ProgressCoroutine) = state()

/** The analytics of the restore (recover_ext_<type><ext>). */
val FileScanViewModel.logCategory: dagger.Lazy<AnalyticsManager>
    get() = analyticsManager

/** What the content of a file turned out to be. */
class MediaLookup(val isVideo: Boolean)

/** Reads the file's content: a video has a length and a picture size. */
fun FileMatcher.lookup(context: Context, path: String): MediaLookup {
    val info = extractVideoInfo(context, path)
    /**
     * A file counts as video only with a positive duration and at least one positive dimension;
     * duration 0 at 1920x1080 is not a video.
     */
    return MediaLookup(info.videoDuration > 0 && (info.videoWidth > 0 || info.videoHeight > 0))
}

/** The timed steps that end a small restore. */
object DelayPolicy {
    /** One step, 200 to 999 ms. */
    fun nextChunk(): Long = Random.nextLong(200L, 1000L)
}

/** A plain file of a restore path goes through the same per-file scan as a folder's files. */
internal suspend fun FileScanViewModel.moveToTrash(file: File, type: FileType, lastRecovered: Boolean) {
    // The single file is scanned as a one-element list; lastRecovered is passed on unchanged.
    scanDirectoryRecursive(listOf(file), type, lastRecovered)
}

/**
 * Restores the selected [items] of an album (the album detail's Restore button); the progress and
 * the result arrive on audioEvents (RestoreRunning, RestoreFinished).
 */
fun FileScanViewModel.searchFiles(fileType: FileType, items: List<ItemFile>, isSelectingAll: Boolean) {
    // Launched in viewModelScope, so the restore is cancelled when the view model is cleared.
    viewModelScope.launch { recoverInBackground(items, fileType, false) }
}

/**
 * Restores [items] (the file viewer passes the file on screen with [isRecoverAll] true); the
 * progress and the result arrive on otherEvents when [isRecoverAll], else on audioEvents.
 */
fun FileScanViewModel.restoreFiles(fileType: FileType, items: List<ItemFile>, isRecoverAll: Boolean) {
    viewModelScope.launch { recoverInBackground(items, fileType, isRecoverAll) }
}
