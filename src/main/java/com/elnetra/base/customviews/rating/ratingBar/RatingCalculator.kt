/*
 * Turns a touch position over one star view into a rating value, stepped to ratingSpace and
 * rounded to two decimals. The formatter is shared by every call and is built on the first one.
 */
package com.elnetra.base.customviews.rating.ratingBar

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt

internal class RatingCalculator {
    companion object {
        private var formatter: DecimalFormat? = null

        // Snaps the touch position inside the view to the nearest step and offsets it by the view's position tag.
        fun calculateRating(partialView: PartialView?, ratingSpace: Float, x: Float): Float {
            // The formatter always uses English symbols with '.' as the separator, so the
            // String.toFloat calls below can parse its output whatever the device locale is. The
            // "#.##" pattern keeps at most two decimals.
            if (formatter == null) {
                val dfs = DecimalFormatSymbols(Locale.ENGLISH)
                dfs.decimalSeparator = '.'
                formatter = DecimalFormat("#.##", dfs)
            }
            val rawRating = formatter?.format(
                (x - partialView!!.left.toFloat()) / partialView.width.toFloat()
            )?.toFloat() ?: 0f
            val rating = (rawRating / ratingSpace).roundToInt() * ratingSpace
            // The tag must hold an Int or this cast throws.
            val viewPosition = partialView!!.tag as Int
            val ratingCalculated = viewPosition.toFloat() - (1 - rating)
            return formatter!!.format(ratingCalculated).toFloat()
        }
    }
}
