/*
 * Shows a medium native-ad placeholder by inflating its layout straight into this view and holding
 * the four found children in a binding. Construction inflates first and then runs the base class's
 * setupDefaultSmallMedium. bindAd(NativeAdData) later passes those children, with no icon, to the
 * base class's applyAdPlace.
 */
package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.ShimmerMediumMediaLeftBinding
import adformat.BannerAdConfig
import adformat.NativeAdData
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import resources.R

class ShimmerMediumMediaLeft : BaseShimmerBannerNative {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * The init block below reads this property, so it must stay declared above init; otherwise the
     * lazy delegate would not exist yet when init runs.
     */
    private val binding by lazy {
        inflateBinding(this)
    }

    init {
        // Reading the property forces inflation, so a missing child throws during construction
        // rather than at the first bindAd call.
        binding
        setupDefaultSmallMedium()
    }

    override fun bindAd(config: BannerAdConfig?) {
    }

    override fun bindAd(data: NativeAdData) {
        // The layout has no icon view, so ivIcon is null, and this view itself is passed as the ad
        // content view.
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
        private fun inflateBinding(view: ShimmerMediumMediaLeft): ShimmerMediumMediaLeftBinding {
            val layoutId = R.layout.layout_shimmer_medium_media_left
            // Passing this view as root attaches the inflated children to it, so findViewById on
            // this view can reach them.
            LayoutInflater.from(view.context).inflate(layoutId, view)
            // i always holds the ID currently being checked, so the throw names the first one that
            // is missing. For example, if body and cta are found but cv_media_view is not, i is
            // R.id.cv_media_view when the code falls through to the throw.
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
                            return ShimmerMediumMediaLeftBinding(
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
