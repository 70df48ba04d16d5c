package com.elnetra.base.customviews.zoomlayout

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view of the detail screens' expanded card (DetailPreviewBinding.ivExpandedCard); the
 * bindings only hold it and Glide loads into and clears it like any image view.
 */
open class ZoomImageView : AppCompatImageView {

    /**
     * All three view constructors are kept, so the view can be built in code and inflated from XML
     * with or without a default style.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /** Puts the image back to its fitted scale; the view keeps no zoom of its own, so it is there. */
    fun reset() = Unit
}
