/*
 * Copies each chosen file into a recovery folder under a cleaned name, records both paths, and
 * drives a progress display along the way. For each item, the name loses trash and temp markers,
 * gets an extension from its content if it has none, and goes to the DCIM or documents recovery
 * path by item class. The file is then copied, and the source is deleted when it sits under
 * external storage. After each item the code waits 200 ms and emits a ProgressCoroutine on the
 * main thread. Small selections then play out five seconds of timed ticks, and a ListEmitCoroutine
 * is always emitted last.
 */
package app.duplicates

import android.graphics.BitmapFactory
import android.os.Environment
import app.util.FileMatcher
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.PhotoFile
import com.elnetra.featuremain.data.VideoFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref
import storage.StringListUtils

internal suspend fun FileScanViewModel.recoverFiles(
    items: List<ItemFile>,
    fileType: FileType,
    isRecoverAll: Boolean
) {
    val totalSize = items.fold(0L) { acc, item ->
        acc + item.size
    }
    // 20 * 1024 * 1024 is still an Int (20,971,520), and the 1024L widens it to Long, so the limit
    // is 21,474,836,480 bytes (20 GiB).
    val isSmallFile = totalSize < 20 * 1024 * 1024 * 1024L
    // This is the progress value passed to every ProgressCoroutine: 20.0 for small selections,
    // which later get the timed steps, and 100.0 otherwise.
    val bytesRecovered = if (isSmallFile) 20.0 else 100.0
    // Any failure outside the copy step stops the whole loop
    try {
        items.forEachIndexed { index, item ->
            val origin = File(item.getPath())
            if (origin.exists()) {
                // Strip trash markers and temporary suffixes from the stored name
                var newName = origin.name.replace(Regex("^\\.(trashed(-\\d+)?-)?(.+)"), "$3")
                // A leading trash or trashed wrapped in punctuation or underscores is removed, so
                // "_trashed_img.png" becomes "img.png".
                newName = newName.replace(Regex("^[\\W_]*trash(ed)?[\\W_]*"), "")
                newName = newName.replace(Regex("(_temp)\$"), "")
                newName = newName.removeSuffix(".trash")
                newName = newName.removeSuffix(".(null)")
                // The test reads the source's own extension, so "a.jpg.hide" has extension "hide"
                // and ends up as "a.jpg".
                if (origin.extension.contains("hide")) {
                    newName = newName.removeSuffix(
                        ".${origin.extension}"
                    )
                }
                // Names without an extension get one from the file's content
                if (!newName.contains(".")) {
                    // A video match wins over the image check, and when neither matches, the name
                    // stays without an extension.
                    val mediaType = FileMatcher.lookup(context, item.getPath())
                    if (mediaType.isVideo) {
                        newName += ".mp4"
                    } else if (FileMatcher.isImage(item.getPath())) {
                        val opts = BitmapFactory.Options()
                        opts.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(item.getPath(), opts)
                        // The bounds-only decode reads just the header, so a MIME type such as
                        // image/png becomes "png". If decoding fails, this is empty and the name
                        // ends in a bare dot.
                        val mimeType = opts.outMimeType?.orEmpty() ?: ""
                        newName = newName + "." + mimeType.replace("image/", "")
                    }
                }
                val recoveryDirectory = if (item is PhotoFile || item is VideoFile) {
                    FileScanViewModel.dcimRecoveryPath
                } else {
                    FileScanViewModel.documentsRecoveryPath
                }
                var destination = File(recoveryDirectory + File.separator + newName)
                val finalExt = destination.extension
                // A source that already sits in the recovery folder under the same name would be
                // copied onto itself. To avoid that, " (copy)" goes before the extension, so
                // ".../a.jpg" becomes ".../a (copy).jpg".
                if (destination.path == item.getPath()) {
                    destination = File(
                        destination.path.removeSuffix(
                            ".$finalExt"
                        ) + " (copy)." + finalExt
                    )
                }
                destination.setLastModified(System.currentTimeMillis())
                try {
                    val logCat = logCategory.get()
                    logCat.logEvent("recover_ext_${fileType.typeId}$finalExt")
                    // copyTo does not overwrite by default and throws if the destination exists;
                    // the catch then skips the delete and the record below.
                    origin.copyTo(destination)
                    // Sources outside the external storage root are left in place after copying.
                    if (origin.path.contains(
                            "${Environment.getExternalStorageDirectory()}/"
                        )
                    ) {
                        origin.deleteRecursively()
                    }
                    // Both paths are recorded only once the copy succeeded.
                    StringListUtils.add(
                        context,
                        listOf(destination.path)
                    )
                    StringListUtils.add(
                        context,
                        listOf(origin.path)
                    )
                } catch (e: Exception) {
                }
            }
            // The pause and the progress emit run for every index, including items whose source no
            // longer exists.
            delay(200L)
            withContext(Dispatchers.Main) {
                if (isRecoverAll) {
                    emitRestoreState(
                        ProgressCoroutine(
                            index,
                            bytesRecovered,
                            items,
                            isRecoverAll,
                            this@recoverFiles,
                            item
                        )
                    )
                } else {
                    emitRestoreState(
                        ProgressCoroutine(
                            index,
                            bytesRecovered,
                            items,
                            isRecoverAll,
                            this@recoverFiles,
                            item
                        )
                    )
                }
            }
        }
    } catch (e: Exception) {
    }
    if (isSmallFile) {
        // Split five seconds into randomly sized steps
        val stepMillis = ArrayList<Long>()
        for (remaining in intArrayOf(5_000)) {
            var remMillis = remaining.toLong()
            while (remMillis > 0) {
                // A chunk larger than what is left is clipped to the remainder, so the steps add
                // up to exactly 5,000 ms; chunks of 1,800 give 1,800, 1,800 and 1,400.
                val back = DelayPolicy.nextChunk()
                if (back > remMillis) {
                    stepMillis.add(remMillis)
                    remMillis = 0
                } else {
                    stepMillis.add(back)
                    remMillis -= back
                }
            }
        }
        val durationMillis = 5_000L
        // The timed steps go on from where the files left the progress (bytesRecovered).
        val tickProgress = Ref.DoubleRef().apply { element = bytesRecovered }
        for (delayTime in stepMillis) {
            delay(delayTime)
            withContext(Dispatchers.Main) {
                // Each step adds its share of the remaining 80 points: a 500 ms step of the
                // 5000 ms adds 8.0, so the steps end at 100.
                val result = ProgressTickCoroutine(tickProgress, delayTime, isRecoverAll, this@recoverFiles)
                if (isRecoverAll) {
                    result()
                } else {
                    result()
                }
            }
        }
    }
    // This runs even when the loop ended early, because the outer catch swallows the exception.
    withContext(Dispatchers.Main) {
        if (isRecoverAll) {
            ListEmitCoroutine(0, isRecoverAll, this@recoverFiles, items)()
        } else {
            ListEmitCoroutine(0, isRecoverAll, this@recoverFiles, items)()
        }
    }
}
