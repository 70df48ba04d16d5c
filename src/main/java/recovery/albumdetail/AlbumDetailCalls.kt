package recovery.albumdetail

import adscore.AdsManager
import ads.ActionResource
import ads.AdmobManager
import ads.BannerResource
import android.app.Activity
import app.duplicates.FileScanViewModel
import app.ui.windowutil.getUsableWidth
import app.ui.windowutil.removeLoadingOverlay
import app.ui.windowutil.showLoadingOverlay
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.ui.FeatureMainViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import scan.FileListEvent
import ui.AnalyticsTracker
import util.ActivityUtils

/*
 * The calls of the storage album detail screen under the names its code uses, each one forwarding
 * to the screen base (FilterHost), the ads manager or the window helpers.
 */

/** Binds the banner or native resource of place [placeName] into [layout]. */
fun AlbumDetailFragment.bindBanner(layout: BannerNativeContainerLayout, resource: BannerResource, placeName: String) =
    bindBannerAd(layout, resource, placeName)

/** Runs [onAction] once the full-screen ad action of [placeName] is done. */
fun AlbumDetailFragment.handleAction(resource: ActionResource, placeName: String, onAction: (Any?) -> Unit) =
    handleUiEvent(resource, placeName, onAction)

/** The results of full-screen ad actions. */
val AdsManager.actionResourceFlow: SharedFlow<ActionResource>
    get() = (this as AdmobManager).actionResourceFlow

/** The banner and native resources the screens bind into their containers. */
val AdsManager.bannerResourceFlow: SharedFlow<BannerResource>
    get() = (this as AdmobManager).bannerResourceFlow

/** Shows this screen's own banner place [adId]. */
fun AnalyticsTracker.showAnchorAd(adsManager: AdsManager, activity: Activity, adId: String) =
    trackAnchoredBottom(adsManager, activity, adId)

/** Loads the banner place [adId] of a screen opened from this one. */
fun AnalyticsTracker.preloadAnchorAd(adsManager: AdsManager, activity: Activity, adId: String) =
    preloadAnchorAd(adsManager, activity, placeName = adId)

/** Usable window width of [activity], in pixels. */
fun ActivityUtils.screenWidth(activity: Activity): Int = getUsableWidth(activity)

/** Shows the loading overlay over [activity]. */
fun ActivityUtils.showDialog(activity: Activity) = activity.showLoadingOverlay()

/** Removes the loading overlay from [activity]. */
fun ActivityUtils.dismissLoading(activity: Activity) = activity.removeLoadingOverlay()

/** Files deleted on the file detail screen opened from this one (app.detail3.DeletedItemsTask). */
private val duplicateFiles = MutableSharedFlow<List<ItemFile>>(extraBufferCapacity = 1)

/**
 * The backing flow is top-level, so every FeatureMainViewModel shares one flow and it outlives any
 * single view model. With no collector, emissions are dropped. The one extra slot lets tryEmit
 * succeed while a collector is still busy.
 */
val FeatureMainViewModel.duplicateFileFlow: MutableSharedFlow<List<ItemFile>>
    get() = duplicateFiles

/** Drops [deletedFiles] from the scanned lists and lists the album's other files again. */
fun FileScanViewModel.updateList(deletedFiles: List<ItemFile>) {
    // A set makes each membership test a lookup instead of a list scan. It relies on ItemFile's
    // equals and hashCode.
    val deleted = deletedFiles.toSet()
    // The filtered list is published first, then removeDeletedFiles updates the album's other
    // lists.
    fileScanState.value = FileListEvent(scannedFiles.filter { it !in deleted })
    removeDeletedFiles(deletedFiles)
}
