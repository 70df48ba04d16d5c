/*
 * Resets the detail screen when one of its two AnimatorSets ends or is cancelled. Index 0 is used
 * for the fade-in set, and any other index for the fade-out set. Each path sets the matching field
 * on the fragment back to null, so hideControls falls back to hiding at once once a set has
 * finished.
 */
package app.detail3

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.bumptech.glide.Glide

class FadeAnimatorListener(
    private val fragment: FileDetailFragment,
    private val view: View,
    private val index: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (index) {
            0 -> { fragment.fadeInAnimator = null }
            else -> {
                // Fade-out brings the thumbnail back to full opacity, drops the Glide request on
                // ivPhoto and puts the view back at y = 0.
                fragment.binding.ivVideoPlay.alpha = 1f
                Glide.with(fragment).clear(fragment.binding.ivPhoto)
                fragment.binding.expandedContainer.visibility = View.INVISIBLE
                view.y = 0f
                fragment.fadeOutAnimator = null
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (index) {
            0 -> {
                fragment.fadeInAnimator = null
                view.y = 0f
            }
            else -> {
                fragment.binding.ivVideoPlay.alpha = 1f
                fragment.binding.expandedContainer.visibility = View.INVISIBLE
                view.y = 0f
                Glide.with(fragment).clear(fragment.binding.ivPhoto)
                fragment.fadeOutAnimator = null
            }
        }
    }

}
