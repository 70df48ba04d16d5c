/*
 * Runs one action of ScreenshotFileDetailFragment when invoked as a no-argument function, with the
 * integer code picking the action. The codes cover going back, building a player listener,
 * reporting photo or video type, sharing the file, showing the delete ad placement, confirming
 * deletion, building the thumbnail-to-detail animations and opening the file externally. Code 5's
 * dialog re-enters this class with code 4. Code 6 stores its animators on the fragment so other
 * callbacks can start or cancel them. Codes 1 and 2 return values and all other codes return Unit.
 */
package app.detail2

import ads.AdmobManager
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import app.dialog.RecoveryConfirmDeleteDialog
import app.gallery.ImageLoadListener
import app.res.StringRes
import com.elnetra.featuremain.data.PhotoFile
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType
import java.io.File
import kotlinx.coroutines.launch
import sl.ActivityUtils
import app.util.ContentQueryHelper
import app.player.h
import app.player.N
import app.player.U
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ui.lifecycle.gone
import ui.lifecycle.invisible
import ui.lifecycle.visible

class DetailActionHandler(val fragment: ScreenshotFileDetailFragment, val action: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (action) {
            0 -> {
                fragment.handleBack()
                Unit
            }

            1 -> VideoPlayerListener(fragment)
            // Any item that is not a PhotoFile is reported as VideoType.
            2 -> if (fragment.itemFile4 is PhotoFile) PhotoType else VideoType
            3 -> {
                // The safe call skips this step when the fragment has no player. The same call
                // comes before the delete dialog.
                fragment.player?.h()
                ContentQueryHelper.shareFiles(
                    fragment.requireContext(),
                    listOf(fragment.itemFile4.path)
                )
                Unit
            }

            // DetailUiEventHandler code 3 registers this placement key with code 6, which deletes
            // the current file, so deletion happens through the ad callback.
            4 -> {
                (fragment.adsManager as AdmobManager).showAdAtPlace(
                    fragment.requireActivity(),
                    "action_delete_in_detail"
                )
                Unit
            }

            5 -> {
                fragment.player?.h()
                RecoveryConfirmDeleteDialog(fragment.requireContext()).apply {
                    ready = true
                    selectedCount = fragment.viewModelFlow.value.count
                    // Confirming re-invokes this class with code 4 instead of deleting directly.
                    onConfirm = { DetailActionHandler(fragment, 4)() }
                    show()
                }
                Unit
            }

            6 -> {
                val duration = fragment.animDuration
                // pendingPause is cleared as it is read, so the extra N() call happens once per
                // pending request.
                if (fragment.pendingPause) {
                    fragment.pendingPause = false
                    fragment.player?.U(true)
                    fragment.player?.N()
                } else {
                    fragment.player?.U(false)
                }
                // Animators from an earlier setup are cancelled before this run builds and stores
                // their replacements.
                fragment.enterAnimator?.cancel()
                fragment.exitAnimator?.cancel()
                fragment.viewBinding.viewBackground.alpha = 0.0f
                var contentView: View
                if (fragment.itemFile4 is PhotoFile) {
                    fragment.viewBinding.imgPhoto.b()
                    fragment.viewBinding.layoutVideo.gone()
                    fragment.viewBinding.imgPhoto.visible()
                    Glide.with(fragment).load(fragment.itemFile4.path)
                        .centerCrop()
                        .listener(ImageLoadListener(fragment, 2))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(fragment.viewBinding.imgPhoto)
                    contentView = fragment.viewBinding.imgPhoto
                } else {
                    // Only video fades the background in here. For photos the fade runs together
                    // with the enter animation in DetailUiEventHandler code 1.
                    fragment.viewBinding.viewBackground.animate().alpha(1.0f).setDuration(duration)
                    fragment.viewBinding.imgPhoto.gone()
                    contentView = fragment.viewBinding.layoutVideo
                }
                val listRect = Rect()
                val fullRect = Rect()
                val origin = Point()

                // Both rects are taken in window coordinates and then shifted by layoutDetail's
                // global origin, so they are measured from its top-left corner.
                fragment.viewBinding.imgThumbnail.getGlobalVisibleRect(listRect)
                fragment.viewBinding.layoutDetail.getGlobalVisibleRect(fullRect, origin)
                listRect.offset(-origin.x, -origin.y)
                fullRect.offset(-origin.x, -origin.y)
                val listBounds = RectF(listRect)
                val fullBounds = RectF(fullRect)
                val scaleRatio: Float
                // The thumbnail bounds are widened on one axis to match the detail layout's aspect
                // ratio, and scaleRatio maps the full layout onto them. Example: layout 1080x1920
                // (ratio 0.5625) and thumbnail 100x300 (ratio 0.333); 0.5625 > 0.333, so
                // scaleRatio = 300/1920 = 0.15625 and the margin is (168.75 - 100)/2 = 34.375,
                // truncated to 34. The bounds grow to 168 wide.
                if (fullBounds.width() / fullBounds.height() > listBounds.width() / listBounds.height()) {
                    scaleRatio = listBounds.height() / fullBounds.height()
                    val horizontalMargin = (fullBounds.width() * scaleRatio - listBounds.width()) / 2
                    listBounds.left -= horizontalMargin.toInt()
                    listBounds.right += horizontalMargin.toInt()
                } else {
                    scaleRatio = listBounds.width() / fullBounds.width()
                    val verticalMargin = (fullBounds.height() * scaleRatio - listBounds.height()) / 2
                    listBounds.top -= verticalMargin.toInt()
                    listBounds.bottom += verticalMargin.toInt()
                }
                fragment.viewBinding.imgThumbnail.alpha = 0.0f
                fragment.viewBinding.layoutDetail.visible()
                fragment.viewBinding.layoutPlaceholder.invisible()

                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.viewBinding.tvResolution.visible()
                }

                // With the pivot at the top-left, scaling grows from the X/Y corner, so animating
                // X and Y to the bounds' left and top keeps the scaled view aligned with them.
                contentView.pivotX = 0f
                contentView.pivotY = 0f
                val enterAnimation = AnimatorSet()
                enterAnimation.play(ObjectAnimator.ofFloat(contentView, View.X, listBounds.left, fullBounds.left))
                    .with(ObjectAnimator.ofFloat(contentView, View.Y, listBounds.top, fullBounds.top))
                    .with(ObjectAnimator.ofFloat(contentView, View.SCALE_X, scaleRatio, 1.0f))
                    .with(ObjectAnimator.ofFloat(contentView, View.SCALE_Y, scaleRatio, 1.0f))
                enterAnimation.setDuration(duration)
                enterAnimation.interpolator = DecelerateInterpolator()
                enterAnimation.addListener(DetailAnimatorListener(fragment, contentView, 0))
                // For video the newly built enter animation is started here; for photos, starting
                // is left to the image-load callback.
                if (fragment.fileTypeFlow.value is VideoType) {
                    enterAnimation.start()
                }
                // Stored so DetailUiEventHandler code 1 can start it for photos and a later setup
                // can cancel it.
                fragment.enterAnimator = enterAnimation
                // The exit animation runs from the current position back to the thumbnail bounds
                val exitAnimation = AnimatorSet()
                exitAnimation.play(ObjectAnimator.ofFloat(contentView, View.X, listBounds.left))
                    .with(ObjectAnimator.ofFloat(contentView, View.Y, listBounds.top))
                    .with(ObjectAnimator.ofFloat(contentView, View.SCALE_X, scaleRatio))
                    .with(ObjectAnimator.ofFloat(contentView, View.SCALE_Y, scaleRatio))
                exitAnimation.setDuration(duration)
                exitAnimation.interpolator = DecelerateInterpolator()
                exitAnimation.addListener(DetailAnimatorListener(fragment, contentView, 1))
                // Only stored here; this handler never starts the exit animation.
                fragment.exitAnimator = exitAnimation
                Unit
            }

            7 -> {
                ActivityUtils.openFile(
                    fragment.requireActivity(),
                    File(fragment.itemFile4.path),
                    fragment.getString(StringRes.no_app_can_open_file)
                )
                Unit
            }

            else -> {
                // Any code not listed opens the file with an external app, the same as code 7, and
                // passes the message shown when no app can open it.
                ActivityUtils.openFile(
                    fragment.requireActivity(),
                    File(fragment.itemFile4.path),
                    fragment.getString(StringRes.no_app_can_open_file)
                )
                Unit
            }
        }
    }

}
