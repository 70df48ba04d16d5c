/*
 * Dispatches on `kind` to handle the values the album-detail fragment observes: delete results, ad
 * action results, banner state, per-file and per-album selection toggles, restore-button state,
 * scan events, list loads and restore progress. Kind 1 builds new instances with kinds 5, 6 and 7
 * and passes them to `observeAction`, so this one class serves both as the observer and as the
 * nested action handlers. Every branch casts `p1` to the type its kind expects, so pairing a kind
 * with the wrong value throws `ClassCastException`. Selection lives in the `selected` flags of the
 * `ItemFile` objects in `adapter.differ.currentList`, which are changed in place. Each change is
 * then pushed to the visible view holders and to `updateSelectAllState` or
 * `filterSortViewModel.scanPage`.
 */
package app.album

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import ads.ActionResource
import ads.BannerResource
import app.binding.ItemDuplicateHeaderBinding as FileItemBinding
import app.event.UpdateProgressEvent as RestoreProgressEvent
import app.event.ShowRestoreCompleteEvent
import com.google.android.material.appbar.AppBarLayout
import com.elnetra.featuremain.data.AlbumHeader
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.OtherType
import ui.lifecycle.gone
import ui.lifecycle.visible
import function.OneArgFunction
import holder.BaseViewHolder
import kotlinx.coroutines.launch
import res.R
import activity.LayoutInfoResource as Success
import activity.BaseHolder as UiResource
import scan.FilePathsEvent
import scan.RestoreFinished
import scan.RestoreRunning
import scan.BaseFilter
import scan.ScanStatus
import ui.AnalyticsTracker
import config.appConfig
import app.screen.actionHost
import app.ui.windowutil.removeLoadingOverlay as hideProgress
import app.ui.windowutil.showLoadingOverlay as requestStoragePermission

/**
 * `kind` is fixed at construction and picks the branch of `invoke`. Each branch reaches the
 * fragment's members through `with(fragment)`.
 */
class AlbumDetailCallback(val fragment: RecoveryAlbumDetailFragment, val kind: Int) : OneArgFunction {

