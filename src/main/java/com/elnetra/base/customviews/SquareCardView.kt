/*
 * Card view that reuses the width measure spec for its height. The height therefore gets the same
 * constraint as the width, which produces a square card when the width is exact.
 */
package com.elnetra.base.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

open class SquareCardView : MaterialCardView {
    
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )
    
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The incoming height spec is discarded on purpose.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
