package app.detail3

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.binding.DetailPreviewBinding
import app.res.ResourceIds

/**
 * The views of the storage file detail screen (layout fragment_screenshot_file_detail, the one the
 * screenshot detail shows) under the names this screen reads them by. Seven of those names stand
 * for another view than the id of the same name, as the sibling detail screens show in the same
 * places: ivVideoPlay is the thumbnail (iv_photo), ivPhoto the expanded photo (ivExpandedCard),
 * ivLeft the video's play mark (iv_video_play), layoutShare the other file's frame
 * (layout_image_other_file), ivCloseDetail the toolbar's back button (iv_left), expandedCard the
 * expanded view's close button (iv_close_detail) and bannerNativeInline the share button
 * (layout_share).
 */
class FileDetailBinding(private val views: DetailPreviewBinding) : ViewBinding {
    /**
     * The wrapped binding's root; this class adds no views of its own.
     */
    override fun getRoot(): ConstraintLayout = views.root

    /**
     * Each getter reads the wrapped binding on every call. imgThumbnail and imgPhoto below go
     * through these names, so renaming one moves which view the zoom uses.
     */
    val ivVideoPlay get() = views.ivPhoto
    val ivPhoto get() = views.ivExpandedCard
    val ivLeft get() = views.ivVideoPlay
    val layoutShare get() = views.layoutImageOtherFile
    val ivCloseDetail get() = views.ivLeft
    val expandedCard get() = views.ivCloseDetail
    val bannerNativeInline get() = views.layoutShare

    val ivOtherFile get() = views.ivOtherFile
    val tvOpenOtherFile get() = views.tvOpenOtherFile
    val tvDelete get() = views.tvDelete
    val tvName get() = views.tvName
    val tvPath get() = views.tvPath
    val tvSize get() = views.tvSize
    val tvDate get() = views.tvDate
    val tvResolution get() = views.tvResolution
    val tvLabelResolution get() = views.tvLabelResolution
    val tvDuration get() = views.tvDuration
    val tvLabelDuration get() = views.tvLabelDuration
    val toolbarLayout get() = views.toolbarLayout
    val expandedBackground get() = views.expandedBackground
    val expandedContainer get() = views.expandedContainer
    /**
     * The same view as layoutVideo below.
     */
    val playerView get() = views.videoPlayView
    val layoutBannerNativeBottom get() = views.layoutBannerNativeBottom
    /**
     * The inline ad container that InlineAdReveal shows; bannerNativeInline above is the share
     * button, not this.
     */
    val layoutBannerNativeInline get() = views.layoutBannerNativeInline

    /** Backdrop of the expanded preview. */
    val viewBackground: View get() = views.expandedBackground

    /** Thumbnail in the info part, the start of the zoom. */
    val imgThumbnail: View get() = ivVideoPlay

    /** Container of the expanded preview, the end of the zoom. */
    val layoutContent: View get() = views.expandedContainer

    /** Expanded photo. */
    val imgPhoto get() = ivPhoto

    /** Expanded video player. */
    val layoutVideo: View get() = views.videoPlayView

    /** The scrolling info part (name, path, size, date, actions). */
    val layoutInfo: View get() = root.findViewById(ResourceIds.content)
}
