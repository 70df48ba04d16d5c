/*
 * Defines an open FrameLayout cell whose three constructors all do the same setup: they fill the
 * parent's width, wrap the content's height and set cellLayoutId to -1. DataBoundCell builds on
 * these constructors.
 */
package com.elnetra.base.ui.common.adapterasync

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

open class AsyncCell : FrameLayout {
    /**
     * Every constructor sets this to -1, and it stays -1 until a caller assigns a layout id.
     */
    var cellLayoutId: Int

    /**
     * Passes null attributes and zero style values to the four-argument FrameLayout constructor.
     */
    constructor(context: Context) : super(context, null, 0, 0) {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        cellLayoutId = -1
        arrayListOf<AsyncCell>()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        cellLayoutId = -1
        arrayListOf<AsyncCell>()
    }

    /**
     * defStyleRes is fixed at 0, so only defStyleAttr can supply a default style.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
        0,
    ) {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        cellLayoutId = -1
        arrayListOf<AsyncCell>()
    }
}
