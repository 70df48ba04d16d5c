/*
 * Displays a native ad in layout_shimmer_medium_cta_top, which is inflated into this view during
 * construction before setupDefaultSmallMedium runs.
 */
package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import jf.ShimmerMediumCtaTopBinding
import app.drawables.R
import adformat.BannerAdConfig
import adformat.NativeAdData

class ShimmerMediumCtaTop : BaseShimmerBannerNative {
    /**
     * The inflate call attaches the layout to this view as the root, and bind(this) looks the
     * children up there, so the order of these two lines matters.
     */
    private val binding: ShimmerMediumCtaTopBinding by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_shimmer_medium_cta_top, this)
        ShimmerMediumCtaTopBinding.bind(this)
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
        // Reading the lazy binding forces that inflation now instead of at the first bindAd call.
        binding // init view binding
        setupDefaultSmallMedium()
    }

    override fun bindAd(config: BannerAdConfig?) {
        // Ignore
    }

    override fun bindAd(ad: NativeAdData) {
        // The view itself is the ad content view, with cvMediaView as the media view.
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
