/*
 * Runs a duplicate-file scan for the owning view model and publishes the result through its
 * videosStateFlow. The scan loads the storage helper's cache, gets duplicate groups of paths from
 * it and logs the cache sizes. It then rebuilds owner.folderList on the IO dispatcher as one
 * header per group followed by that group's existing files. Finally, while holding scanMutex, it
 * emits a FileListEvent built from that list.
 */
package app.duplicates

import android.util.Log
import app.resources.R
import app.util.FileMatcher
import com.elnetra.featuremain.data.AlbumHeader
import com.elnetra.featuremain.data.FormatOfFile
import com.elnetra.featuremain.data.PhotoFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import scan.FileListEvent
import scan.ScanPhase
import java.io.File

class DuplicateScanTask(private val owner: FileScanViewModel) {
    suspend fun run() {
        val videosStateFlow = owner.videosStateFlow
        val lazyStorageHelper = owner.lazyStorageHelper
        val state = videosStateFlow.value
        Log.e("Alo123", "scanDuplicateFile: state - $state")
        // A call made while the state is already BeginScanning returns without clearing or
        // rebuilding folderList.
        if (state is ScanPhase.BeginScanning) {
            return
        }
        // Any other state is left unchanged, and the scan still runs.
        if (state is ScanPhase.None || state is FileListEvent) {
            videosStateFlow.value = ScanPhase.BeginScanning.INSTANCE
        }
        Log.e("Alo123", "scanDuplicateFile: start")
        lazyStorageHelper.value.loadCache()
        val groups: List<List<String>> = lazyStorageHelper.value.findDuplicateGroups()

        val cache = lazyStorageHelper.value
        val file: File? = cache.hashCacheFile
        val hashLength = if (file != null && file.exists()) file.length() else 0L
        var l = 0L
        val listFiles = cache.pixelCacheDir.listFiles()
        if (listFiles != null) {
            for (file2 in listFiles) {
                l += file2.length()
            }
        }
        val length2 = hashLength + l
        val size = cache.hashes.size
        val size2 = cache.pixelCache.size

        // These are whole kilobytes from integer division, so 1536 bytes is logged as 1KB.
        val totalSizeKb = length2 / 1024
        val hashSizeKb = hashLength / 1024
        val pixelSizeKb = l / 1024

        Log.i(
            "Alo123",
            "scanDuplicateFile: cache info = Cache: $size hashes, $size2 pixels | Files: ${totalSizeKb}KB (Hash: ${hashSizeKb}KB, Pixel: ${pixelSizeKb}KB)"
        )

        // Cleared in place before the IO block refills it, so groups from an earlier scan do not
        // carry over.
        owner.folderList.clear()

        // Then withContext for processing and updating the data model
        withContext(Dispatchers.IO) {
            groups.forEachIndexed { index, paths ->
                val list = owner.folderList
                // Groups are numbered from index + 1, so the first group is labelled 1.
                val groupLabel = owner.context.getString(R.string.duplicate_group_format, index + 1)
                val header = AlbumHeader(
                    groupName = groupLabel,
                    groupRelativeTime = groupLabel,
                    groupDate = groupLabel,
                    groupCount = index + 1,
                    formatOfFile = FormatOfFile.Unknown
                )

                // Paths whose file no longer exists are dropped, so a group can end up with fewer
                // than two files, or none, and its header is still added.
                val files = paths.mapNotNull {
                    File(it).takeIf { f -> f.exists() }?.let { f ->
                        val relativeTime = owner.formatRelativeDate(f.lastModified())
                        val hidden = FileMatcher.isHidden(f)
                        val animated = FileMatcher.isAnimatedImage(f)
                        PhotoFile(f.name, f.path, f.lastModified(), relativeTime, f.length(), hidden, animated)
                    }
                }.sortedWith(PhotoDateComparator())

                // Keep the first file of each group, mark the rest as selected
                files.forEachIndexed { i, file ->
                    file.selected = i != 0
                }
                list.add(header)
                list.addAll(files)
            }
        }

        owner.scanMutex.withLock {
            Log.e("Alo123", "scanDuplicateFile: end")
            videosStateFlow.value = FileListEvent(owner.folderList)
        }
    }
}
