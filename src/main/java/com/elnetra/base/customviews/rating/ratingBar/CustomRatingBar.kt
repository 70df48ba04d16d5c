/*
 * A five-star rating view whose value lives in rating and reaches the stars only through
 * setRating. Touches find the PartialView under the finger and ask RatingCalculator for a value. A
 * changed value goes back through setRating, which empties the stars past it and posts a fill to
 * the others. The value is kept across recreation in a SavedState, and restoring it runs setRating
 * again, so the listener fires then too.
 */
package com.elnetra.base.customviews.rating.ratingBar

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import app.rating.RatingStarUpdater
import kotlin.math.ceil

/**
 * Five stars rated by touch in whole steps (ratedialog.RateStarBottomSheet). Each star is a
 * PartialView; on a new rating every star up to it is filled by a RatingStarUpdater posted to it,
 * which also plays the scale animation on the rated star, and onRatingChangeListener gets the
 * rating.
 */
class CustomRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Called with the clamped value on every setRating, including the one run by
     * onRestoreInstanceState, not only when the user touches the bar.
     */
    var onRatingChangeListener: ((Float) -> Unit)? = null

    /**
     * setRating is the only writer and clamps the value, so it stays between 0 and 5.
     */
    var rating = 0f
        private set

    private val stars = ArrayList<PartialView>()

    init {
        orientation = HORIZONTAL
        // Star side in pixels is 40 dp times the screen density, e.g. 120 px at density 3.0.
        val size = (STAR_SIZE_DP * resources.displayMetrics.density).toInt()
        for (position in 1..NUM_STARS) {
            // Positions run from 1 to 5 and become each star's tag, which setRating compares
            // against lastFilled.
            PartialView(context, position, size).also {
                stars.add(it)
                addView(it)
            }
        }
    }

    fun setRating(value: Float) {
        rating = value.coerceIn(0f, NUM_STARS.toFloat())
        // The last star to fill. A rating of 2.5 rounds up to 3, so stars 1 to 3 get an updater
        // and stars 4 and 5 are emptied. A rating of 0 empties all five stars.
        val lastFilled = ceil(rating).toDouble()
        stars.forEach { star ->
            val position = star.tag as Int
            if (position > lastFilled) {
                star.setEmpty()
            } else {
                // The fill runs later on the star's message queue, not during this call, while
                // emptying happens at once.
                star.post(RatingStarUpdater(position, lastFilled, star, rating, this))
            }
        }
        onRatingChangeListener?.invoke(rating)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the touch unconsumed, so a disabled bar passes it on.
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Only a star whose horizontal span holds the touch counts. A touch outside every
                // star leaves the rating unchanged, but it is still consumed.
                val star = stars.firstOrNull { event.x >= it.left && event.x < it.right }
                if (star != null) {
                    val value = RatingCalculator.calculateRating(star, STEP_SIZE, event.x)
                    // Skipping an unchanged value stops ACTION_MOVE within one star from reposting
                    // the updaters and refiring the listener.
                    if (value != rating) setRating(value)
                }
            }
        }
        // The bar claims every event, including actions not handled above, so it keeps receiving
        // the rest of the gesture.
        return true
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()).also { it.rating = rating }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            setRating(state.rating)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    companion object {
        private const val NUM_STARS = 5
        private const val STEP_SIZE = 1f
        private const val STAR_SIZE_DP = 40
    }
}