    override fun invoke(p1: Any?): Any? {

        when (kind) {
            0 -> {
                // Kind 0 handles the result of a delete. Only `Success` does anything; every other
                // state is dropped.
                val loadUIResourceId = p1 as UiResource
                with(fragment) {
                    when (loadUIResourceId) {
                        is Success -> {
                            // The cast only checks that `data` is a `List`, because of generic
                            // erasure. A non-`ItemFile` element fails later, when it is read, not
                            // here.
                            restoreViewModel.setFiles(loadUIResourceId.data as List<ItemFile>)
                            // It is called with zero and false, the same arguments used after a
                            // restore finishes and on deselect-all.
                            filterSortViewModel.scanPage(0, false)
                            Toast.makeText(requireContext(), getString(R.string.file_is_deleted_done), Toast.LENGTH_SHORT).show()
                        }

                        else -> {
                            // ignore
                        }
                    }
                }
            }

            1 -> {
                // Kind 1 checks one `ActionResource` against three action names. Each name gets
                // its own handler kind (5 restore, 6 delete, 7 back), bound to the same fragment.
                val actionId = p1 as ActionResource
                with(fragment) {
                    observeAction(
                        actionId,
                        "action_restore_file",
                        AlbumDetailCallback(this@with, 5)
                    )
                    observeAction(
                        actionId,
                        "action_delete",
                        AlbumDetailCallback(this@with, 6)
                    )
                    observeAction(
                        actionId,
                        "action_back_in_album_detail",
                        AlbumDetailCallback(this@with, 7)
                    )
                }
            }

            2 -> {
                // Kind 2: the placement name here is the same one the `RestoreFinished` branch
                // later shows and hides.
                val mediaState = p1 as BannerResource
                with(fragment) {
                    val adContainerView = binding.layoutBannerNative
                    showBannerInto(adContainerView, mediaState, "anchored_recovery_album_detail_bottom")
                }
            }

            3 -> {
                // Kind 3 runs when a single file is toggled. It recomputes the header of that
                // file's album, with albums grouped by `extension`.
                val fresult = p1 as ItemFile
                with(fragment) {
                    updateSelectedCount()
                    val currentList = adapter.differ.currentList

                    // Both helpers close over `currentList` as read above and leave headers out of
                    // the count.
                    fun getFileCountByExtension(extension: String?): Int {
                        return currentList.count {
                            it.extension == extension && it !is AlbumHeader
                        }
                    }

                    fun getSelectedFileCountByExtension(extension: String?): Int {
                        return currentList.count {
                            it.extension == extension && it.selected && it !is AlbumHeader
                        }
                    }

                    // the album header is selected only when every file of the album is
                    currentList.firstOrNull {
                        // If no header has this extension, nothing is recomputed and only the
                        // select-all state below is refreshed.
                        it.extension == fresult.extension && it is AlbumHeader
                    }?.let { header ->
                        val allFiles = getFileCountByExtension(fresult.extension)
                        val selectedFiles = getSelectedFileCountByExtension(fresult.extension)

                        // Example: an album with three "jpg" files, two of them selected, gives 3
                        // != 2, so the header is false. Selecting the third gives 3 == 3, so it
                        // becomes true.
                        header.selected = allFiles == selectedFiles
                        val position = binding.recyclerView.findViewHolderForItemId(header.stableId)
                        // `findViewHolderForItemId` returns null when the header row is not
                        // attached. In that case only the model flag changes.
                        if (position != null)
                            adapter.bindCheckbox((position as BaseViewHolder<*>).binding as FileItemBinding, header)
                    }

                    // sync the select-all state
                    val updatedList = adapter.differ.currentList
                    updateSelectAllState(updatedList)
                }
            }

            4 -> {
                // Kind 4 runs when an album header is toggled. It copies that header's flag to the
                // header whose `albumTitle` equals the item's `title`, and to every file with the
                // same `extension`.
                val fresult = p1 as ItemFile
                with(fragment) {
                    // matching album header
                    adapter.differ.currentList.firstOrNull {
                        it is AlbumHeader && it.albumTitle == fresult.title
                    }?.let {
                        it.selected = fresult.selected
                    }
                    // files of the same album
                    adapter.differ.currentList.filter {
                        it.extension == fresult.extension && it !is AlbumHeader
                    }.forEach { it ->
                        it.selected = fresult.selected
                        val position = binding.recyclerView.findViewHolderForItemId(it.stableId)
                        if (position != null)
                            // Only rows that currently have a view holder are rebound here. Other
                            // rows keep only the changed flag.
                            adapter.bindHolder(it, position as BaseViewHolder<*>)
                    }
                    // This runs after all flags are written, so the count and the select-all state
                    // see the final selection.
                    updateSelectedCount()
                    val updatedList = adapter.differ.currentList
                    updateSelectAllState(updatedList)
                }
            }

            5 -> {
                // Kind 5 is the handler for "action_restore_file". It calls `selectAllItems` on
                // the fragment.
                val unit = p1 as Int
                with(fragment) {
                    selectAllItems()
                }
            }

            6 -> {
                // Kind 6 is the handler for "action_delete". Only selected non-header files are
                // passed to `updateSelection`, with false as the second argument.
                val position = p1 as Int
                with(fragment) {
                    val selectedFiles = adapter.differ.currentList.filter { it.selected && it !is AlbumHeader }
                    restoreViewModel.updateSelection(
                        selectedFiles,
                        false
                    )
                }
            }

            7 -> {
                // Kind 7 is the handler for "action_back_in_album_detail". It clears every flag,
                // headers included, and then asks `filterSortViewModel` to render.
                val isBack = p1 as Int
                with(fragment) {
                    val currentList = adapter.differ.currentList
                    currentList.forEach {
                        it.selected = false
                    }
                    filterSortViewModel.render()
                }
            }

            8 -> {
                // Kind 8: `isEmptyStateShown` is set to true by the restore click just before the
                // purchase screen opens. It is reset here before `selectAllItems` runs, so
                // `selectAllItems` runs only once per setting of the flag.
                val filterDuplicates = p1 as Boolean
                with(fragment) {
                    if (isEmptyStateShown) {
                        isEmptyStateShown = false
                        selectAllItems()
                    }
                }
            }

            9 -> {
                // Kind 9 receives a pair of (enabled, count). The header text, the header icon and
                // the restore button switch together, either to full alpha and enabled or to 0.5
                // alpha and disabled.
                val restoreBadge = p1 as Pair<Boolean, Int>
                with(fragment) {
                    val (isEnabled, restoreCount) = restoreBadge
                    binding.header.tvRight.visible()

                    if (isEnabled) {
                        binding.header.tvRight.alpha = 1.0f
                        binding.header.tvRight.isEnabled = true
                        binding.header.ivRight.alpha = 1.0f
                        binding.header.ivRight.isEnabled = true
                        binding.restoreButton.alpha = 1.0f
                        binding.restoreButton.isEnabled = true

                        // Example: `(true, 4)` formats the label with 4. `(false, 4)` takes the
                        // else branch, which always shows 0.
                        binding.header.tvRight.text = getString(R.string.r_re_with_format, restoreCount)
                    } else {
                        binding.header.tvRight.alpha = 0.5f
                        binding.header.tvRight.isEnabled = false
                        binding.header.ivRight.alpha = 0.5f
                        binding.header.ivRight.isEnabled = false
                        binding.restoreButton.alpha = 0.5f
                        binding.restoreButton.isEnabled = false
                        binding.header.tvRight.text = getString(R.string.r_re_with_format, 0)
                    }

                    if (adapter.differ.currentList.isNotEmpty()) {
                        // A value of -1 means the layout manager is not a `LinearLayoutManager` or
                        // nothing is laid out. In that case no holder is rebound.
                        val firstVisible = (binding.recyclerView.layoutManager as? LinearLayoutManager)
                            ?.findFirstVisibleItemPosition() ?: -1
                        val lastVisible = (binding.recyclerView.layoutManager as? LinearLayoutManager)
                            ?.findLastVisibleItemPosition() ?: -1
                        if (firstVisible != -1 && firstVisible <= lastVisible) {
                            // The range is inclusive at both ends. A position inside it can still
                            // have no attached holder, and such a position is skipped.
                            for (i in firstVisible..lastVisible) {
                                val viewHolder = binding.recyclerView.findViewHolderForLayoutPosition(i)
                                if (viewHolder != null) {
                                    adapter.bindSelection(viewHolder as BaseViewHolder<*>)
                                }
                            }
                        }
                    }
                }
            }

            10 -> {
                // Kind 10: only `FilePathsEvent` is handled. The album is the first file whose
                // display name, computed with the `showHiddenOnly` setting, equals
                // `albumNameDelegate.value`.
                val scanEvent = p1 as ScanStatus
                with(fragment) {
                    when (scanEvent) {
                        is FilePathsEvent -> {
                            val files = scanEvent.files
                            with(albumDetailViewModel) {
                                this.album = files.firstOrNull {
                                        it.displayName(requireContext(), remoteConfigLoader.appConfig.showHiddenOnly) == albumNameDelegate.value
                                }
                                // If no file matches, `album` is null, and `loadFiles` is still
                                // called with it.
                                loadFiles(this.album, fileType)
                            }
                        }

                        else -> {
                            // ignore
                        }
                    }
                }
            }

            11 -> {
                // Kind 11 handles the state of the list load.
                val uiResourceId = p1 as UiResource
                with(fragment) {
                    when (uiResourceId) {
                       is UiResource.DefaultImpl -> {
                            if (isSelectionMode.not())
                                // While not in selection mode, a load shows the loading
                                // overlay (mask 7: its status bar flag off).
                                requireActivity().requestStoragePermission(7)
                        }

                        is Success -> {
                            // The overlay is removed before the list is submitted.
                            requireActivity().hideProgress()
                            // Set before the list is shown, so a later Loading does not show the
                            // overlay again.
                            isSelectionMode = true
                            val currentList = uiResourceId.data as List<ItemFile>
                            updateSelectAllState(currentList)
                            val selectedFiles = currentList.filter { it !is AlbumHeader && it.selected }
                            // Headers are excluded from the count. Example: one header and three
                            // files, two of them selected, gives `scanPage(2, true)`; nothing
                            // selected gives `scanPage(0, false)`.
                            val selectedCount = selectedFiles.count()
                            filterSortViewModel.scanPage(selectedCount, selectedCount != 0)

                            // `OtherType` shows `folderCount`, using the hidden-only or the delete
                            // string depending on `showHiddenOnly`. Every other type shows
                            // `itemCount`.
                            if (fileType is OtherType) {
                                binding.filterText.text = (
                                        if ( remoteConfigLoader.appConfig.showHiddenOnly)
                                            String.format(
                                                getString(R.string.filter_show_only_hidden),
                                                albumDetailViewModel.folderCount
                                            )
                                        else
                                            String.format(
                                                getString(R.string.filter_show_only_delete),
                                                albumDetailViewModel.folderCount
                                            )
                                        )
                            } else {
                                binding.filterText.text = String.format(
                                    getString(R.string.filter_hide_thumbnails),
                                    albumDetailViewModel.itemCount
                                )
                            }

                            // The params are edited in place and assigned back below. The scroll
                            // flag change only takes effect through that assignment.
                            val params = binding.appBar.layoutParams as AppBarLayout.LayoutParams
                            if (currentList.isEmpty()) {
                                binding.emptyState.visible()
                                binding.recyclerView.gone()
                                binding.selectAll.isSelected = false
                                binding.selectAll.alpha = 0.5f
                                binding.selectAll.isEnabled = false

                                // Zero clears every scroll flag, so the empty screen's app bar
                                // does not scroll away. Five below is `SCROLL_FLAG_SCROLL` (1)
                                // plus `SCROLL_FLAG_ENTER_ALWAYS` (4).
                                params.scrollFlags = 0
                                adapter.submitList(emptyList())
                            } else {
                                binding.emptyState.gone()
                                binding.recyclerView.visible()
                                binding.selectAll.alpha = 1.0f
                                binding.selectAll.isEnabled = true
                                params.scrollFlags = 5
                                adapter.submitList(currentList)

                                // Once scrollPosition reaches the list size it would point past the
                                // end, so the last item is used instead.
                                if (albumDetailViewModel.scrollPosition >= currentList.size)
                                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(currentList.size - 1, 0)
                                else
                                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                                        albumDetailViewModel.scrollPosition,
                                        albumDetailViewModel.scrollOffset
                                    )
                            }
                            binding.appBar.layoutParams = params
                        }
                    }
                }
            }

            else -> {
                // Every kind not listed above, 12 included, treats `p1` as a restore status.
                val requestPermissionId = p1 as BaseFilter
                with(fragment) {
                    when (requestPermissionId) {
                        is RestoreRunning -> {
                            // Only the progress value of a running restore is passed on, wrapped
                            // in an event.
                            filterSortViewModel.sendEvent(RestoreProgressEvent(requestPermissionId.progress))
                        }

                        is RestoreFinished -> {
                            // On finish, the placement is shown with false and then hidden. After
                            // that, the selection count is reset.
                            AnalyticsTracker.showAnchoredBanner(
                                actionHost,
                                requireActivity(),
                                "anchored_recovery_album_detail_bottom",
                                false
                            )
                            AnalyticsTracker.hideAnchored(
                                actionHost,
                                requireActivity(),
                                "anchored_recovery_album_detail_bottom",
                            )
                            filterSortViewModel.scanPage(0, false)
                            val recovery = recoveryViewModel.value
                            // The counter is updated in the recovery view model's own scope, not
                            // the fragment's.
                            recovery.viewModelScope.launch {
                                recovery.updateFilesRestoredCount()
                            }
                            restoreViewModel.setFiles(requestPermissionId.files)
                            // The restored files are handed to `restoreViewModel` first, then the
                            // completion event is sent with the current `fileType`.
                            filterSortViewModel.sendEvent(ShowRestoreCompleteEvent(fileType))
                        }
                    }
                }
            }
        }
        return Unit
    }
}
