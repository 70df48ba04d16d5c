/*
 * Displays a native ad in layout_shimmer_full_cta_top, which is inflated into this view during
 * construction and given the shimmer banner background color.
 */
package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import jf.ShimmerFullCtaTopBinding
import app.drawables.R
import adformat.BannerAdConfig
import adformat.NativeAdData

class ShimmerFullCtaTop : BaseShimmerBannerNative {
    /**
     * Inflating with this as the root attaches the children, so bind(this) can find them
     * afterwards.
     */
    private val binding: ShimmerFullCtaTopBinding by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_shimmer_full_cta_top, this)
        ShimmerFullCtaTopBinding.bind(this)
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
        // Setup default attrs
        setCardBackgroundColor(context.getColor(R.color.color_bg_shimmer_banner_native_ads))
    }

    /**
     * A BannerAdConfig, null or not, leaves this view unchanged.
     */
    override fun bindAd(config: BannerAdConfig?) {
        // Ignore
    }

    override fun bindAd(ad: NativeAdData) {
        // The layoutHandleRemoteUi child, not this view, is the ad content view, and the media
        // slot is null, so this layout shows no media.
        applyAdPlace(
            data = ad,
            adContentView = this.binding.layoutHandleRemoteUi,
            ivIcon = this.binding.icon,
            cta = this.binding.cta,
            tvPrimary = this.binding.primary,
            tvBody = this.binding.body,
            cvMediaView = null
        )
    }
}
