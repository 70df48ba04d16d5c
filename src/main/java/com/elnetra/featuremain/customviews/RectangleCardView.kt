/*
 * Card view whose measured height follows its width scaled by heightPerWidth. The ratio is read
 * from the RectangleCardView_heightPerWidth attribute and defaults to 1. Every constructor calls
 * readAttributes, so the ratio is set before the first measure.
 */
package com.elnetra.featuremain.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.elnetra.featuremain.R

open class RectangleCardView : MaterialCardView {

    /**
     * Setting this later does not request a new layout, so it only takes effect at the next
     * measure.
     */
    var heightPerWidth = 1f

    constructor (context: Context) : super(context) {
        readAttributes(context, null)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RectangleCardView)
        try {
            heightPerWidth = typedArray.getFloat(R.styleable.RectangleCardView_heightPerWidth, 1f)
        } finally {
            typedArray.recycle()
        }
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is the width's size scaled by heightPerWidth, keeping the width's mode
        val w = View.MeasureSpec.makeMeasureSpec(
            (View.MeasureSpec.getSize(widthMeasureSpec) * heightPerWidth).toInt(),
            View.MeasureSpec.getMode(widthMeasureSpec)
        )
        // The incoming height spec is ignored: a width of 300 with a ratio of 0.5 passes a height
        // of 150 in the width's mode.
        super.onMeasure(widthMeasureSpec, w)
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor (context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        readAttributes(context, attrs)
    }
}
