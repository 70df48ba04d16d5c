/*
 * Clears one of the fragment's animator fields when its animation ends or is cancelled: caseIndex
 * 0 nulls enterAnimatorSet, and any other value nulls exitAnimatorSet. The exit path first
 * restores the content view's alpha, hides the overlay, puts the view back at Y 0 and clears the
 * Glide image.
 */
package app.gallery

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.bumptech.glide.Glide

class ImageFadeListener(val fragment: FileDetailFragment, val view: View, val caseIndex: Int) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        when (caseIndex) {
            0 -> {
                fragment.enterAnimatorSet = null
                // Only cancelling moves the view back to Y 0 here; a normal end of this animation
                // leaves Y as it is.
                view.setY(0.0f)
            }
            else -> {
                fragment.binding.contentView.setAlpha(1.0f)
                // 4 is View.INVISIBLE, so the overlay keeps its layout space while hidden.
                fragment.binding.overlayView.setVisibility(4)
                view.setY(0.0f)
                Glide.with(fragment).clear(fragment.binding.imageView)
                fragment.exitAnimatorSet = null
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (caseIndex) {
            0 -> {
                fragment.enterAnimatorSet = null
            }
            else -> {
                fragment.binding.contentView.setAlpha(1.0f)
                Glide.with(fragment).clear(fragment.binding.imageView)
                fragment.binding.overlayView.setVisibility(4)
                view.setY(0.0f)
                fragment.exitAnimatorSet = null
            }
        }
    }
}
