/*
 * Inflates a medium native-ad placeholder layout into this view, where the CTA sits at the bottom,
 * and keeps its title, body, CTA and media card in a binding. The binding is built during
 * construction, before the base class's setupDefaultSmallMedium runs. The bound views are later
 * passed to applyAdPlace when native data arrives.
 */
package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.ShimmerMediumMediaLeftCtaBottomBinding
import adformat.BannerAdConfig
import adformat.NativeAdData
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import resources.R

class ShimmerMediumMediaLeftCtaBottom : BaseShimmerBannerNative {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * The property is declared before init so that its lazy delegate is initialized when init
     * touches it. Inflation happens once per instance.
     */
    private val binding by lazy {
        inflateBinding(this)
    }

    init {
        // This bare read forces the layout to inflate in every constructor path, since Kotlin runs
        // init blocks after each super call.
        binding
        setupDefaultSmallMedium()
    }

    override fun bindAd(config: BannerAdConfig?) {
    }

    override fun bindAd(data: NativeAdData) {
        // No icon is passed because this layout looks up none. The media card fills the media
        // slot.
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
        private fun inflateBinding(view: ShimmerMediumMediaLeftCtaBottom): ShimmerMediumMediaLeftCtaBottomBinding {
            val layoutId = R.layout.layout_shimmer_medium_media_left_cta_bottom
            // Inflating with this view as root adds the layout's children to it directly, with no
            // extra wrapper held by the binding.
            LayoutInflater.from(view.context).inflate(layoutId, view)
            // Each failed lookup skips the rest of the nested checks. At the throw, i is the ID
            // that returned null. For example, if only primary is absent, the message names
            // R.id.primary.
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
                            return ShimmerMediumMediaLeftCtaBottomBinding(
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
