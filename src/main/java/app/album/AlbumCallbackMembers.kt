package app.album

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentAnalyticAlbumDetailBinding
import app.binding.FragmentDuplicateBinding
import app.binding.FragmentScreenshotListBinding
import app.binding.ItemDuplicateHeaderBinding
import base.BaseViewHolder
import ads.ActionResource
import ads.BannerResource
import adscore.AdsManager
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import analytics.AnalyticsManager
import app.event.RecoveryHostFragment
import app.event.RecoveryHostViewModel
import app.event.ScreenEvent
import app.screen.FilterHost
import app.values.AppConfigValues
import com.google.android.material.textview.MaterialTextView
import com.elnetra.featuremain.data.AlbumFile
import com.elnetra.featuremain.data.AlbumHeader
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.data.ItemFile
import app.duplicates.FileScanViewModel
import com.elnetra.featuremain.ui.FeatureMainViewModel
import config.RemoteConfigRepository
import duplicates.DuplicateFilesFragment
import duplicates.DuplicateViewModel
import recovery.albumdetail.AlbumDetailFragment
import recovery.albumdetail.ReportViewModel
import scan.DateFilter
import scan.FilePathsEvent
import sl.ActivityUtils
import ui.AnalyticsTracker

// The names the merged album callbacks (AlbumDetailCallback, FileListCallback, FilterSelectAction,
// FilterSortAction, ScrollAnchorAction) use for members of the screens they serve.

val FilterHost.remoteConfigLoader: RemoteConfigRepository
    get() = remoteConfig

/** Opens the screen the event stands for, through the host's navigation view model. */
fun FilterHost.navigate(event: ScreenEvent) = viewModel.sendEvent(event)

/** The banner is loaded before a detail screen opens only when detail reloading is on. */
val AppConfigValues.anchoredAdsEnabled: Boolean
    get() = testReloadDetail

/**
 * Read-only: it reads isUsingAlbumNameHidden, which is set on AppConfigValues itself.
 */
val AppConfigValues.showHiddenOnly: Boolean
    get() = isUsingAlbumNameHidden

/**
 * Returns the binding's own rcvImages view; there is no lookup and no new view.
 */
val FragmentScreenshotListBinding.recyclerView: RecyclerView
    get() = rcvImages

/**
 * rvFile has two names here, recyclerView and rcvImages; both give the same view.
 */
val FragmentAnalyticAlbumDetailBinding.recyclerView: RecyclerView
    get() = rvFile

val FragmentAnalyticAlbumDetailBinding.rcvImages: RecyclerView
    get() = rvFile

/**
 * The four filter labels under the callbacks' names: date, sort, size and duration map to
 * tvFilterItem, tvSortItem, tvFilterSize and tvFilterDuration.
 */
val FragmentAnalyticAlbumDetailBinding.tvDateFilter: MaterialTextView
    get() = tvFilterItem

val FragmentAnalyticAlbumDetailBinding.tvSortBy: MaterialTextView
    get() = tvSortItem

val FragmentAnalyticAlbumDetailBinding.tvVideoSize: MaterialTextView
    get() = tvFilterSize

val FragmentAnalyticAlbumDetailBinding.tvVideoDuration: MaterialTextView
    get() = tvFilterDuration

fun AlbumDetailFragment.getAnalyticsViewModel(): ReportViewModel = analyticsViewModel

/** The clicked position, restored when the list comes back. */
var ReportViewModel.position: Int
    get() = scrollIndex
    set(value) {
        // Position and scroll live in the view model, so they outlive the fragment's view and the
        // list can be put back at the clicked row.
        scrollIndex = value
    }

/** The pixel offset of the clicked row. */
var ReportViewModel.scroll: Int
    get() = scrollOffset
    set(value) {
        scrollOffset = value
    }

/**
 * rcvDuplicateImage, likewise under two names.
 */
val FragmentDuplicateBinding.recyclerView: RecyclerView
    get() = rcvDuplicateImage

val FragmentDuplicateBinding.rvPhotos: RecyclerView
    get() = rcvDuplicateImage

val FragmentDuplicateBinding.tvDateFilter: MaterialTextView
    get() = tvFilterItem

/**
 * tvFilterMode is the size filter label of the duplicate screen.
 */
val FragmentDuplicateBinding.tvFilterMode: MaterialTextView
    get() = tvFilterSize

/**
 * Exposes selectionViewModel to the callbacks, which live outside the fragment.
 */
fun DuplicateFilesFragment.getSelectionViewModel(): FeatureMainViewModel = selectionViewModel

/** The date filter of the duplicate scan is held in sortOrder. */
var DuplicateViewModel.dateFilter: DateFilter
    get() = sortOrder
    set(value) {
        // One value in DuplicateViewModel: setting dateFilter changes sortOrder, and the reverse.
        sortOrder = value
    }

