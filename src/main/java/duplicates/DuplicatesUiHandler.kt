/*
 * Handles single-argument callbacks of DuplicatesFragment, one per caseIndex. The cases cover
 * rendering the duplicate list, applying a finished delete, routing ad results, binding the bottom
 * banner, deleting selected files, syncing file and album-header selection, updating the toolbar
 * delete button, and starting a scan from a file list event. Selection changes write item.selected
 * directly on the adapter's current list and rebind only the view holders that are laid out,
 * instead of submitting a new list. Case 4 stores the freed size in lastRefreshTime, and case 1
 * later reads it for its completion event.
 */
package duplicates

import activity.NavigationViewModel
import activity.LayoutInfoResource as Success
import activity.BaseHolder as UiResource
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDuplicateHeaderBinding as FileItemBinding
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.AlbumHeader
import com.elnetra.featuremain.data.ItemFile
import app.duplicates.FileScanViewModel
import app.duplicates.OpenDuplicateFileCompleteEvent
import app.util.FileMatcher
import app.album.duplicateViewModel
import base.BaseViewHolder as BaseHolder
import ads.ActionResource
import ads.BannerResource
import scan.FileListEvent
import app.ui.windowutil.removeLoadingOverlay as hideLoading
import app.ui.windowutil.showLoadingOverlay as showLoading
import ui.lifecycle.gone
import ui.lifecycle.visible

/**
 * Single-argument callbacks of [DuplicatesFragment], selected by [caseIndex].
 */
