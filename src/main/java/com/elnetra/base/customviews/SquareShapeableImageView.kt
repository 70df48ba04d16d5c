/*
 * Shapeable image view that reuses the width measure spec for its height. Both sides are measured
 * under the width's constraint, so an exact width yields a square view.
 */
package com.elnetra.base.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView

open class SquareShapeableImageView : ShapeableImageView {
    
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )
    
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The incoming height spec is dropped, so height is driven entirely by width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
