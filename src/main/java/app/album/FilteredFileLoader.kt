/*
 * Builds the adapter list for an album screen. Files come from FileListViewModel.filterItems and
 * are then passed through the repository's size and type filters. For OtherType they may be
 * narrowed to favourites, and the result goes into the caller's result list. Size sort orders
 * append the files flat; every other order groups them under one AlbumHeader per extension.
 */
package app.album

import com.elnetra.featuremain.data.AlbumHeader
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.data.FormatOfFile
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.OtherType
import com.elnetra.featuremain.data.VideoFile
import scan.SortOrder

class FilteredFileLoader(
	private val repository: FileListViewModel,
	private val files: List<ItemFile>,
	private val fileType: FileType,
	private val result: ArrayList<Any>) {

	fun load(): Any {
		// When hasMore is set, selectable items are dropped as well; otherwise only the size and
		// type filters apply.
		val items = if (repository.hasMore) {
			FileListViewModel.filterItems(
				repository,
				files,
				repository.dateFilter,
				repository.sortOrder,
				repository.rangeStart,
				repository.rangeEnd
			).filter {
				!it.isSelectable &&
				repository.sizeFilter.accepts(it.size) &&
				repository.typeFilter.accepts(((it as? VideoFile)?.duration ?: 0L) / 1000)
			}
		} else {
			FileListViewModel.filterItems(
				repository,
				files,
				repository.dateFilter,
				repository.sortOrder,
				repository.rangeStart,
				repository.rangeEnd
			).filter {
				repository.sizeFilter.accepts(it.size) &&
				repository.typeFilter.accepts(((it as? VideoFile)?.duration ?: 0L) / 1000)
			}
		}

		val files= if (fileType is OtherType) {
			// folderCount counts favourites before the isSelecting narrowing below, so it reflects
			// all filtered items.
			repository.folderCount = items.count { it.isFavorite }
			if (repository.isSelecting) {
				items.filter { it.isFavorite }
			} else {
				items
			}
		} else {
			items
		}

		return if (repository.sortOrder == SortOrder.SmallToLarge.INSTANCE || repository.sortOrder == SortOrder.LargeToSmall.INSTANCE) {
			result.addAll(files)
		} else {
			// one header per extension, followed by the files that have it
			val extensions = files.map { it.extension }.distinct()
			for ((index, extension) in extensions.withIndex()) {
				val title = AlbumHeader(extension, extension, extension, 0, FormatOfFile.Unknown)
				// Only the first group's header is checked. A header is selected when every file
				// in its group is selected, e.g. 3 of 3; groups are never empty because each
				// extension came from the files.
				title.checked = index == 0
				val list = files.filter {
					it.extension == extension
				}
				title.selected = list.count { it.selected } == list.size
				result.add(title)
				result.addAll(list)
			}
			Unit
		}
	}
}
