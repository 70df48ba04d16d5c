/*
 * Resets the detail fragment once an animation ends or is cancelled. Index 0 clears showAnimator,
 * and on cancel it also puts the view back at y 0. Any other index restores the background alpha,
 * clears the preview image through Glide, hides the preview container, resets y and clears
 * hideAnimator.
 */
package app.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class AnimatorEndListener(
	val fragment : FileDetailFragment,
	val view : View,
	val index : Int
) : AnimatorListenerAdapter () {

	override fun onAnimationEnd ( animation : Animator ) {
		when ( index ) {
			0 -> {
				fragment.showAnimator = null
			}
			else -> {
				fragment.getBinding().backgroundView.alpha = 1f
				com.bumptech.glide.Glide.with ( fragment )
					.clear ( fragment.getBinding().previewImage )
				fragment.getBinding().previewContainer.visibility = View.INVISIBLE
				view.y = 0f
				fragment.hideAnimator = null
			}
		}
	}

	override fun onAnimationCancel ( animation : Animator ) {
		when ( index ) {
			0 -> {
				fragment.showAnimator = null
				view.y = 0f
			}
			else -> {
				fragment.getBinding().backgroundView.alpha = 1f
				fragment.getBinding().previewContainer.visibility = View.INVISIBLE
				view.y = 0f
				com.bumptech.glide.Glide.with ( fragment )
					.clear ( fragment.getBinding().previewImage )
				fragment.hideAnimator = null
			}
		}
	}
}
