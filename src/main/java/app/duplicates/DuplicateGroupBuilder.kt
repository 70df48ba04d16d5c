/*
 * Rebuilds the duplicate list from the view model's folderList. Entries whose path matches any of
 * the given items are dropped, and each remaining photo is regrouped under the header before it.
 * Every group that still has two or more photos gets a fresh, sorted block under a new numbered
 * header.
 */
package app.duplicates

import app.res.R
import com.elnetra.featuremain.data.AlbumHeader
import com.elnetra.featuremain.data.FormatOfFile
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.PhotoFile

/**
 * Rebuilds the grouped duplicate list without the given items.
 */
class DuplicateGroupBuilder(
    private val items: List<ItemFile>,
    private val viewModel: FileScanViewModel,
) {
    fun build(): List<ItemFile> {
        val usedPaths = items.map { it.path }.toHashSet()
        val remaining = viewModel.folderList.filterNot { usedPaths.contains(it.path) }

        val groups = mutableListOf<MutableList<ItemFile>>()
        var current: MutableList<ItemFile>? = null

        for (item in remaining) {
            when (item) {
                is AlbumHeader -> {
                    current = mutableListOf<ItemFile>().also { groups.add(it) }
                }

                is PhotoFile -> {
                    // Photos that come before the first header have no group and are skipped.
                    current?.add(item)
                }

                else -> Unit
            }
        }

        var duplicateGroupIndex = 1
        return buildList<ItemFile> {
            groups.forEach { group ->
                val photosInGroup = group.filterIsInstance<PhotoFile>()
                val sortedPhotos = photosInGroup.sortedWith(PhotoFileComparator())
                // Groups left with one photo or none are omitted without advancing the index, so
                // the numbers stay contiguous: groups of sizes 3, 1 and 2 become headers 1 and 2.
                if (sortedPhotos.size > 1) {
                    val groupName = viewModel.context.getString(
                        R.string.duplicate_group_format,
                        duplicateGroupIndex
                    )
                    val albumHeader = AlbumHeader(
                        groupName,
                        groupName,
                        groupName,
                        duplicateGroupIndex,
                        FormatOfFile.Unknown
                    )

                    // The header shows as selected only when every photo in its group is selected.
                    albumHeader.selected = sortedPhotos.all { it.selected }

                    add(albumHeader)
                    addAll(sortedPhotos)
                    duplicateGroupIndex++
                }
            }
        }
    }
}
