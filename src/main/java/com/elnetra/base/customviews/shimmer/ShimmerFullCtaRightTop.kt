/*
 * Displays a native ad in layout_shimmer_full_cta_right_top, which is inflated into this view as
 * it is constructed and given the shimmer banner background color. The banner-config overload of
 * bindAd does nothing, and the NativeAdData overload fills the views.
 */
package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import jf.ShimmerFullCtaRightTopBinding
import app.drawables.R
import adformat.BannerAdConfig
import adformat.NativeAdData

/**
 * Native ad view whose full layout passes the layoutHandleRemoteUi child, not the view itself, to
 * applyAdPlace, and shows no media.
 */
class ShimmerFullCtaRightTop : BaseShimmerBannerNative {
    /**
     * Inflating with this as the root attaches the layout's children to this view, and bind(this)
     * then looks them up there, so the inflate call has to come first.
     */
    private val binding: ShimmerFullCtaRightTopBinding by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_shimmer_full_cta_right_top, this)
        ShimmerFullCtaRightTopBinding.bind(this)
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
        // Reading the lazy property here forces inflation during construction rather than at the
        // first bindAd call.
        binding // init view binding
        // Setup default attrs
        setCardBackgroundColor(context.getColor(R.color.color_bg_shimmer_banner_native_ads))
    }

    override fun bindAd(config: BannerAdConfig?) {
        // Ignore
    }

    override fun bindAd(ad: NativeAdData) {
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