class DuplicatesUiHandler(
    private val fragment: DuplicatesFragment,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.apply {
            when (caseIndex) {
                // Case 0: a DefaultImpl resource shows the loading overlay only until the first
                // success sets isSmartSelectionEnabled. After that, reloads leave the list on
                // screen without the overlay.
                0 -> when (val uiResource = value as UiResource) {
                    is UiResource.DefaultImpl -> if (!isSmartSelectionEnabled) requireActivity().showLoading()
                    is Success -> {
                        requireActivity().hideLoading()
                        isSmartSelectionEnabled = true
                        val items = uiResource.data as List<ItemFile>
                        // Headers are excluded, so the first toggle is true only when at least one
                        // real file is selected.
                        val selectedItems = items.filter { item -> item !is AlbumHeader && item.selected }
                        selectionViewModel.setFirstToggle(selectedItems.isNotEmpty())
                        if (items.isEmpty()) {
                            binding.layoutEmpty.visible()
                            binding.recyclerView.gone()
                            // Submitting an empty list clears rows left from an earlier result
                            // while the empty layout is shown.
                            duplicateAdapter.submitList(emptyList())
                        } else {
                            binding.layoutEmpty.gone()
                            binding.recyclerView.visible()
                            duplicateAdapter.submitList(items)
                            val layoutManager = binding.recyclerView.layoutManager
                            // A saved position at or past the end, for example 12 with 10 items,
                            // scrolls to the last index, 9, at offset 0. Otherwise the saved
                            // position and offset are restored.
                            if (duplicateViewModel.scrollPosition >= items.size) {
                                (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(items.size - 1, 0)
                            } else {
                                (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(duplicateViewModel.scrollPosition, duplicateViewModel.scrollOffset)
                            }
                        }
                    }
                }
                // Case 1 acts only on a layout-info success, whose data lists the files to drop
                // from the scan view model. It then resets the first toggle and posts a completion
                // event carrying the size summed in case 4.
                1 -> if (value is Success) {
                    val scanViewModel = sharedViewModel.value as FileScanViewModel
                    val removedItems = value.data as List<ItemFile>
                    scanViewModel.removeDeletedFiles(removedItems)
                    selectionViewModel.setFirstToggle(false)
                    postEvent(OpenDuplicateFileCompleteEvent(lastRefreshTime, false))
                }
                2 -> {
                    val result = value as ActionResource
                    // The same result is paired with two place names, each with its follow-up:
                    // case 4 for the delete place and case 5 for the back place.
                    handleUiResource(result, "action_delete", DuplicatesUiHandler(fragment, 4))
                    handleUiResource(result, "action_back_in_duplicate_files", DuplicatesUiHandler(fragment, 5))
                }
                3 -> {
                    val bannerResource = value as BannerResource
                    val bannerContainer = binding.layoutBannerNative
                    bindAdLayout(bannerContainer, bannerResource, "anchored_duplicate_bottom")
                }
                4 -> {
                    // Album headers are skipped, because their selected flag only mirrors their
                    // group.
                    val duplicateFiles = duplicateAdapter.differ.currentList.filter { it.selected && it !is AlbumHeader }
                    var freedSpace = 0L
                    // Adds up the size of every selected non-header file; with nothing
                    // selected the total stays 0.
                    duplicateFiles.forEach { file -> freedSpace += file.size }
                    // The total is stored before deleteFiles so that case 1 can report it. For
                    // example, files of 300 and 700 bytes store 1000.
                    lastRefreshTime = freedSpace
                    (sharedViewModel.value as FileScanViewModel).deleteFiles(duplicateFiles, false)
                }
                5 -> {
                    val navigationViewModel = selectionViewModel
                    NavigationViewModel.initialSelection
                    navigationViewModel.render()
                }
                6 -> {
                    // Case 6 runs after one file's selection changes. It finds that file's group
                    // through groupByAlbum and marks the group's header selected only when every
                    // file in it is selected: 3 of 3 sets it, 2 of 3 clears it.
                    val itemFile = value as ItemFile
                    updateSelectionState()
                    val currentList = duplicateAdapter.differ.currentList
                    val groupedList = duplicateViewModel.groupByAlbum(currentList)
                    val groupIndex = groupedList.indexOfFirst { it.contains(itemFile) }
                    if (groupIndex != -1) {
                        val group = groupedList[groupIndex]
                        val totalFiles = group.size
                        val selectedFiles = if (group.isNotEmpty()) group.count { it.selected } else 0
                        val headers = currentList.filterIsInstance<AlbumHeader>()
                        // Headers are matched to groups by position, so the n-th AlbumHeader
                        // counts as the header of the n-th group. getOrNull skips the update when
                        // there are fewer headers than groups.
                        val header = headers.getOrNull(groupIndex)
                        if (header != null) {
                            header.selected = totalFiles == selectedFiles
                            // findViewHolderForItemId returns null for a header that is not laid
                            // out. In that case only the model flag changes.
                            val viewHolder = binding.recyclerView.findViewHolderForItemId(header.stableId)
                            if (viewHolder != null) {
                                duplicateAdapter.bindHeader((viewHolder as BaseHolder).binding as FileItemBinding, header)
                            }
                        }
                    }
                }
                7 -> {
                    // Case 7 runs when an album header is toggled. The AlbumHeader whose albumName
                    // equals the toggled item's title copies its flag, and that header's index
                    // among all headers picks the group to update.
                    val albumHeader = value as ItemFile
                    val allItems = duplicateAdapter.differ.currentList
                    var headerItem: ItemFile? = null
                    for (item in allItems) {
                        if (item is AlbumHeader && item.albumName == albumHeader.title) {
                            headerItem = item
                            break
                        }
                    }
                    val groupIndex = headerItem?.let {
                        it.selected = albumHeader.selected
                        allItems.filterIsInstance<AlbumHeader>().indexOf(it)
                    } ?: 0
                    duplicateViewModel
                    val groups = duplicateViewModel.groupByAlbum(duplicateAdapter.differ.currentList)
                    val group = groups.getOrNull(groupIndex)
                    if (group != null) {
                        // Every file in the group copies the header's flag, and rows on screen are
                        // rebound in place. updateSelectionState runs only after all items have
                        // changed.
                        for (item in group) {
                            item.selected = albumHeader.selected
                            val viewHolder = binding.recyclerView.findViewHolderForItemId(item.stableId)
                            if (viewHolder != null) {
                                duplicateAdapter.bindSelection(item, viewHolder as BaseHolder)
                            }
                        }
                    }
                    updateSelectionState()
                }
                8 -> {
                    // Case 8 updates the toolbar delete button. A true value enables both toolbar
                    // views at full alpha. A false value disables them at half alpha.
                    val isFirstLoad = value as Boolean
                    binding.toolbar.tvRight.visible()
                    val selectedFiles = (sharedViewModel.value as FileScanViewModel).selectedFiles
                    val selectedItems = selectedFiles.filter { it.selected }
                    var totalSize = 0L
                    for (item in selectedItems) {
                        // For example, selected sizes of 1024 and 2048 format 3072 into the label.
                        totalSize += item.size
                    }
                    // The button label shows the formatted sum of size over the selected
                    // files.
                    binding.toolbar.tvRight.text = getString(R.string.all_delete_format, FileMatcher.formatSize(totalSize))
                    if (isFirstLoad) {
                        binding.toolbar.tvRight.alpha = 1f
                        binding.toolbar.tvRight.isEnabled = true
                        binding.toolbar.ivRight.alpha = 1f
                        binding.toolbar.ivRight.isEnabled = true
                    } else {
                        binding.toolbar.tvRight.alpha = 0.5f
                        binding.toolbar.tvRight.isEnabled = false
                        binding.toolbar.ivRight.alpha = 0.5f
                        binding.toolbar.ivRight.isEnabled = false
                        // In the disabled state, the label is overwritten with "0 B" no matter
                        // what sum was computed above.
                        binding.toolbar.tvRight.text = getString(R.string.all_delete_format, "0 B")
                    }
                    if (!duplicateAdapter.differ.currentList.isEmpty()) {
                        val layoutManager = binding.recyclerView.layoutManager
                        val firstVisible = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
                        val lastVisible = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION
                        // Visible rows are walked only when the layout manager is a
                        // LinearLayoutManager that reports a first visible position. Each bound
                        // holder is then refreshed in place.
                        if (firstVisible != RecyclerView.NO_POSITION && firstVisible <= lastVisible) {
                            for (i in firstVisible..lastVisible) {
                                val viewHolder = binding.recyclerView.findViewHolderForLayoutPosition(i)
                                if (viewHolder != null) {
                                    duplicateAdapter.refreshHolder(viewHolder as BaseHolder)
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Any other case treats value as a scan state. Only a FileListEvent stores its
                    // items and starts scanDuplicates with the fragment's context; any other value
                    // is ignored.
                    val scanState = value
                    if (scanState is FileListEvent) {
                        duplicateViewModel.duplicateItems = scanState.items
                        duplicateViewModel.scanDuplicates(requireContext())
                    }
                }
            }
        }
    }
}
