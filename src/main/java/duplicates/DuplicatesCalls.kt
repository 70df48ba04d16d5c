package duplicates

import ads.ActionResource
import ads.BannerResource
import adscore.AdsManager
import app.album.RecoveryFileAlbumDetailAdapter
import app.binding.ItemDuplicateHeaderBinding
import app.duplicates.FileScanViewModel
import app.event.ScreenEvent
import base.BaseViewHolder
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.featuremain.data.AlbumHeader
import com.elnetra.featuremain.data.ItemFile
import scan.FileListEvent

/*
 * The duplicate files screen's callbacks (DuplicatesUiHandler, DuplicatesCallback) call the screen
 * as DuplicatesFragment and use the names of the build they were taken from. These give each such
 * name the member of the screen, its adapter or its view models it stands for.
 */

typealias DuplicatesFragment = DuplicateFilesFragment

/** The list adapter of the screen. */
val DuplicateFilesFragment.duplicateAdapter: RecoveryFileAlbumDetailAdapter
    get() = getDuplicateAdapter()

/** The activity's scan view model, as the lazy the callbacks read it from. */
val DuplicateFilesFragment.sharedViewModel: Lazy<FileScanViewModel>
    get() = lazyOf(getScanViewModel())

/** The ads manager of the screen. */
val DuplicateFilesFragment.actionHost: AdsManager
    get() = adsManager

/** Sends [event] to the activity, which opens the screen it names. */
fun DuplicateFilesFragment.postEvent(event: ScreenEvent) = selectionViewModel.sendEvent(event)

/** Runs [onAction] once the full-screen ad of [placeName] is done. */
fun DuplicateFilesFragment.handleUiResource(resource: ActionResource, placeName: String, onAction: (Any?) -> Unit) =
    handleUiEvent(resource, placeName, onAction)

/** Binds the banner or native resource of place [placeName] into [layout]. */
fun DuplicateFilesFragment.bindAdLayout(layout: BannerNativeContainerLayout, resource: BannerResource, placeName: String) =
    bindBannerAd(layout, resource, placeName)

/** Shows [header]'s check state in its row. */
fun RecoveryFileAlbumDetailAdapter.bindHeader(binding: ItemDuplicateHeaderBinding, header: ItemFile) =
    bindItem(binding, header, BaseViewHolder(binding))

/** Shows [item]'s selection in its cell. */
fun RecoveryFileAlbumDetailAdapter.bindSelection(item: ItemFile, holder: BaseViewHolder) =
    bindItem(holder.binding, item, holder)

/** Binds the row of [holder] again from its item. */
fun RecoveryFileAlbumDetailAdapter.refreshHolder(holder: BaseViewHolder) {
    // bindingAdapterPosition is NO_POSITION (-1) for a detached or removed holder; the range check
    // skips it and any position past the current list.
    val position = holder.bindingAdapterPosition
    if (position in currentList.indices) bindItem(holder.binding, currentList[position], holder)
}

/** The groups of [list], one list of photos per header. */
fun DuplicateViewModel.groupByAlbum(list: List<ItemFile>) = DuplicateViewModel.groupByAlbum(list.toMutableList())

/** The files of the duplicate groups (headers included), whose selection the list shows. */
val FileScanViewModel.selectedFiles: List<ItemFile>
    get() = folderList

/** The files of a finished scan. */
val FileListEvent.items: MutableList<ItemFile>
    get() = files

/** A header's group name. */
val AlbumHeader.albumName: String
    get() = groupName
