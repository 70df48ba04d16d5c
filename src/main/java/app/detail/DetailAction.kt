/*
 * Bundles several behaviours of a file detail fragment into one zero-argument function object, and
 * runs the one chosen by the integer kind given at construction inside the scope of the owning
 * FileDetailFragment. Each call returns the value of its branch, so depending on kind the caller
 * gets a media type, the parent fragment, a listener or Unit. The largest branch builds the zoom
 * from the thumbnail to the full content view. It prepares playback, loads the photo or shows the
 * video layout, works out the start bounds and scale, and stores show and hide animators on the
 * owner, with ZoomTransitionListener instances attached to both.
 */
package app.detail

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.elnetra.featuremain.data.PhotoFile
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType
import app.ui.hilt.OpenConfirmDeleteFile
import app.ui.hilt.OpenFileDetail
import app.gallery.ImageLoadListener
import kotlinx.coroutines.launch
import res.R
import app.ui.windowutil.openFile
import java.io.File

class DetailAction(val owner: FileDetailFragment, val kind: Int) : () -> Any {

    /**
     * Kinds 6 and 7 run the same code, and any kind outside 0 to 8 behaves like kind 1 by
     * returning the parent fragment.
     */
    override operator fun invoke(): Any =
        when (kind) {
            // Returns PhotoType for a PhotoFile item and VideoType for any other item.
            0 -> owner.run {
                if (itemFile is PhotoFile) {
                    PhotoType
                } else {
                    VideoType
                }
            }

            1 -> owner.run {
                requireParentFragment()
            }

            2 -> owner.run {
                closeDetail()
            }

            3 -> owner.run {
                // The player is nullable, so the pause call does nothing when no player exists.
                player?.pause()
                postAction(OpenFileDetail(itemFile.toMediaItem()))
            }

            4 -> owner.run {
                player?.pause()
                controlViewModel.value.sendEvent(OpenConfirmDeleteFile(true))
            }

            5 -> owner.run {
                // Read once so the show animator, the hide animator and the video background fade
                // all share one duration.
                val duration = animationDuration
                // shouldAutoPlay works as a one-shot flag: the first run prepares and starts
                // playback and clears it, and later runs only turn playWhenReady off.
                if (shouldAutoPlay) {
                    shouldAutoPlay = false
                    player?.setPlayWhenReady(true)
                    player?.prepare()
                } else {
                    player?.setPlayWhenReady(false)
                }
                // Any running zoom is cancelled before both animators are replaced below, so an
                // old animation does not keep moving the view.
                showAnimator?.cancel()
                hideAnimator?.cancel()
                binding.viewBackground.alpha = 0f
                // The view to zoom is imgPhoto for photos and layoutVideo otherwise; for photos
                // the background stays at alpha 0 here.
                val view = if (itemFile is PhotoFile) {
                    binding.imgPhoto.reset()
                    gone(binding.layoutVideo)
                    visible(binding.imgPhoto)
                    // Glide loads asynchronously, and ImageLoadListener receives the load result.
                    Glide.with(this)
                        .load(itemFile.path)
                        .centerCrop()
                        .listener(ImageLoadListener(this, 1))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .into(binding.imgPhoto)
                    binding.imgPhoto
                } else {
                    binding.viewBackground.animate().alpha(1f).duration = duration
                    gone(binding.imgPhoto)
                    binding.layoutVideo
                }
                val startBounds = Rect()
                val finalBounds = Rect()
                val globalOffset = Point()
                // Subtracting the content's global origin from both rects makes the X/Y values
                // animated below relative to the content layout.
                binding.imgThumbnail.getGlobalVisibleRect(startBounds)
                binding.layoutContent.getGlobalVisibleRect(finalBounds, globalOffset)
                startBounds.offset(-globalOffset.x, -globalOffset.y)
                finalBounds.offset(-globalOffset.x, -globalOffset.y)
                val startBoundsF = RectF(startBounds)
                val finalBoundsF = RectF(finalBounds)
                // Widen the start bounds to the final aspect ratio so the zoom keeps proportions
                val startScale: Float = if (finalBoundsF.width() / finalBoundsF.height() > startBoundsF.width() / startBoundsF.height()) {
                    val startScale = startBoundsF.height() / finalBoundsF.height()
                    val startWidth: Float = startScale * finalBoundsF.width()
                    val deltaWidth: Float = (startWidth - startBoundsF.width()) / 2
                    startBoundsF.left -= deltaWidth.toInt()
                    startBoundsF.right += deltaWidth.toInt()
                    startScale
                } else {
                    // Example: final 1080x1920 and thumbnail 200x200 give a final ratio of 0.5625,
                    // which is not above 1, so startScale = 200/1080 ≈ 0.185 and startHeight ≈
                    // 355.6. deltaHeight ≈ 77.8 is truncated to 77, so top and bottom each grow by
                    // 77 pixels.
                    val startScale = startBoundsF.width() / finalBoundsF.width()
                    val startHeight: Float = startScale * finalBoundsF.height()
                    val deltaHeight: Float = (startHeight - startBoundsF.height()) / 2
                    startBoundsF.top -= deltaHeight.toInt()
                    startBoundsF.bottom += deltaHeight.toInt()
                    startScale
                }
                // The thumbnail is hidden so only the zooming view is seen.
                binding.imgThumbnail.alpha = 0f
                visible(binding.layoutContent)
                invisible(binding.layoutOverlay)
                // lifecycleScope cancels this coroutine when the fragment's view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    runEnterTransition()
                }
                // A top-left pivot makes scaling grow from the X/Y corner, which matches bounds
                // taken from left and top.
                view.pivotX = 0f
                view.pivotY = 0f
                showAnimator = AnimatorSet().apply {
                    play(ObjectAnimator.ofFloat(view, View.X, startBoundsF.left, finalBoundsF.left))
                        .with(ObjectAnimator.ofFloat(view, View.Y, startBoundsF.top, finalBoundsF.top))
                        .with(ObjectAnimator.ofFloat(view, View.SCALE_X, startScale, 1f))
                        .with(ObjectAnimator.ofFloat(view, View.SCALE_Y, startScale, 1f))
                    this.duration = duration
                    interpolator = DecelerateInterpolator()
                    addListener(ZoomTransitionListener(owner, view, 0))
                    // Started here only when pendingLazy holds VideoType; otherwise it stays
                    // stored until DetailUiHandler kind 3 starts it.
                    if (pendingLazy.value is VideoType) {
                        this.start()
                    }
                }

                // Only end values are given, so when started it animates from the view's current
                // position and scale back to the thumbnail bounds; it is not started here.
                hideAnimator = AnimatorSet().apply {
                    play(ObjectAnimator.ofFloat(view, View.X, startBoundsF.left)).apply {
                        with(ObjectAnimator.ofFloat(view, View.Y, startBoundsF.top))
                        with(ObjectAnimator.ofFloat(view, View.SCALE_X, startScale))
                        with(ObjectAnimator.ofFloat(view, View.SCALE_Y, startScale))
                    }
                    this.duration = duration
                    interpolator = DecelerateInterpolator()
                    addListener(ZoomTransitionListener(owner, view, 1))
                }
            }

            6 -> owner.run {
                // Opens the file in an external app and passes the string shown when no app can
                // open it.
                requireActivity().openFile(File(itemFile.path), getString(R.string.no_app_can_open_file))
            }

            7 -> owner.run {
                requireActivity().openFile(File(itemFile.path), getString(R.string.no_app_can_open_file))
            }

            8 -> owner.run {
                PlayerEventListener(this)
            }

            else -> owner.run {
                requireParentFragment()
            }
        }
}
