/*
 * Finishes the fragment's show and hide animations, using flag 0 for show and any other flag for
 * hide. Either path clears the fragment's matching animator field, and a null hideAnimator makes
 * hideController hide the container directly. The hide path restores the photo's alpha, clears the
 * expanded image with Glide, makes the container invisible and resets the overlay's y. A show that
 * is cancelled also resets y, but a show that ends does not.
 */
package app.detail4

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.bumptech.glide.Glide

/** A listener to fade animation. */
class FadeAnimationListener(fragment: FileDetailFragment, overlay: View, flag: Int) :
  AnimatorListenerAdapter() {
  val fragment: FileDetailFragment
  val overlay: View
  val flag: Int

  init {
    this.fragment = fragment
    this.overlay = overlay
    this.flag = flag
  }

  override fun onAnimationEnd(animation: Animator) {
    when (flag) {
      0 -> {
        fragment.showAnimator = null
      }

      else -> {
        fragment.binding.ivPhoto.alpha = 1f
        Glide.with(fragment)
            .clear(fragment.binding.ivExpandedCard)
        fragment.binding.expandedContainer.visibility = View.INVISIBLE
        overlay.y = 0f
        fragment.hideAnimator = null
      }
    }
  }

  override fun onAnimationCancel(animation: Animator) {
    when (flag) {
      0 -> {
        fragment.showAnimator = null
        overlay.y = 0f
      }

      else -> {
        fragment.binding.ivPhoto.alpha = 1f
        fragment.binding.expandedContainer.visibility = View.INVISIBLE
        overlay.y = 0f
        Glide.with(fragment)
            .clear(fragment.binding.ivExpandedCard)
        fragment.hideAnimator = null
      }
    }
  }
}
