/*
 * Displays a native ad in layout_shimmer_medium_cta_right, which is inflated into this view as it
 * is constructed.
 */
package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import jf.ShimmerMediumCtaRightBinding
import app.drawables.R
import adformat.BannerAdConfig
import adformat.NativeAdData

class ShimmerMediumCtaRight : BaseShimmerBannerNative {
    /**
     * bind(this) only works after inflate has attached the layout's children to this view as the
     * root.
     */
    private val binding: ShimmerMediumCtaRightBinding by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_shimmer_medium_cta_right, this)
        ShimmerMediumCtaRightBinding.bind(this)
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
        // Forcing the lazy binding here means inflation happens once, at construction, and comes
        // before setupDefaultSmallMedium.
        binding // init view binding
        setupDefaultSmallMedium()
    }

    override fun bindAd(config: BannerAdConfig?) {
        // Ignore
    }

    override fun bindAd(ad: NativeAdData) {
        // applyAdPlace receives this view as the ad content view, plus the binding's icon, CTA,
        // primary, body and media views.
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
