/*
 * Displays a native ad in layout_shimmer_medium_media_bottom, which is inflated into this view
 * during construction and then set up by setupDefaultSmallMedium.
 */
package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import jf.ShimmerMediumMediaBottomBinding
import app.drawables.R
import adformat.BannerAdConfig
import adformat.NativeAdData

class ShimmerMediumMediaBottom : BaseShimmerBannerNative {
    /**
     * With this as the root, the inflated children are added to this view before bind(this)
     * resolves them.
     */
    private val binding: ShimmerMediumMediaBottomBinding by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_shimmer_medium_media_bottom, this)
        ShimmerMediumMediaBottomBinding.bind(this)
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
        // The lazy binding is read here so that setupDefaultSmallMedium and later bindAd calls
        // find an inflated layout.
        binding // init view binding
        setupDefaultSmallMedium()
    }

    override fun bindAd(config: BannerAdConfig?) {
        // Ignore
    }

    override fun bindAd(ad: NativeAdData) {
        // This whole view is the ad content view, and cvMediaView fills the media slot.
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
