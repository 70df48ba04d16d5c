/*
 * Displays a native ad in layout_shimmer_medium_cta_right_top, which is inflated into this view
 * during construction and then set up through setupDefaultSmallMedium.
 */
package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import jf.ShimmerMediumCtaRightTopBinding
import app.drawables.R
import adformat.BannerAdConfig
import adformat.NativeAdData

class ShimmerMediumCtaRightTop : BaseShimmerBannerNative {
    /**
     * Inflating with this as the root attaches the children first, and bind(this) then finds them
     * among this view's children.
     */
    private val binding: ShimmerMediumCtaRightTopBinding by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_shimmer_medium_cta_right_top, this)
        ShimmerMediumCtaRightTopBinding.bind(this)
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
        // Forcing the lazy binding here inflates the layout before setupDefaultSmallMedium is
        // called.
        binding // init view binding
        setupDefaultSmallMedium()
    }

    override fun bindAd(config: BannerAdConfig?) {
        // Ignore
    }

    override fun bindAd(ad: NativeAdData) {
        // This view itself, not a child, is the ad content view, and cvMediaView is passed for
        // media.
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
