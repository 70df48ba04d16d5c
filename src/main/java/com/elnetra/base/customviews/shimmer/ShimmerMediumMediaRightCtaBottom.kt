/*
 * Displays a medium native-ad placeholder, where the media is on the right and the CTA at the
 * bottom, by inflating its layout into this view and binding the title, body, CTA and media card.
 * Construction performs the inflation and then setupDefaultSmallMedium. bindAd(NativeAdData) hands
 * the bound views and a null icon to applyAdPlace.
 */
package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.ShimmerMediumMediaRightCtaBottomBinding
import adformat.BannerAdConfig
import adformat.NativeAdData
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import resources.R

class ShimmerMediumMediaRightCtaBottom : BaseShimmerBannerNative {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Declared ahead of init so the lazy delegate is initialized by the time init reads it. The
     * layout is inflated only on that first read.
     */
    private val binding by lazy {
        inflateBinding(this)
    }

    init {
        // The eager read makes any missing child fail at construction time, before
        // setupDefaultSmallMedium or bindAd can use it.
        binding
        setupDefaultSmallMedium()
    }

    override fun bindAd(config: BannerAdConfig?) {
    }

    override fun bindAd(data: NativeAdData) {
        // The icon argument is null since no icon view is looked up for this layout. This view
        // serves as the ad content view.
        applyAdPlace(
            data = data,
            adContentView = this,
            ivIcon = null,
            tvPrimary = binding.tvPrimary,
            tvBody = binding.tvBody,
            cta = binding.cta,
            cvMediaView = binding.cvMediaView
        )
    }

    companion object {
        private fun inflateBinding(view: ShimmerMediumMediaRightCtaBottom): ShimmerMediumMediaRightCtaBottomBinding {
            val layoutId = R.layout.layout_shimmer_medium_media_right_cta_bottom
            // Inflating into this view means the binding's lyNativeAd is this view itself, not a
            // separate inflated root.
            LayoutInflater.from(view.context).inflate(layoutId, view)
            // i is reassigned before each lookup, so when one returns null the throw reports that
            // exact ID. For example, if cv_media_view is absent, the message names
            // R.id.cv_media_view.
            var i = R.id.body
            val tvBody = view.findViewById<MaterialTextView>(i)
            if (tvBody != null) {
                i = R.id.cta
                val cta = view.findViewById<MaterialButton>(i)
                if (cta != null) {
                    i = R.id.cv_media_view
                    val cvMediaView = view.findViewById<MaterialCardView>(i)
                    if (cvMediaView != null) {
                        i = R.id.primary
                        val tvPrimary = view.findViewById<MaterialTextView>(i)
                        if (tvPrimary != null)
                            return ShimmerMediumMediaRightCtaBottomBinding(
                                lyNativeAd = view,
                                tvBody = tvBody,
                                cta = cta,
                                cvMediaView = cvMediaView,
                                tvPrimary = tvPrimary
                            )
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(i)}")
        }
    }
}
