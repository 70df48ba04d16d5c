/*
 * Image view whose measured height is its width times heightPerWidth. The ratio comes from the
 * ImageAutoScale_heightPerWidth XML attribute, which defaults to 1 and so gives a square view, or
 * it can be assigned in code.
 */
package com.elnetra.base.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import res.Styleable

open class ImageAutoScale : AppCompatImageView {
    
    /**
     * Stays 0 when the view is built with the context-only constructor, which makes the measured
     * height 0 until this is set.
     */
    var heightPerWidth = 0f
    
    constructor(context: Context) : super(context)
    
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        attrs.loadAttributes(context)
    }
    
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        attrs.loadAttributes(context)
    }
    
    private fun AttributeSet.loadAttributes(context: Context) {
        val ta = context.obtainStyledAttributes(this, Styleable.ImageAutoScale)
        try {
            heightPerWidth = ta.getFloat(Styleable.ImageAutoScale_heightPerWidth, 1f)
        } finally {
            // Recycled in finally so the typed array is returned even if reading the attribute
            // throws.
            ta.recycle()
        }
    }
    
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height spec is ignored. For example, width 400 with a ratio of 0.5 measures as
        // 400×200; the float product is truncated toward zero.
        val height = (width * heightPerWidth).toInt()
        setMeasuredDimension(width, height)
    }
    
}
