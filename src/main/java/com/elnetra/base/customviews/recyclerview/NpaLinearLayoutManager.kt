package com.elnetra.base.customviews.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A vertical LinearLayoutManager without predictive item animations (see NpaGridLayoutManager). */
class NpaLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    /**
     * Vertical and not reversed, as the one-argument LinearLayoutManager gives.
     */
    constructor() : this(null)

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
