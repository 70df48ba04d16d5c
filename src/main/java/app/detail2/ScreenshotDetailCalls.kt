package app.detail2

import activity.NavigationViewModel
import activity.navigateBack
import ads.ActionResource
import ads.BannerResource
import adscore.AdsManager
import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.media3.ui.PlayerView
import app.binding.DetailPreviewBinding
import app.binding.PlayerControllerBinding
import app.duplicates.FileScanViewModel
import app.event.ScreenEvent
import app.locale.languageCode
import app.text.toDisplayPath
import app.text.toDurationText
import app.util.FileMatcher
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.base.customviews.zoomlayout.ZoomImageView
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.ui.FeatureMainViewModel
import kotlinx.coroutines.flow.StateFlow
import scan.FileListEvent
import ui.lifecycle.gone
import ui.lifecycle.setOnClick as setOnClickUnit
import ui.lifecycle.visible

// The screenshot detail's helpers reach the fragment, its binding and its view models under the
// names of another version of the screen. Each name below stands for the member it meant.

val ScreenshotFileDetailFragment.itemFile4: ItemFile
    get() = itemFile

/**
 * Read on each access, so it returns whatever binding the fragment holds at that moment.
 */
val ScreenshotFileDetailFragment.viewBinding: DetailPreviewBinding
    get() = binding

val ScreenshotFileDetailFragment.controllerBinding3: PlayerControllerBinding
    get() = controllerBinding

val ScreenshotFileDetailFragment.animDuration: Long
    get() = animationDuration

val ScreenshotFileDetailFragment.adManager: AdsManager
    get() = adsManager

/** The activity's main view model. */
val ScreenshotFileDetailFragment.viewModelFlow: Lazy<FeatureMainViewModel>
    get() = featureMainViewModelLazy

/** The activity's scan view model, the same instance the fragment reads. */
val ScreenshotFileDetailFragment.fileScanViewModel: Lazy<FileScanViewModel>
    get() = lazyOf(ViewModelProvider(requireActivity())[FileScanViewModel::class.java])

/** Whether the player is still to be started on the next expand; true until the first one. */
var ScreenshotFileDetailFragment.pendingPause: Boolean
    get() = isFirstTime
    set(value) {
        // This and isFirstTime are one field. Writing false ends the first-expand state for every
        // reader.
        isFirstTime = value
    }

/** The modified time kept for the completion event sent after a delete. */
var ScreenshotFileDetailFragment.lastPath: Long
    get() = startTime
    set(value) {
        // A time value despite the name; it writes startTime, which the completion event after a
        // delete reads.
        startTime = value
    }

/** The type of the shown file (PhotoType or VideoType), from action 2. */
val ScreenshotFileDetailFragment.fileTypeFlow: Lazy<Any?>
    get() = lazyOf(playerControllerListener)

fun ScreenshotFileDetailFragment.handleBack() = onBackPressed()

fun ScreenshotFileDetailFragment.sendEvent(event: ScreenEvent) = viewModel.sendEvent(event)

/** Runs [onAction] once the full-screen ad action of [placeName] is done. */
fun ScreenshotFileDetailFragment.registerTo(uiEvent: ActionResource, placeName: String, onAction: (Any?) -> Any?) =
    handleUiEvent(uiEvent, placeName) { onAction(it) }

/** Shows the banner or native place [placeName] in [container]. */
fun ScreenshotFileDetailFragment.attach(container: BannerNativeContainerLayout, uiResource: BannerResource, placeName: String) =
    bindBannerAd(container, uiResource, placeName)

// The expanded view of the detail layout: background, card, player, its container and the
// thumbnail it grows from.
val DetailPreviewBinding.viewBackground: View
    get() = expandedBackground

val DetailPreviewBinding.imgPhoto
    get() = ivExpandedCard

val DetailPreviewBinding.layoutVideo: View
    get() = videoPlayView

val DetailPreviewBinding.imgThumbnail: View
    get() = ivPhoto

/**
 * Returns expandedContainer, the same view the storage detail calls layoutContent.
 */
val DetailPreviewBinding.layoutDetail: View
    get() = expandedContainer

/** The play badge over the thumbnail, hidden while the expanded view is open. */
val DetailPreviewBinding.layoutPlaceholder: View
    get() = layoutVideoPlay

/** Whether the player controller is fully shown. */
fun PlayerView.e(): Boolean = isControllerFullyVisible

/** The screenshot list of the scan. */
val FileScanViewModel.scanState: StateFlow<Any?>
    get() = screenshotSize

/**
 * Returns the current value only; it does not wait for a new one.
 */
fun <T> StateFlow<T>.h(): T = value

val FileListEvent.items: List<ItemFile>
    get() = files

/**
 * Plain wrappers that take the view as an argument.
 */
fun gone(view: View) = view.gone()

fun visible(view: View) = view.visible()

fun String.cleanSystemPath(): String = toDisplayPath()

fun Long.formatSize(): String = FileMatcher.formatSize(this)

fun Long.formatDurationVideo(): String = toDurationText()

fun Context.getCurrentLanguage(): String = languageCode()

/** Click handlers of this screen are actions that return a value, which the click drops. */
fun View.setOnClick(action: () -> Any?) = setOnClickUnit { action() }

/** The expanded card keeps no zoom of its own, so there is nothing to reset before a new image. */
fun ZoomImageView.b() = reset()

/**
 * The player could not be built for the file. The app has no dialog for this, so the screen is
 * left, as the storage file detail does.
 */
fun NavigationViewModel.showImageUnavailableDialog() = navigateBack()
