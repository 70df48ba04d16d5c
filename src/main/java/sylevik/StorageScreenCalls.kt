package sylevik

import ads.ActionResource
import ads.BannerResource
import adscore.AdsManager
import app.screen.FilterHost
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import executors.AppExecutors
import scan.VolumeItem
import com.elnetra.featuremain.data.AlbumType
import com.elnetra.featuremain.data.OtherType
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType

/** The screen's ad manager, under the name the storage screen uses. */
val FilterHost.admobManager: AdsManager
    get() = adsManager

/**
 * The host's prefsService is handed out as the AppExecutors that storage screen code asks for.
 */
fun FilterHost.getAppExecutors(): AppExecutors = prefsService

/** Runs [onAction] with 0 once the ad action of [placeName] has completed. */
fun FilterHost.handleActionResource(uiResource: ActionResource, placeName: String, onAction: (Any?) -> Any?) {
    // The ad action's own result is never passed on; onAction always receives 0.
    handleUiEvent(uiResource, placeName) { onAction(0) }
}

/** Shows the banner or native ad resource of [placeName] in [container]. */
fun FilterHost.handleBannerResource(container: BannerNativeContainerLayout, uiResource: BannerResource, placeName: String) =
    bindBannerAd(container, uiResource, placeName)

/** Shows the storage rows of [items]. */
fun VolumeStorageAdapter.setData(items: List<VolumeItem>) = submitList(items)

/**
 * A row click: hands the row's file type and album type to the click listener (audio, documents
 * and others are other files that differ by album type); unknown keys are ignored.
 */
fun VolumeStorageAdapter.openAlbum(item: VolumeItem) {
    // Keys are matched exactly. Any other key, or a null clickListener, does nothing. Audio,
    // documents and others share OtherType and differ only by album type.
    when (item.key) {
        "images" -> clickListener?.invoke(PhotoType, AlbumType.All)
        "videos" -> clickListener?.invoke(VideoType, AlbumType.All)
        "audio" -> clickListener?.invoke(OtherType, AlbumType.Audio)
        "documents" -> clickListener?.invoke(OtherType, AlbumType.Document)
        "others" -> clickListener?.invoke(OtherType, AlbumType.Other)
    }
}
