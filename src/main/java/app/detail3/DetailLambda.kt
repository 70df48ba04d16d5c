/*
 * Runs the detail screen's actions by a fixed index; most return Unit, index 7 returns a new
 * PlayerEventListener and any unlisted index returns the current file's media type. Index 3
 * prepares the viewer: it loads the photo or shows the video layout, computes a zoom from the
 * thumbnail's bounds to the content area, and stores zoom-in and zoom-out animators in the
 * fragment, where DetailCallback index 3 later starts fadeInAnimator. Indexes 2 and 6 route a
 * confirmed deletion through the ad placement that DetailCallback index 5 handles.
 */
package app.detail3

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import app.gallery.ImageLoadListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elnetra.featuremain.data.PhotoFile
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType
import app.res.StringRes
import kotlinx.coroutines.launch
import ui.lifecycle.gone
import ui.lifecycle.invisible
import ui.lifecycle.visible
import app.dialog.RecoveryConfirmDeleteDialog
import adscore.AdsManager as AdActionHost
import sl.ActivityUtils
import t0.shareFile
import java.io.File

/**
 * Actions of the file detail screen, selected by index.
 */
class DetailLambda(
    private val fragment: FileDetailFragment,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return with(fragment) {
            when (index) {
                0 -> {
                    goBack()
                    Unit
                }
                1 -> {
                    // Playback is paused before the file path is shared, as it is before the
                    // delete dialog opens.
                    player?.pause()
                    requireContext().shareFile(listOf(itemFile.path))
                    Unit
                }
                2 -> {
                    player?.pause()
                    RecoveryConfirmDeleteDialog(requireContext()).apply {
                        ready = true
                        message = viewModel.getDeleteMessage()
                        // Confirming builds and runs a new instance with index 6, which shows the
                        // ad at the delete placement.
                        onConfirm = { DetailLambda(fragment, 6)() }
                    }.show()
                    Unit
                }
                3 -> {
                    val duration = animationDuration
                    // Only the first call prepares the player and lets it start once ready; later
                    // calls keep it from starting on its own.
                    if (isFirstPlay) {
                        isFirstPlay = false
                        player?.playWhenReady = true
                        player?.prepare()
                    } else {
                        player?.playWhenReady = false
                    }
                    // Any zoom still running from an earlier call is cancelled before both
                    // animators are replaced below.
                    fadeInAnimator?.cancel()
                    fadeOutAnimator?.cancel()
                    binding.viewBackground.alpha = 0f
                    // The photo view or the video layout is zoomed out of the thumbnail bounds
                    val targetView: View
                    if (itemFile is PhotoFile) {
                        binding.imgPhoto.resetScale()
                        binding.layoutVideo.gone()
                        binding.imgPhoto.visible()
                        Glide.with(fragment)
                            .load(itemFile.path)
                            .dontAnimate()
                            .listener(ImageLoadListener(fragment, 3))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.imgPhoto)
                        targetView = binding.imgPhoto
                    } else {
                        // Video fades the background in right away; for photos this fade is left
                        // to DetailCallback index 3 together with the zoom-in.
                        binding.viewBackground.animate().alpha(1f).setDuration(duration)
                        binding.imgPhoto.gone()
                        targetView = binding.layoutVideo
                    }
                    val startRect = Rect()
                    val endRect = Rect()
                    val globalOffset = Point()
                    binding.imgThumbnail.getGlobalVisibleRect(startRect)
                    binding.layoutContent.getGlobalVisibleRect(endRect, globalOffset)
                    // Shifting both rectangles by the content's global offset expresses them
                    // relative to layoutContent's top-left corner.
                    startRect.offset(-globalOffset.x, -globalOffset.y)
                    endRect.offset(-globalOffset.x, -globalOffset.y)
                    val startBounds = RectF(startRect)
                    val endBounds = RectF(endRect)
                    // Widen the start bounds to the final aspect ratio so the view scales uniformly
                    val startScale: Float
                    // Example: a 100x100 thumbnail and a 1080x1920 content area compare 0.5625
                    // against 1, so the else branch sets startScale = 100/1080 ≈ 0.0926 and delta
                    // = (1920*0.0926 - 100)/2 ≈ 38.9, truncated to 38, giving start bounds of
                    // about 100x176.
                    if (endBounds.width() / endBounds.height() > startBounds.width() / startBounds.height()) {
                        startScale = startBounds.height() / endBounds.height()
                        val delta = ((endBounds.width() * startScale - startBounds.width()) / 2).toInt().toFloat()
                        startBounds.left -= delta
                        startBounds.right += delta
                    } else {
                        startScale = startBounds.width() / endBounds.width()
                        val delta = ((endBounds.height() * startScale - startBounds.height()) / 2f).toInt().toFloat()
                        startBounds.top -= delta
                        startBounds.bottom += delta
                    }
                    // The thumbnail is hidden so only the zooming view is seen, and the info
                    // layout keeps its space while invisible.
                    binding.imgThumbnail.alpha = 0f
                    binding.layoutContent.visible()
                    binding.layoutInfo.invisible()
                    // The reveal runs in the view lifecycle scope, so it is cancelled when the
                    // fragment's view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch(block = InlineAdReveal(fragment))
                    // Scaling about the top-left corner keeps the view's X and Y at the corner of
                    // the scaled bounds, matching the left and top values animated below.
                    targetView.pivotX = 0f
                    targetView.pivotY = 0f
                    val zoomIn = AnimatorSet()
                    zoomIn.play(ObjectAnimator.ofFloat(targetView, View.X, startBounds.left, endBounds.left))
                        .with(ObjectAnimator.ofFloat(targetView, View.Y, startBounds.top, endBounds.top))
                        .with(ObjectAnimator.ofFloat(targetView, View.SCALE_X, startScale, 1f))
                        .with(ObjectAnimator.ofFloat(targetView, View.SCALE_Y, startScale, 1f))
                    zoomIn.setDuration(duration)
                    zoomIn.interpolator = DecelerateInterpolator()
                    zoomIn.addListener(FadeAnimatorListener(fragment, targetView, 0))
                    // For video the zoom-in just built is started here; for photos the zoom-in is
                    // started from callback 3 once the image loads.
                    if (fileType.value is VideoType) {
                        zoomIn.start()
                    }
                    fadeInAnimator = zoomIn
                    val zoomOut = AnimatorSet()
                    // Given one value each, these animators run from the view's current values
                    // back to the start bounds and the thumbnail scale.
                    zoomOut.play(ObjectAnimator.ofFloat(targetView, View.X, startBounds.left))
                        .with(ObjectAnimator.ofFloat(targetView, View.Y, startBounds.top))
                        .with(ObjectAnimator.ofFloat(targetView, View.SCALE_X, startScale))
                        .with(ObjectAnimator.ofFloat(targetView, View.SCALE_Y, startScale))
                    zoomOut.setDuration(duration)
                    zoomOut.interpolator = DecelerateInterpolator()
                    zoomOut.addListener(FadeAnimatorListener(fragment, targetView, 1))
                    // The zoom-out is only stored here, not started.
                    fadeOutAnimator = zoomOut
                    Unit
                }
                4 -> {
                    // Indexes 4 and 5 make the same call, opening the file in an external app with
                    // the message to show when none can open it.
                    ActivityUtils.openFile(requireActivity(), File(itemFile.path), getString(StringRes.no_app_can_open_file))
                    Unit
                }
                5 -> {
                    ActivityUtils.openFile(requireActivity(), File(itemFile.path), getString(StringRes.no_app_can_open_file))
                    Unit
                }
                // Uses the same placement name that DetailCallback index 5 pairs with callback 0,
                // which selects the file.
                6 -> {
                    (getActionHost() as AdActionHost).showAdAtPlace(requireActivity(), "action_delete_in_detail")
                    Unit
                }
                7 -> PlayerEventListener(fragment)
                else -> if (itemFile is PhotoFile) PhotoType else VideoType
            }
        }
    }
}
