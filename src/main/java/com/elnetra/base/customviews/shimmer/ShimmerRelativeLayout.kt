package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The placeholder group of the anchored banner layout (layout_shimmer), which
 * ShimmerBannerAnchored requires to be present.
 */
class ShimmerRelativeLayout : RelativeLayout {

    constructor(context: Context) : super(context)

    /**
     * Used when the layout is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )
}
