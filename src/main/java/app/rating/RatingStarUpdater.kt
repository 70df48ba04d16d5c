/*
 * Runnable that updates one rating star, filling it partially or fully, then plays scale
 * animations when its index equals the partial fill.
 */
package app.rating

import android.view.animation.AnimationUtils
import app.drawables.R
import com.elnetra.base.customviews.rating.ratingBar.CustomRatingBar
import com.elnetra.base.customviews.rating.ratingBar.PartialView

class RatingStarUpdater(
	private val starIndex: Int,
	private val ratingValue: Double,
	private val partialView: PartialView,
	private val partialFill: Float,
	private val ratingBar: CustomRatingBar
) : Runnable {

	override fun run() {
		// Exact equality: only the star whose index equals the rating, e.g. 3 against 3.0, gets
		// the partial fill.
		if (starIndex.toDouble() == ratingValue) {
			partialView.setPartialFilled(partialFill)
		} else {
			partialView.setFilled()
		}

		if (starIndex.toFloat() == partialFill) {
			val scaleUp = AnimationUtils.loadAnimation(
				ratingBar.context,
				R.anim.rate_scale_up
			)
			val scaleDown = AnimationUtils.loadAnimation(
				ratingBar.context,
				R.anim.rate_scale_down
			)
			partialView.startAnimation(scaleUp)
			partialView.startAnimation(scaleDown)
		}
	}
}
