/*
 * Publishes one scan-progress snapshot to the view model's progress state flow. It combines the
 * caller's progress, timing and current file path with the view model's albums and match count.
 */
package app.duplicates

import java.io.File
import scan.ScanProgress

class FileOpCoroutine(
    private val viewModel: FileScanViewModel,
    private val progress: Double,
    private val startTime: Long,
    private val endTime: Long,
    private val file: File
) {
    operator fun invoke() {
        viewModel.progressStateFlow.value = viewModel.run {
            ScanProgress(
                files = albums,
                progress = progress,
                startTime = startTime,
                endTime = endTime,
                currentCheckPath = file.path,
                totalDuplicated = matchedFiles.size.toLong()
            )
        }
    }
}