/**
 * Gives the host's tracker itself, for logEvent calls from the callbacks.
 */
fun FilterHost.getAnalytics(): AnalyticsManager = tracker

/**
 * Returns when logEvent returns, which is before the event is sent.
 */
fun ActivityUtils.logEvent(analytics: AnalyticsManager, eventName: String) = analytics.logEvent(eventName)

fun RecoveryAlbumDetailFragment.getAlbumDetailViewModel(): FileListViewModel = albumDetailViewModel

/**
 * AlbumDetailAction uses this for the screen type (kind 9) and the grid span count; kind 10 reads
 * mediaViewModel instead.
 */
fun RecoveryAlbumDetailFragment.getFileType(): FileType = fileType

/**
 * Its scanState count decides whether AlbumDetailAction kind 2 asks to delete at all.
 */
fun RecoveryAlbumDetailFragment.getFilterSortViewModel(): RecoveryHostViewModel = filterSortViewModel

/** The ads manager of the recovery host (the one its base injects). */
val RecoveryHostFragment.actionHost: AdsManager
    get() = adsManagerLazy.get()

/**
 * Same path as the back button, so leaving by this call and by pressing back behave alike.
 */
fun RecoveryAlbumDetailFragment.navigateBack() = onBackPressed()

/** The number of files selected now: the count the last scanPage call emitted. */
val RecoveryHostViewModel.totalCount: Int
    get() = scanState.value.second

/** The host gives no message of its own, so the delete dialog shows its count message. */
fun RecoveryHostViewModel.deleteMessage(): String? = null

/** Runs [callback] with the payload of [resource] when it is the ready result of [placeName]. */
fun FilterHost.observeAction(resource: ActionResource, placeName: String, callback: (Any?) -> Any?) =
    handleUiEvent(resource, placeName) { callback(it) }

fun FilterHost.showBannerInto(container: BannerNativeContainerLayout, resource: BannerResource, placeName: String) =
    bindBannerAd(container, resource, placeName)

/** The albums the scan found. */
val FilePathsEvent.files: List<AlbumFile>
    get() = albums

/** The album name as the album list shows it (the hidden-name setting decides the form). */
fun AlbumFile.displayName(context: Context, isHidden: Boolean): String = getTitle(context, isHidden)

/** The album name argument, read through Lazy.value. */
val RecoveryAlbumDetailFragment.albumNameDelegate: Lazy<String>
    get() = lazyOf(albumName)

/** Hides the banner place [placeName]; [destroy] also drops the loaded ad. */
fun AnalyticsTracker.showAnchoredBanner(adsManager: AdsManager, activity: Activity, placeName: String, destroy: Boolean) =
    prepareBanner(adsManager, activity, placeName, destroy)

/** Loads the banner place [placeName] again, for when its screen shows next. */
fun AnalyticsTracker.hideAnchored(adsManager: AdsManager, activity: Activity, placeName: String) =
    trackAnchoredComplete(adsManager, activity, placeName)

/** The scan results of the recovery host: the same instance the fragment's delegate gives. */
val RecoveryAlbumDetailFragment.restoreViewModel: FileScanViewModel
    get() = ViewModelProvider(requireParentFragment())[FileScanViewModel::class.java]

/** Drops files that left the recovery list (deleted or restored) from the scan results. */
fun FileScanViewModel.setFiles(files: List<ItemFile>) = removeDeletedFiles(files)

/** Deletes the selected files; [inDetail] is false from the album list. */
fun FileScanViewModel.updateSelection(files: List<ItemFile>, inDetail: Boolean) = deleteFiles(files, inDetail)

/** Shows the selection of an album [header] in its row's check box. */
fun RecoveryFileAlbumDetailAdapter.bindCheckbox(binding: ItemDuplicateHeaderBinding, header: ItemFile) {
    // Only the selected state is set; the row's other contents are left as they are.
    binding.imgCbGroup.isSelected = header.selected
}

/** Binds [item] again into the attached [holder]. */
fun RecoveryFileAlbumDetailAdapter.bindHolder(item: ItemFile, holder: BaseViewHolder) =
    bindItem(holder.binding, item, holder)

/** Binds the item at the holder's position again, so its row shows the current selection. */
fun RecoveryFileAlbumDetailAdapter.bindSelection(holder: BaseViewHolder) =
    bindItem(holder.binding, getItem(holder.bindingAdapterPosition), holder)

/**
 * Tells the main screen that files were restored (the flow the file detail screen also emits on
 * after a restore, FlagEmitCoroutine kind 4).
 */
suspend fun FeatureMainViewModel.updateFilesRestoredCount() = secondMutable.emit(true)

/** The title of the album a header row starts. */
val AlbumHeader.albumTitle: String
    get() = groupName
