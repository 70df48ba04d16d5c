/*
 * Runs when the fragment's enter animation (kind 0) or exit animation (any other kind) ends or is
 * cancelled, and clears the matching animator reference. In the exit case it also restores the
 * screen: the photo is fully opaque, the expanded container is hidden, the view's y is reset and
 * the expanded image's Glide load is cleared.
 */
package app.detail2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.bumptech.glide.Glide

class DetailAnimatorListener(
    private val fragment: ScreenshotFileDetailFragment,
    private val view: View,
    private val kind: Int,
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            0 -> {
                fragment.enterAnimator = null
                // A cancelled enter animation can stop mid-slide, so y is put back to 0. A
                // finished one keeps its final position.
                view.y = 0f
            }
            else -> {
                val detailFragment = fragment
                detailFragment.binding.ivPhoto.alpha = 1f
                detailFragment.binding.expandedContainer.visibility = View.INVISIBLE
                view.y = 0f
                Glide.with(detailFragment)
                    .clear(detailFragment.binding.ivExpandedCard)
                // Once exitAnimator is null, a later hideControls call just hides the container
                // instead of animating.
                detailFragment.exitAnimator = null
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                fragment.enterAnimator = null
            }
            else -> {
                val detailFragment = fragment
                detailFragment.binding.ivPhoto.alpha = 1f
                Glide.with(detailFragment)
                    .clear(detailFragment.binding.ivExpandedCard)
                detailFragment.binding.expandedContainer.visibility = View.INVISIBLE
                view.y = 0f
                detailFragment.exitAnimator = null
            }
        }
    }
}
