/*
 * Removes the given items from one of the view model's lists, chosen by an integer type, and
 * publishes the result. Type 0 passes the items' paths to IntroCleanupJob on the IO dispatcher,
 * rebuilds the grouped folderList in place and emits it on videosStateFlow. Types 1, 3, 5 and 7
 * copy the list held by a state flow, drop the matching paths and hand the copy to PathLoadLambda
 * on the main dispatcher with a numeric tag.
 */
package app.duplicates

import app.intro.IntroCleanupJob
import com.elnetra.featuremain.data.AlbumFile
import com.elnetra.featuremain.data.ItemFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import scan.FileListEvent
import scan.FilePathsEvent

/**
 * Removes the given items from the view model's file lists.
 */
class DuplicateStateUpdater(
    private val itemType: Int,
    private val viewModel: FileScanViewModel,
    private val items: List<ItemFile>,
) {
    suspend fun run() {
        // Types 2, 4 and 6, and any unlisted value, fall back to type 1, 3, 5 or 7, re-run on the
        // default dispatcher.
        when (itemType) {
            0 -> updateFolders()
            1 -> updateVideos()
            2 -> runOnDefault(1)
            3 -> updateTexts()
            4 -> runOnDefault(3)
            5 -> updateScreenshots()
            6 -> runOnDefault(5)
            7 -> updateCallData()
            else -> runOnDefault(7)
        }
    }

    // Runs the update of the given type on the default dispatcher.
    private suspend fun runOnDefault(type: Int) {
        withContext(Dispatchers.Default) {
            DuplicateStateUpdater(type, viewModel, items).run()
        }
    }

    private suspend fun updateFolders() {
        val folders = viewModel.folderList
        val storageHelper = viewModel.lazyStorageHelper.value
        val allPaths = items.map { it.path }
        // withContext suspends until the IO cleanup finishes, so the list is rebuilt only after
        // it.
        withContext(Dispatchers.IO, IntroCleanupJob(allPaths, storageHelper, null, 4) as suspend CoroutineScope.() -> Any?)
        // The builder reads folderList, so it must run before the clear below empties that same
        // list.
        val grouped = withContext(Dispatchers.Default) { DuplicateGroupBuilder(items, viewModel).build() }
        folders.clear()
        folders.addAll(grouped)
        viewModel.videosStateFlow.value = FileListEvent(folders)
    }

    private suspend fun updateVideos() {
        // Nothing happens when the flow holds null or an event of another type.
        viewModel.documentsStateFlow.value?.let { itemFileEvent ->
            if (itemFileEvent is FileListEvent) {
                val files = itemFileEvent.files.toMutableList()
                removeMatching(files, items)
                withContext(Dispatchers.Main, PathLoadLambda(viewModel, files, 1) as suspend CoroutineScope.() -> Any?)
            }
        }
    }

    private suspend fun updateTexts() {
        viewModel.progressStateFlow.value?.let { albumFileEvent ->
            if (albumFileEvent is FilePathsEvent) {
                val albums = albumFileEvent.albums.toMutableList()
                val result = mutableListOf<AlbumFile>()
                albums.forEach { album ->
                    val albumItems = album.items.toMutableList()
                    removeMatching(albumItems, items)
                    // Albums left with no items are dropped rather than kept empty.
                    if (albumItems.isNotEmpty()) {
                        result.add(album.copy(items = albumItems))
                    }
                }
                withContext(Dispatchers.Main, PathLoadLambda(viewModel, result, 2) as suspend CoroutineScope.() -> Any?)
            }
        }
    }

    private suspend fun updateScreenshots() {
        viewModel.photosStateFlow.value?.let { itemFileEvent ->
            if (itemFileEvent is FileListEvent) {
                val files = itemFileEvent.files.toMutableList()
                removeMatching(files, items)
                withContext(Dispatchers.Main, PathLoadLambda(viewModel, files, 3) as suspend CoroutineScope.() -> Any?)
            }
        }
    }

    private suspend fun updateCallData() {
        viewModel.audioStateFlow.value?.let { itemFileEvent ->
            if (itemFileEvent is FileListEvent) {
                val files = itemFileEvent.files.toMutableList()
                removeMatching(files, items)
                withContext(Dispatchers.Main, PathLoadLambda(viewModel, files, 4) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}

/**
 * Removes only the first entry with each item's path, so if the target holds a path twice and the
 * items name it once, one copy stays.
 */
private fun removeMatching(target: MutableList<ItemFile>, items: List<ItemFile>) {
    items.forEach { item ->
        val index = target.indexOfFirst { it.path == item.path }
        if (index >= 0) {
            target.removeAt(index)
        }
    }
}
