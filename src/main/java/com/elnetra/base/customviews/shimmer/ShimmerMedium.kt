/*
 * Displays a native ad in layout_shimmer_medium, which is inflated into this view during
 * construction and then prepared by setupDefaultSmallMedium.
 */
package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import jf.ShimmerMediumBinding
import app.drawables.R
import adformat.BannerAdConfig
import adformat.NativeAdData

class ShimmerMedium : BaseShimmerBannerNative {
    /**
     * With this as the root, the inflated children join this view, where bind(this) finds them.
     */
    private val binding: ShimmerMediumBinding by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_shimmer_medium, this)
        ShimmerMediumBinding.bind(this)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context, attributeSet, defStyleAttr
    )

    init {
        // The binding is read before setupDefaultSmallMedium so that the layout's children already
        // exist when it runs.
        binding // init view binding
        setupDefaultSmallMedium()
    }

    override fun bindAd(config: BannerAdConfig?) {
        // Ignore
    }

    override fun bindAd(ad: NativeAdData) {
        // This view itself is the ad content view, and cvMediaView fills the media slot.
        applyAdPlace(
            data = ad,
            adContentView = this,
            ivIcon = this.binding.icon,
            cta = this.binding.cta,
            tvPrimary = this.binding.primary,
            tvBody = this.binding.body,
            cvMediaView = this.binding.cvMediaView
        )
    }
}
