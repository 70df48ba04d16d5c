package app.gallery

import adscore.AdsManager
import ads.AdmobManager
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import app.event.AppEvent
import app.event.RecoveryHostViewModel
import app.iap.RestorePolicy
import app.screen.FilterHost
import com.elnetra.base.BaseApp
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.VideoFile
import prefs.AppPreferences
import ads.ActionResource
import ads.BannerResource
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.media3.ui.PlayerView
import app.binding.PlayerControllerBinding
import app.duplicates.FileScanViewModel
import app.event.ConfirmDeleteEvent
import app.event.DeleteEvent
import app.event.ScreenEvent
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.base.customviews.zoomlayout.ZoomImageView
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.databinding.FragmentFileDetailBinding
import com.elnetra.featuremain.ui.FeatureMainViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import sl.ActivityUtils
import ui.lifecycle.visible

// FilterHost, ad manager and host members under the names the recovery file detail uses.

val FilterHost.adManager: AdsManager
    get() = adsManager

val FilterHost.appPreferences: AppPreferences
    get() = repository

/** Banner results of the ad manager (bannerResourceFlow). */
val AdmobManager.bannerLoadedEvent
    get() = bannerResourceFlow

/** Full-screen action results of the ad manager (actionResourceFlow). */
val AdmobManager.inlineLoadedEvent
    get() = actionResourceFlow

/** Shows the full-screen ad of the back action [placeName]. */
fun AdmobManager.backEvent(activity: Activity, placeName: String) = showAdAtPlace(activity, placeName)

/** Height of the status bar, which the close button of the detail page is kept below. */
val BaseApp.Companion.screenW2hTopHeight: Int
    get() {
        val resources = Resources.getSystem()
        // getIdentifier returns 0 when the platform has no such resource, so the height falls back
        // to 0 instead of throwing.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

/** Length in milliseconds for a video; 0 for any other file. */
val ItemFile.duration: Long
    get() = (this as? VideoFile)?.duration ?: 0L

/** A detail page that cannot play its file asks the host to close it. */
fun RecoveryHostViewModel.onLoadFailed() = sendEvent(AppEvent.Close())

/**
 * Whether a restore first offers the subscription: the offer is on for recovering and the user
 * has not bought it.
 */
fun RestorePolicy.shouldShowRewardForSuccessfulRestore(context: Context, preferences: AppPreferences): Boolean =
    isEnable && isShowWhenRecover && !preferences.isPremium

// The names the viewer's satellites (DetailFunction, ViewerActionFunction) use for the screen's
// members, its layout and its view models.

/** The file on screen. */
val FileDetailFragment.fileItem: ItemFile
    get() = itemFile

/**
 * The same file as fileItem, under the other name the satellites call.
 */
fun FileDetailFragment.getItemFile2(): ItemFile = itemFile

val ItemFile.filePath: String
    get() = path

/** The recovery flow's file type, which the restore and its complete screen are for. */
val FileDetailFragment.playerParams: Lazy<FileType>
    get() = lazyOf(pagerViewModel.fileType)

/** Whether the expanded view shows a photo or plays the file (ViewerActionFunction kind 5). */
val FileDetailFragment.previewType: Lazy<Any?>
    get() = lazy(ViewerActionFunction(this, 5))

/** The activity's main view model, which hears of finished restores and the closed paywall. */
val FileDetailFragment.fileViewModel: FeatureMainViewModel
    get() = ViewModelProvider(requireActivity())[FeatureMainViewModel::class.java]

/** The recovery host's view model, which opens and closes the flow's screens. */
fun FileDetailFragment.hostViewModel(): RecoveryHostViewModel = pagerViewModel

/**
 * Goes to the recovery host's view model, so the host, not this fragment, handles the event.
 */
fun FileDetailFragment.sendEvent(event: ScreenEvent) = pagerViewModel.sendEvent(event)

fun RecoveryHostViewModel.dispatch(event: ScreenEvent) = sendEvent(event)

/** Closes the viewer (the host pops it). */
fun RecoveryHostViewModel.navigateBack() = sendEvent(AppEvent.Close())

/** The viewer's delete asks the host to confirm; confirmed, the host shows the detail delete ad. */
fun FileDetailEvent(): ScreenEvent = ConfirmDeleteEvent(DeleteEvent(true))

/** Drops files that left the recovery list (deleted or restored) from the scan results. */
fun FileScanViewModel.removeFiles(files: List<ItemFile>) = removeDeletedFiles(files)

/** Pops the screen on top of this manager's back stack. */
fun FragmentManager.R() = popBackStack()

/** Runs [callback] with the payload of [resource] when it is the ready result of [placeName]. */
fun FilterHost.observerAction(resource: ActionResource, placeName: String, callback: (Any?) -> Unit) =
    handleUiEvent(resource, placeName) { callback(it) }

fun FilterHost.observerBanner(container: BannerNativeContainerLayout, resource: BannerResource, placeName: String) =
    bindBannerAd(container, resource, placeName)

/** Opens [file] with another app, or toasts [message] when none can. */
fun ActivityUtils.open(activity: FragmentActivity, file: File, message: String) = openFile(activity, file, message)

/** The player's listener (PlayerListener). */
typealias FileDetailListener = PlayerListener

/** Glide's listener of the expanded photo: its load lets the enter animation run. */
typealias PhotoLoadListener = ImageLoadListener

/** The end of the expanded view's enter (0) and exit (1) animations. */
typealias FileLoadAnimationListener = ImageFadeListener

// The detail layout and the player controller under the viewer's names.

val FileDetailFragment.headerBinding: PlayerControllerBinding
    get() = controllerBinding

val PlayerControllerBinding.imgPlayPause: View
    get() = playPauseIcon

val PlayerControllerBinding.llControllerTime: View
    get() = controllerTimeLayout

val FragmentFileDetailBinding.controller: PlayerView
    get() = videoPlayView

/**
 * True only while the controller is fully shown, not while it animates in or out.
 */
fun PlayerView.isShowing(): Boolean = isControllerFullyVisible

val FragmentFileDetailBinding.viewHeader: View
    get() = toolbarLayout

val FragmentFileDetailBinding.tvMediaSize: TextView
    get() = tvResolution

fun ZoomImageView.resetZoom() = reset()

/**
 * Each call makes a new holder over the fragment's current binding.
 */
fun FileDetailFragment.getBinding3() = ExpandedViews(binding)

/** The expanded view of the viewer and the page views it grows from. */
class ExpandedViews(binding: FragmentFileDetailBinding) {
    val viewBackground: View = binding.expandedBg
    val ivPhoto: ZoomImageView = binding.imageView
    // The same PlayerView the controller getter returns.
    val playerView: PlayerView = binding.videoPlayView
    // The page's thumbnail (layout id ivPhoto), not the zoomable ivPhoto above, which is the
    // layout's imageView.
    val ivThumbnail: View = binding.ivPhoto
    val layoutContainer: View = binding.expandedContainer
    val layoutActions: View = binding.overlayView
}

/**
 * The viewer's case of the merged ActionContinuation (showGalleryDelayed), launched as the
 * expanded view opens: half a second later the inline ad place is shown.
 */
class ViewerExpandContinuation(
    private val fragment: FileDetailFragment,
    completion: Continuation<Unit>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so if the launching scope is cancelled within the half second, the
        // inline place is never shown.
        delay(500)
        fragment.binding.layoutBannerNativeInline.visible()
    }
}
