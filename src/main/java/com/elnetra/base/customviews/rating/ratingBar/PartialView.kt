package com.elnetra.base.customviews.rating.ratingBar

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import app.drawables.R

/**
 * One star of CustomRatingBar: the empty star with the full star drawn over it, clipped from the
 * start to the filled part. The tag holds the star's position, 1 for the first star
 * (RatingCalculator reads it).
 */
class PartialView(context: Context, position: Int, size: Int) : FrameLayout(context) {

    private val filledView = ImageView(context)
    private val emptyView = ImageView(context)

    init {
        // Stored boxed; CustomRatingBar casts it back with as Int, so it must stay an Int.
        tag = position
        emptyView.setImageResource(R.drawable.ic_star_rate_empty)
        filledView.setImageDrawable(
            ClipDrawable(context.getDrawable(R.drawable.ic_star_rate_full), Gravity.START, ClipDrawable.HORIZONTAL)
        )
        addView(emptyView, LayoutParams(size, size))
        // Added after the empty star so the full star draws on top of it.
        addView(filledView, LayoutParams(size, size))
        setEmpty()
    }

    fun setFilled() {
        filledView.setImageLevel(FULL_LEVEL)
    }

    fun setEmpty() {
        filledView.setImageLevel(0)
    }

    /**
     * Fills the fractional part of [rating], e.g. half the star for 2.5; a whole rating fills the
     * star completely.
     */
    fun setPartialFilled(rating: Float) {
        // rating % 1 is the fraction: 2.5 gives 0.5 × 10000 = 5000.
        val level = (FULL_LEVEL * (rating % 1)).toInt()
        // Level 0 would hide the star, so a whole rating shows it full.
        filledView.setImageLevel(if (level == 0) FULL_LEVEL else level)
    }

    companion object {
        /** The level of a ClipDrawable that shows all of it. */
        private const val FULL_LEVEL = 10000
    }
}
