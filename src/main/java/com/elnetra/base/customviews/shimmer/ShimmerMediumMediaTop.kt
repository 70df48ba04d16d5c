/*
 * Shows a medium native-ad placeholder with the media on top, inflating its layout into this view
 * and binding five children, including an icon. Construction inflates the layout before
 * setupDefaultSmallMedium. This is the only medium variant here whose bindAd passes a real icon
 * view along with the title, body, CTA and media card to applyAdPlace.
 */
package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.ShimmerMediumMediaTopBinding
import adformat.BannerAdConfig
import adformat.NativeAdData
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import resources.R

class ShimmerMediumMediaTop : BaseShimmerBannerNative {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Declared before init so the lazy delegate exists when init reads it. The first read inflates
     * the layout and performs every lookup.
     */
    private val binding by lazy {
        inflateBinding(this)
    }

    init {
        // Forces eager inflation, so all five required views are checked at construction rather
        // than when an ad is bound.
        binding
        setupDefaultSmallMedium()
    }

    override fun bindAd(config: BannerAdConfig?) {
    }

    override fun bindAd(data: NativeAdData) {
        // Unlike the other medium layouts, this one has an icon view, so binding.ivIcon is passed
        // instead of null.
        applyAdPlace(
            data = data,
            adContentView = this,
            ivIcon = binding.ivIcon,
            tvPrimary = binding.tvPrimary,
            tvBody = binding.tvBody,
            cta = binding.cta,
            cvMediaView = binding.cvMediaView
        )
    }

    companion object {
        private fun inflateBinding(view: ShimmerMediumMediaTop): ShimmerMediumMediaTopBinding {
            val layoutId = R.layout.layout_shimmer_medium_media_top
            // Because this view is the root, the children are attached to it and the binding's
            // lyNativeAd is this view.
            LayoutInflater.from(view.context).inflate(layoutId, view)
            // There are five lookups here, in the order body, cta, cv_media_view, icon, primary,
            // and i holds the one being tried. For example, if the icon is missing, the throw
            // names R.id.icon and primary is never searched.
            var i = R.id.body
            val tvBody = view.findViewById<MaterialTextView>(i)
            if (tvBody != null) {
                i = R.id.cta
                val cta = view.findViewById<MaterialButton>(i)
                if (cta != null) {
                    i = R.id.cv_media_view
                    val cvMediaView = view.findViewById<MaterialCardView>(i)
                    if (cvMediaView != null) {
                        i = R.id.icon
                        val ivIcon = view.findViewById<ShapeableImageView>(i)
                        if (ivIcon != null) {
                            i = R.id.primary
                            val tvPrimary = view.findViewById<MaterialTextView>(i)
                            if (tvPrimary != null)
                                return ShimmerMediumMediaTopBinding(
                                    lyNativeAd = view,
                                    tvBody = tvBody,
                                    cta = cta,
                                    cvMediaView = cvMediaView,
                                    ivIcon = ivIcon,
                                    tvPrimary = tvPrimary
                                )
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(i)}")
        }
    }
}
