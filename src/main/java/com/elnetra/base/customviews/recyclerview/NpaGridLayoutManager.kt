package com.elnetra.base.customviews.recyclerview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A GridLayoutManager without predictive item animations, which avoid the inconsistency crashes
 * RecyclerView can hit when a list is replaced while an animation runs.
 */
class NpaGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {

    constructor(spanCount: Int) : this(null, spanCount)

    /**
     * False turns off predictive animations for every adapter change.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
