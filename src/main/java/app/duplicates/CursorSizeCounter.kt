/*
 * Per-row callback that sorts one MediaStore cursor row by MIME type and adds its size and count
 * into shared LongRef totals, so one instance can run over every row of a query and the caller
 * reads the totals afterwards. Rows are split by top-level MIME type, then by the view model's
 * document and audio MIME sets, and rows left over only raise unknownCount. After each row with a
 * MIME type, otherBytes is rebuilt as totalBytes minus the four category byte totals and
 * excludedBytes. Any exception while reading a row is ignored, and that row is skipped.
 */
package app.duplicates

import android.database.Cursor
import android.provider.MediaStore
import app.utils.getStringByColumn
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref.LongRef

class CursorSizeCounter(
    private val unknownCount: LongRef,
    private val imageBytes: LongRef,
    private val imageCount: LongRef,
    private val videoBytes: LongRef,
    private val videoCount: LongRef,
    private val audioBytes: LongRef,
    private val audioCount: LongRef,
    private val textBytes: LongRef,
    private val textCount: LongRef,
    private val otherBytes: LongRef,
    private val totalBytes: Long,
    private val excludedBytes: Long,
) : (Cursor) -> Unit {

    override fun invoke(cursor: Cursor) {
        try {
            // Lowercasing makes the later checks ignore case, so "Image/JPEG" becomes "image/jpeg"
            // and goes to the image branch.
            val mime = cursor.getStringByColumn("mime_type")?.lowercase(Locale.getDefault())
            val size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))

            // Rows without a MIME type only count as unknown files when they are not folders
            if (mime == null) {
                if (size > 0 && size != 4096L) {
                    val filePath = cursor.getStringByColumn(MediaStore.MediaColumns.DATA)
                    if (filePath != null && !File(filePath).isDirectory) {
                        unknownCount.element += 1
                    }
                }
                // Returning here also skips the otherBytes recalculation for rows without a MIME
                // type.
                return
            }

            // substringBefore returns the whole string when there is no slash, so a value such as
            // "pdf" falls through to the else branch.
            when (mime.substringBefore("/")) {
                "text" -> {
                    textBytes.element += size; textCount.element += 1
                }

                "audio" -> {
                    audioBytes.element += size; audioCount.element += 1
                }

                "image" -> {
                    imageBytes.element += size; imageCount.element += 1
                }

                "video" -> {
                    videoBytes.element += size; videoCount.element += 1
                }

                else -> {
                    when {
                        mime in FileScanViewModel.documentMimeTypes -> {
                            textBytes.element += size; textCount.element += 1
                        }

                        mime in FileScanViewModel.audioMimeTypes -> {
                            audioBytes.element += size; audioCount.element += 1
                        }

                        else -> unknownCount.element += 1
                    }
                }
            }

            // Recalculate otherBytes
            otherBytes.element = totalBytes -
                    imageBytes.element -
                    videoBytes.element -
                    audioBytes.element -
                    textBytes.element -
                    excludedBytes
        } catch (_: Exception) {
        }
    }
}
