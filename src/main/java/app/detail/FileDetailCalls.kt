package app.detail

import activity.NavigationViewModel
import activity.navigateBack
import ads.ActionResource
import ads.AdmobManager
import ads.BannerResource
import adscore.AdsManager
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding.DetailPreviewBinding
import app.binding.PlayerControllerBinding
import app.duplicates.FileScanViewModel
import app.event.ScreenEvent
import app.res.StringRes
import app.ui.windowutil.openFile
import t0.shareFile
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.base.customviews.zoomlayout.ZoomImageView
import com.elnetra.featuremain.data.FormatOfFile
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.OtherFile
import com.elnetra.featuremain.data.VideoFile
import kotlinx.coroutines.flow.MutableSharedFlow
import prefs.AppPreferences
import ui.AnalyticsTracker
import ui.lifecycle.gone as goneView
import ui.lifecycle.invisible as invisibleView
import ui.lifecycle.visible as visibleView
import java.io.File

// The restored file detail reaches FilterHost, the ad manager, the detail layout and the view
// models under the names of the build it was taken from. Each name below stands for the member it
// meant.

/** The ad manager of the screen. */
val FileDetailFragment.actionHost: AdsManager
    get() = adsManager

/**
 * Same AppPreferences object as the fragment's repository; both names read one field.
 */
val FileDetailFragment.appPreferences: AppPreferences
    get() = repository

fun FileDetailFragment.getBinding(): DetailPreviewBinding = binding

/**
 * Goes through the fragment's own back handling, unlike closeDetail, which goes straight to the
 * view model.
 */
fun FileDetailFragment.handleBack() = onBackPressed()

/** Closes the detail screen. */
fun FileDetailFragment.closeDetail() = viewModel.navigateBack()

/**
 * Events go through the fragment's viewModel, so only its collectors see them.
 */
fun FileDetailFragment.postAction(event: ScreenEvent) = viewModel.sendEvent(event)

/** Shows the resolution row once the zoom has been laid out, as the screenshot detail does. */
fun FileDetailFragment.runEnterTransition() = binding.tvResolution.visibleView()

/** Runs [onAction] once the full-screen ad action of [placeName] is done. */
fun FileDetailFragment.registerAction(uiEvent: ActionResource, placeName: String, onAction: (Any?) -> Unit) =
    handleUiEvent(uiEvent, placeName) { onAction(it) }

/** Shows the banner or native place [placeName] in [container]. */
fun FileDetailFragment.loadAd(container: BannerNativeContainerLayout, uiResource: BannerResource, placeName: String) =
    bindBannerAd(container, uiResource, placeName)

/**
 * Impression and click pass the same manager and place to the tracker; only the tracker call
 * differs.
 */
fun AdsManager.trackImpression(activity: Activity, placeName: String) =
    AnalyticsTracker.trackAnchoredView(this, activity, placeName)

fun AdsManager.trackClick(activity: Activity, placeName: String) =
    AnalyticsTracker.trackAction(this, activity, placeName)

/** Shows the action ad of the place; the result arrives on actionResourceFlow. */
fun AdmobManager.showOrLoadAd(activity: Activity, placement: String) =
    showAdAtPlace(activity, placement)

/** The player could not be built for the file: the screen is left. */
fun NavigationViewModel.triggerRetryConnectionDialog() = navigateBack()

/**
 * There is no dialog to hide: like triggerRetryConnectionDialog, this leaves the screen.
 */
fun NavigationViewModel.hideDialog() = navigateBack()

/** Deletes the shown file from the detail screen. */
fun FileScanViewModel.scanFiles(file: ItemFile, inDetail: Boolean) = deleteFiles(listOf(file), inDetail)

/**
 * Passes the list unchanged to removeDeletedFiles.
 */
fun FileScanViewModel.setListItemDeletedStatus(files: List<ItemFile>) = removeDeletedFiles(files)

/** The file as the detail request carries it. */
fun ItemFile.toMediaItem(): ItemFile = this

/** Width and height of the image at [path], from its bounds only; (-1, -1) if it cannot be read. */
fun imageSize(path: String): Pair<Int, Int> {
    // With inJustDecodeBounds, decodeFile returns null and only fills the size fields, so no
    // pixels are allocated. A 4000x3000 photo gives (4000, 3000) without loading about 48 MB of
    // pixels.
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, options)
    // When the file cannot be decoded, both fields keep -1.
    return options.outWidth to options.outHeight
}

/**
 * emit can suspend, so this is callable only from a coroutine.
 */
suspend fun <T> MutableSharedFlow<T>.d(value: T) = emit(value)

typealias ZoomTransitionListener = AnimatorEndListener

/**
 * Non-video items give 0, so 0 cannot tell a photo from a zero-length video.
 */
val ItemFile.duration: Long
    get() = (this as? VideoFile)?.duration ?: 0L

val OtherFile.type: FormatOfFile
    get() = format

fun FormatOfFile.getIconDefaultThumbnail(): Int = iconRes

/**
 * Shares a one-item list.
 */
fun Context.actionShare(path: String) = shareFile(listOf(path))

/** Opens the file with another app, or says that none can. */
fun Context.openOtherFileIntent(path: String) =
    (this as FragmentActivity).openFile(File(path), getString(StringRes.no_app_can_open_file))

// The detail layout and the controller under their names in that build.
val DetailPreviewBinding.viewBackground: View
    get() = expandedBackground

/**
 * These three names return the one expandedBackground view; a change through any of them shows in
 * all.
 */
val DetailPreviewBinding.backgroundView: View
    get() = expandedBackground

val DetailPreviewBinding.expandedBg: View
    get() = expandedBackground

val DetailPreviewBinding.imgPhoto: ZoomImageView
    get() = ivExpandedCard

val DetailPreviewBinding.previewImage: ZoomImageView
    get() = ivExpandedCard

val DetailPreviewBinding.previewContainer: View
    get() = expandedContainer

val DetailPreviewBinding.layoutVideo: View
    get() = videoPlayView

val DetailPreviewBinding.videoView
    get() = videoPlayView

/**
 * False when no player is attached, as well as when it is paused.
 */
val androidx.media3.ui.PlayerView.isPlaying: Boolean
    get() = player?.isPlaying == true

val DetailPreviewBinding.imgThumbnail: View
    get() = ivPhoto

val DetailPreviewBinding.layoutContent: View
    get() = expandedContainer

/** The play badge over the thumbnail, hidden while the expanded view is open. */
val DetailPreviewBinding.layoutOverlay: View
    get() = layoutVideoPlay

/**
 * Here the name and the view differ: tvShare is the layoutShare view and layoutDelete is tvDelete.
 */
val DetailPreviewBinding.tvShare: View
    get() = layoutShare

val DetailPreviewBinding.layoutDelete: View
    get() = tvDelete

val PlayerControllerBinding.btnVolumeControl
    get() = volumeIcon

val PlayerControllerBinding.imgVolume
    get() = volumeIcon

val PlayerControllerBinding.imgPlayPause
    get() = playPauseIcon

val PlayerControllerBinding.tvTotalDuration
    get() = durationText

val PlayerControllerBinding.llControllerTime
    get() = controllerTimeLayout

/**
 * These take the view as an argument, for call sites that pass it in rather than call on it.
 */
fun gone(view: View) = view.goneView()

fun visible(view: View) = view.visibleView()

fun invisible(view: View) = view.invisibleView()
