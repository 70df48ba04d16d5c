/*
 * Runs one viewer action on a FileDetailFragment, chosen by actionId, and returns either Unit or a
 * value the caller asked for. Ids 0 to 8 cover these actions: going back, opening the file in
 * another app, building a listener, returning the parent fragment, picking PhotoType or VideoType,
 * sharing the item, and dispatching a detail event. Any other id prepares the full view and builds
 * an enter and an exit zoom animator set, storing both on the fragment. The enter set is started
 * here only when the preview type is a video.
 */
package app.gallery

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.gallery.ViewerExpandContinuation as ActionContinuation
import app.gallery.FileDetailEvent
import app.event.ShareItemsEvent
import ui.lifecycle.gone
import ui.lifecycle.invisible
import ui.lifecycle.visible
import sl.ActivityUtils as FileOpener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.PhotoFile
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewerActionFunction(
    private val fragment: FileDetailFragment,
    private val actionId: Int
) : Function0<Any?> {

    /**
     * Every branch returns at once, so ids never fall through; ids 1 and 2 share a branch, and so
     * do ids 4 and 6.
     */
    override fun invoke(): Any? {
        val b1 = fragment
        when (actionId) {
            0 -> {
                b1.onBackPressed()
                return Unit
            }
            1, 2 -> {
                val activity: FragmentActivity = b1.requireActivity()
                // The path comes from the fragment's current item, so an item must be set before
                // these ids run.
                val file = File(b1.getItemFile2().filePath)
                val string = b1.getString(R.string.no_app_can_open_file)
                FileOpener.open(activity, file, string)
                return Unit
            }
            3 -> return FileDetailListener(b1)
            4, 6 -> return b1.requireParentFragment()
            5 -> return if (b1.getItemFile2() is PhotoFile) PhotoType else VideoType
            7 -> {
                b1.sendEvent(ShareItemsEvent(listOf(b1.getItemFile2())))
                return Unit
            }
            8 -> {
                b1.hostViewModel().dispatch(FileDetailEvent())
                return Unit
            }
            // Starts playback if needed and builds the zoom animations between the thumbnail and the full view.
            else -> {
                val duration = b1.animationDuration
                // firstLoad makes only the first run prepare the player and set it to play; later
                // runs only pause by clearing playWhenReady, and a null player makes both steps
                // no-ops.
                if (b1.firstLoad) {
                    b1.firstLoad = false
                    b1.player?.playWhenReady = true
                    b1.player?.prepare()
                } else {
                    b1.player?.playWhenReady = false
                }
                // Both earlier sets are cancelled first, so an old zoom cannot keep moving the
                // same view while the new sets are built.
                b1.enterAnimatorSet?.cancel()
                b1.exitAnimatorSet?.cancel()
                b1.getBinding3().viewBackground.setAlpha(0.0F)
                val f: View
                if (b1.getItemFile2() is PhotoFile) {
                    b1.getBinding3().ivPhoto.resetZoom()
                    b1.getBinding3().playerView.gone()
                    b1.getBinding3().ivPhoto.visible()
                    Glide.with(b1).load(b1.getItemFile2().filePath)
                        .dontAnimate()
                        .listener(PhotoLoadListener(b1, 0))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(b1.getBinding3().ivPhoto)
                    f = b1.getBinding3().ivPhoto
                } else {
                    b1.getBinding3().viewBackground.animate().alpha(1.0F).setDuration(duration)
                    b1.getBinding3().ivPhoto.gone()
                    f = b1.getBinding3().playerView
                }
                // Both rects are taken in global coordinates and then shifted by the container's
                // global origin, which makes them relative to the container.
                val rect = Rect()
                val rect1 = Rect()
                val point = Point()
                b1.getBinding3().ivThumbnail.getGlobalVisibleRect(rect)
                b1.getBinding3().layoutContainer.getGlobalVisibleRect(rect1, point)
                rect.offset(-point.x, -point.y)
                rect1.offset(-point.x, -point.y)
                val f1 = RectF(rect)
                val f3 = RectF(rect1)
                val f4: Float
                // The start rect is grown to the container's aspect ratio, with f4 as the start
                // scale. Example: thumbnail 100x100 and container 400x200 give 2 > 1, so f4 =
                // 100/200 = 0.5 and f5 = (400*0.5-100)/2 = 50, which turns the thumbnail rect into
                // a 200x100 start rect.
                if (f3.width() / f3.height() > f1.width() / f1.height()) {
                    f4 = f1.height() / f3.height()
                    val f5 = (f3.width() * f4 - f1.width()) / 2
                    val left = f1.left
                    val f6 = f5.toInt()
                    f1.left = left - f6
                    f1.right += f6
                } else {
                    // Otherwise the widths are matched and the rect grows vertically, with the
                    // half-growth cut to an int before it is applied.
                    f4 = f1.width() / f3.width()
                    val f5 = (f3.height() * f4 - f1.height()) / 2.0F
                    val top = f1.top
                    val f6 = f5.toInt()
                    f1.top = top - f6
                    f1.bottom += f6
                }
                b1.getBinding3().ivThumbnail.setAlpha(0.0F)
                b1.getBinding3().layoutContainer.visible()
                b1.getBinding3().layoutActions.invisible()
                val viewLifecycleOwner: LifecycleOwner = b1.viewLifecycleOwner
                // Launched in the view's lifecycle scope, so it is cancelled together with the
                // fragment's view.
                viewLifecycleOwner.lifecycleScope.launch(
                    block = ActionContinuation(b1, null, 1) as suspend CoroutineScope.() -> Unit
                )
                // With the pivot at the top-left corner, scaling keeps that corner at X and Y, so
                // position plus scale places the view exactly over the start rect.
                f.pivotX = 0.0F
                f.pivotY = 0.0F
                val set = AnimatorSet()
                // The enter set moves the view from the start rect's corner to the container's
                // corner and scales it from f4 to 1.
                val builder = set.play(ObjectAnimator.ofFloat(f, View.X, f1.left, f3.left))
                builder.with(ObjectAnimator.ofFloat(f, View.Y, f1.top, f3.top))
                builder.with(ObjectAnimator.ofFloat(f, View.SCALE_X, f4, 1.0F))
                builder.with(ObjectAnimator.ofFloat(f, View.SCALE_Y, f4, 1.0F))
                set.duration = duration
                set.interpolator = DecelerateInterpolator()
                set.addListener(FileLoadAnimationListener(b1, f, 0))
                // Video items start the set just built right away.
                if (b1.previewType.value is VideoType) {
                    set.start()
                }
                b1.enterAnimatorSet = set
                // The exit set gives only end values, so it animates from wherever the view is
                // when it starts back to the start rect at scale f4.
                val set2 = AnimatorSet()
                val builder4 = set2.play(ObjectAnimator.ofFloat(f, View.X, f1.left))
                builder4.with(ObjectAnimator.ofFloat(f, View.Y, f1.top))
                builder4.with(ObjectAnimator.ofFloat(f, View.SCALE_X, f4))
                builder4.with(ObjectAnimator.ofFloat(f, View.SCALE_Y, f4))
                set2.duration = duration
                set2.interpolator = DecelerateInterpolator()
                set2.addListener(FileLoadAnimationListener(b1, f, 1))
                b1.exitAnimatorSet = set2
                return Unit
            }
        }
    }
}
