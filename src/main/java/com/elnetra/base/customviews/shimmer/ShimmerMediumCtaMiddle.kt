/*
 * Displays a native ad in layout_shimmer_medium_cta_middle. The layout is inflated into this view
 * during construction and set up by setupDefaultSmallMedium before any ad is bound.
 */
package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import jf.ShimmerMediumCtaMiddleBinding
import app.drawables.R
import adformat.BannerAdConfig
import adformat.NativeAdData

class ShimmerMediumCtaMiddle : BaseShimmerBannerNative {
    /**
     * Passing this as the root adds the inflated children to this view, so bind(this) can resolve
     * them.
     */
    private val binding: ShimmerMediumCtaMiddleBinding by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_shimmer_medium_cta_middle, this)
        ShimmerMediumCtaMiddleBinding.bind(this)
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
        binding // init view binding
        setupDefaultSmallMedium()
    }

    /**
     * A BannerAdConfig, null or not, leaves this view unchanged.
     */
    override fun bindAd(config: BannerAdConfig?) {
        // Ignore
    }

    override fun bindAd(ad: NativeAdData) {
        // The whole view serves as the ad content view, and cvMediaView supplies the media.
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
