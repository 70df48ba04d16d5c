/*
 * Builds a medium native-ad placeholder from a layout inflated into this view, where the CTA sits
 * at the top. Construction creates a binding of title, body, CTA and media card, then calls
 * setupDefaultSmallMedium. bindAd(NativeAdData) forwards those views to applyAdPlace with a null
 * icon and this view as the content view.
 */
package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.ShimmerMediumMediaLeftCtaTopBinding
import adformat.BannerAdConfig
import adformat.NativeAdData
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import resources.R

class ShimmerMediumMediaLeftCtaTop : BaseShimmerBannerNative {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * The lazy delegate has to be declared above the init block, because init reads it. If the
     * order were swapped, init would read a delegate that does not exist yet.
     */
    private val binding by lazy {
        inflateBinding(this)
    }

    init {
        // Touching binding here inflates the layout eagerly, so a layout missing any required ID
        // fails as soon as the view is constructed.
        binding
        setupDefaultSmallMedium()
    }

    override fun bindAd(config: BannerAdConfig?) {
    }

    override fun bindAd(data: NativeAdData) {
        // ivIcon is null because this layout has no icon view. The remaining arguments come from
        // the binding created in init.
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
        private fun inflateBinding(view: ShimmerMediumMediaLeftCtaTop): ShimmerMediumMediaLeftCtaTopBinding {
            val layoutId = R.layout.layout_shimmer_medium_media_left_cta_top
            // The children are attached to this view, which is why the lookups below search this
            // view itself.
            LayoutInflater.from(view.context).inflate(layoutId, view)
            // i tracks the ID under test so that the exception can report it. For example, if body
            // is missing, i is still R.id.body and no later lookup runs.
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
                            return ShimmerMediumMediaLeftCtaTopBinding(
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
