package app.detail4

import adscore.AdsManager
import activity.navigateBack
import android.view.View
import app.binding.DetailPreviewBinding
import app.res.ResourceIds
import com.elnetra.base.customviews.zoomlayout.ZoomImageView
import ads.ActionResource
import ads.BannerResource
import androidx.appcompat.widget.AppCompatImageView
import androidx.media3.ui.PlayerView
import app.binding.PlayerControllerBinding
import app.event.ScreenEvent
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import ads.AdmobManager
import android.app.Activity
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.VideoFile
import prefs.AppPreferences

// The duplicate file detail screen calls the base screen and the player by the names of the build
// it was taken from. These give each such name the call it stands for.

fun FileDetailFragment.appPreferences(): AppPreferences = repository

/**
 * Inside, adsManager without parentheses resolves to the property, not to this function.
 */
fun FileDetailFragment.adsManager(): AdsManager = adsManager

/** Play length of a video; other files have none. */
val ItemFile.duration: Long
    get() = (this as? VideoFile)?.duration ?: 0L

/**
 * Replaces the whole playlist and resets the position to its default.
 */
fun ExoPlayer.S(mediaItems: List<MediaItem>) = setMediaItems(mediaItems)

/**
 * The listener stays attached until it is removed.
 */
fun ExoPlayer.q(listener: Player.Listener) = addListener(listener)

/** Shows the full-screen ad of the place without forcing it (the interval rule applies). */
fun AdmobManager.showInterstitial(activity: Activity, placeName: String) =
    showInterstitial(activity, placeName, false)

/** Whether the player controller is fully shown. */
fun PlayerView.e(): Boolean = isControllerFullyVisible

val ItemFile.isSelected: Boolean
    get() = selected

/**
 * Goes through dispatchEvent, not the view model's sendEvent.
 */
fun FileDetailFragment.sendEvent(event: ScreenEvent) = dispatchEvent(event)

/**
 * The handler receives the result as given, null included.
 */
fun FileDetailFragment.registerAction(
    uiResource: ActionResource,
    placeName: String,
    handler: (Any?) -> Unit,
) = handleUiEvent(uiResource, placeName, handler)

fun FileDetailFragment.bindBannerNative(
    container: BannerNativeContainerLayout,
    uiResource: BannerResource,
    placeName: String,
) = bindBannerAd(container, uiResource, placeName)

val FileDetailFragment.controllerBinding5: PlayerControllerBinding
    get() = controllerBinding

val PlayerControllerBinding.volumeButton: AppCompatImageView
    get() = volumeIcon

val FileDetailFragment.actionHost: AdsManager
    get() = adsManager

val FileDetailFragment.itemFile6: ItemFile
    get() = itemFile

/**
 * viewModel.navigateBack resolves on the view model receiver, so this does not call itself.
 */
fun FileDetailFragment.navigateBack() = viewModel.navigateBack()

/** Backdrop of the expanded preview. */
val DetailPreviewBinding.backgroundView: View
    get() = expandedBackground

/** Expanded photo. */
val DetailPreviewBinding.photoView: ZoomImageView
    get() = ivExpandedCard

/** Thumbnail in the info part, the start of the zoom. */
val DetailPreviewBinding.thumbnailView: View
    get() = ivPhoto

/** The scrolling info part, hidden while the preview is open. */
val DetailPreviewBinding.collapsedContainer: View
    get() = root.findViewById(ResourceIds.content)

