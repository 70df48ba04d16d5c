/*
 * Carries out one detail-screen action, chosen by the integer given at construction, against a
 * FileDetailFragment whose state it reads and writes directly. Most codes run a side effect and
 * return Unit; code 4 returns a PlayerListener and code 5 returns the media type. Code 1 does the
 * most work. It shows the photo or player view, measures the thumbnail and container bounds, and
 * builds the expand and collapse animators, which it stores on the fragment so other code can run
 * or cancel them.
 */
package app.detail4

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
import ads.AdmobManager
import com.bumptech.glide.Glide
import com.elnetra.featuremain.data.PhotoFile
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType
import com.elnetra.featuremain.ui.FeatureMainViewModel
import app.util.ContentQueryHelper
import featuremain.R
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ui.lifecycle.gone
import ui.lifecycle.invisible
import ui.lifecycle.visible
import sl.ActivityUtils
import app.player.*
import com.bumptech.glide.load.engine.DiskCacheStrategy

class DetailAction(
    private val fragment: FileDetailFragment,
    private val action: Int
) : () -> Any {
    override fun invoke(): Any {
        // Codes 0 to 7 each pick a branch, and any other value falls through to sharing the
        // current file.
        when(action) {
            0 -> {
                fragment.player?.h()
                RecoveryConfirmDeleteDialog(fragment.requireContext()).apply {
                    ready = true
                    // This cast throws if controllerViewModel is not a FeatureMainViewModel; the
                    // actionHost cast to AdmobManager here and in code 6 throws the same way.
                    deleteConfig = (fragment.controllerViewModel as FeatureMainViewModel).deleteConfig
                    onConfirm = {
                        (fragment.actionHost as AdmobManager).showAdAtPlace(fragment.requireActivity(), "action_delete_in_detail")
                    }
                    show()
                }
            }
            1 -> {
                val shortAnimationDuration = fragment.animDuration
                // isFirstLoad is cleared on the first run, so U(true) and N() run at most once per
                // fragment and later runs pass false to U.
                if (fragment.isFirstLoad) {
                    fragment.isFirstLoad = false
                    fragment.player?.U(true)
                    fragment.player?.N()
                } else {
                    fragment.player?.U(false)
                }
                // Animations left over from an earlier run are cancelled before new animators
                // replace these fields, so an old set does not keep moving the same view.
                fragment.showAnimator?.cancel()
                fragment.hideAnimator?.cancel()
                fragment.binding.backgroundView.setAlpha(0f)
                // thumbView is the view to animate. For a PhotoFile it is the photo view, reset
                // and loaded by Glide; for any other item it is the player view, and the
                // background fades in over the same duration.
                val thumbView = if (fragment.itemFile6 is PhotoFile) {
                    fragment.binding.photoView.reset()
                    fragment.binding.playerView.gone()
                    fragment.binding.photoView.visible()
                    Glide.with(fragment).load(fragment.itemFile6.path)
                        .centerCrop()
                        .listener(ImageLoadListener(fragment, 4)).diskCacheStrategy(DiskCacheStrategy.ALL).into(fragment.binding.photoView)
                    fragment.binding.photoView
                } else {
                    fragment.binding.backgroundView.animate().alpha(1f).setDuration(shortAnimationDuration)
                    fragment.binding.photoView.gone()
                    fragment.binding.playerView
                }

                // Start bounds come from the thumbnail, final bounds from the container, both relative to the container's offset
                val startBoundsInt = Rect()
                val finalBoundsInt = Rect()
                val globalOffset = Point()
                fragment.binding.thumbnailView.getGlobalVisibleRect(startBoundsInt)
                fragment.binding.expandedContainer.getGlobalVisibleRect(finalBoundsInt, globalOffset)
                // Subtracting the container's global offset from both rects puts them in the
                // expanded container's coordinates.
                startBoundsInt.offset(-globalOffset.x, -globalOffset.y)
                finalBoundsInt.offset(-globalOffset.x, -globalOffset.y)

                val startBounds = RectF(startBoundsInt)
                val finalBounds = RectF(finalBoundsInt)

                // Extend the start bounds to the final bounds' aspect ratio and compute the start scale
                val startScale: Float
                // Example: a 200x200 thumbnail and a 1080x1920 container give ratios 1 and 0.5625,
                // so the else branch runs. There startScale = 200/1080 ≈ 0.185, startHeight ≈
                // 355.6 and deltaHeight ≈ 77.8, so the start rect grows by 77 px at the top and at
                // the bottom to match the container's shape.
                if ((finalBounds.width() / finalBounds.height() > startBounds.width() / startBounds.height())) {

                    startScale = startBounds.height() / finalBounds.height()
                    val startWidth: Float = startScale * finalBounds.width()
                    val deltaWidth: Float = (startWidth - startBounds.width()) / 2
                    startBounds.left -= deltaWidth.toInt()
                    startBounds.right += deltaWidth.toInt()
                } else {
                    startScale = startBounds.width() / finalBounds.width()
                    val startHeight: Float = startScale * finalBounds.height()
                    val deltaHeight: Float = (startHeight - startBounds.height()) / 2
                    startBounds.top -= deltaHeight.toInt()
                    startBounds.bottom += deltaHeight.toInt()
                }

                fragment.binding.thumbnailView.setAlpha(0f)
                fragment.binding.expandedContainer.visible()
                fragment.binding.collapsedContainer.invisible()

                // The controller is shown or hidden from the first value of controllerVisibility,
                // collected on the view lifecycle scope so that the work stops with the view.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val showController = fragment.detailViewModel.controllerVisibility.first()
                    fragment.updateViewByState(showController)
                }

                // Expand animation: move and scale the view from the start bounds to the final bounds.
                thumbView.pivotX = 0f
                thumbView.pivotY = 0f

                val set = AnimatorSet().apply {
                    play(ObjectAnimator.ofFloat(thumbView, View.X, startBounds.left, finalBounds.left))
                        .with(ObjectAnimator.ofFloat(thumbView, View.Y, startBounds.top, finalBounds.top))
                        .with(ObjectAnimator.ofFloat(thumbView, View.SCALE_X, startScale, 1f))
                        .with(ObjectAnimator.ofFloat(thumbView, View.SCALE_Y, startScale, 1f))
                    duration = shortAnimationDuration
                    interpolator = DecelerateInterpolator()
                    addListener(FadeAnimationListener(fragment, thumbView, 0))
                }
                // The set just built is started for videos, and it is stored as showAnimator
                // after this check.
                if (fragment.lazyDelegate.value is VideoType) {
                    set.start()
                }
                // The collapse set below is built but not started here; it is only stored in
                // hideAnimator.
                fragment.showAnimator = set

                // Collapse animation: move and scale the view back to the start bounds.
                AnimatorSet().apply {
                    // Each animator gets only an end value, so it starts from the view's current
                    // property value whenever the set is run.
                    play(ObjectAnimator.ofFloat(thumbView, View.X, startBounds.left)).apply {
                        with(ObjectAnimator.ofFloat(thumbView, View.Y, startBounds.top))
                        with(ObjectAnimator.ofFloat(thumbView, View.SCALE_X, startScale))
                        with(ObjectAnimator.ofFloat(thumbView, View.SCALE_Y, startScale))
                    }
                    duration = shortAnimationDuration
                    interpolator = DecelerateInterpolator()
                    addListener(FadeAnimationListener(fragment, thumbView, 1))
                    fragment.hideAnimator = this
                }
            }
            2 -> {
                ActivityUtils.openFile(fragment.requireActivity(), File(fragment.itemFile6.path), fragment.getString(R.string.no_app_can_open_file))
            }
            3 -> {
                ActivityUtils.openFile(fragment.requireActivity(), File(fragment.itemFile6.path), fragment.getString(R.string.no_app_can_open_file))
            }
            4 -> return PlayerListener(fragment)
            // Returns PhotoType for a PhotoFile and VideoType for any other item.
            5 -> return if (fragment.itemFile6 is PhotoFile) PhotoType else VideoType
            6 -> {
                (fragment.actionHost as AdmobManager).showAdAtPlace(fragment.requireActivity(), "action_delete_in_detail")
            }
            7 -> fragment.navigateBack()
            else -> {
                fragment.player?.h()
                ContentQueryHelper.shareFiles(fragment.requireContext(), listOf(fragment.itemFile6.path))
            }
        }
        // Every branch that does not return earlier yields Unit.
        return Unit
    }
}
