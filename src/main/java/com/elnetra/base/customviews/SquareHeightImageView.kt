/*
 * Shapeable image view that reuses the height measure spec for its width. Both sides are then
 * measured under the height's constraint, so an exact height yields a square view.
 */
package com.elnetra.base.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView

open class SquareHeightImageView : ShapeableImageView {
    
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )
    
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing heightMeasureSpec for both sides makes the width follow the height.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec)
    }
}
