/*
 * Sets up a medium native-ad placeholder, where the media is on the right and the CTA at the top,
 * by inflating its layout directly into this view. The title, body, CTA and media card are bound
 * during construction, before the base class's setupDefaultSmallMedium runs. When native ad data
 * arrives, applyAdPlace receives those views along with a null icon.
 */
package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.ShimmerMediumMediaRightCtaTopBinding
import adformat.BannerAdConfig
import adformat.NativeAdData
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import resources.R

class ShimmerMediumMediaRightCtaTop : BaseShimmerBannerNative {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * The init block relies on this delegate, so the delegate must be declared above init to exist
     * when init reads it.
     */
    private val binding by lazy {
        inflateBinding(this)
    }

    init {
        // Reading binding inflates the layout in every constructor, so the child views are ready
        // before the base setup call.
        binding
        setupDefaultSmallMedium()
    }

    override fun bindAd(config: BannerAdConfig?) {
    }

    override fun bindAd(data: NativeAdData) {
        // With no icon view in this layout, ivIcon is passed as null. The media card is passed
        // through unchanged.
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
        private fun inflateBinding(view: ShimmerMediumMediaRightCtaTop): ShimmerMediumMediaRightCtaTopBinding {
            val layoutId = R.layout.layout_shimmer_medium_media_right_cta_top
            // The inflated children are attached under this view, so the lookups below search this
            // view's hierarchy.
            LayoutInflater.from(view.context).inflate(layoutId, view)
            // The nested checks stop at the first missing view, and i still holds its ID at the
            // throw. For example, if only primary is missing, i is R.id.primary.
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
                            return ShimmerMediumMediaRightCtaTopBinding(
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
