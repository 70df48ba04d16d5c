/*
 * Builds a small native-ad placeholder, with the CTA on the right, by inflating its layout into
 * this view and binding the title, body, CTA and icon. The binding is created during construction,
 * ahead of setupDefaultSmallMedium. When native data arrives, applyAdPlace receives those four
 * views, and the media card argument is null.
 */
package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.ShimmerSmallCtaRightBinding
import adformat.BannerAdConfig
import adformat.NativeAdData
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import resources.R

class ShimmerSmallCtaRight : BaseShimmerBannerNative {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Placed before init so that init's read finds an initialized lazy delegate. That first read
     * performs the inflation and the lookups.
     */
    private val binding by lazy {
        inflateBinding(this)
    }

    init {
        // The eager read means a layout missing body, cta, icon or primary fails at construction
        // time, not during bindAd.
        binding
        setupDefaultSmallMedium()
    }

    override fun bindAd(config: BannerAdConfig?) {
    }

    override fun bindAd(data: NativeAdData) {
        // No media card is found for this layout, so cvMediaView is null and only the icon and
        // text views are wired up.
        applyAdPlace(
            data = data,
            adContentView = this,
            ivIcon = binding.ivIcon,
            tvPrimary = binding.tvPrimary,
            tvBody = binding.tvBody,
            cta = binding.cta,
            cvMediaView = null
        )
    }

    companion object {
        private fun inflateBinding(view: ShimmerSmallCtaRight): ShimmerSmallCtaRightBinding {
            val layoutId = R.layout.layout_shimmer_small_cta_right
            // The inflated views become children of this view, so the binding's lyNativeAd is this
            // view itself.
            LayoutInflater.from(view.context).inflate(layoutId, view)
            // i is updated before each lookup and names the missing ID at the throw. For example,
            // if body and cta exist but icon does not, the message reports R.id.icon.
            var i = R.id.body
            val tvBody = view.findViewById<MaterialTextView>(i)
            if (tvBody != null) {
                i = R.id.cta
                val cta = view.findViewById<MaterialButton>(i)
                if (cta != null) {
                    i = R.id.icon
                    val ivIcon = view.findViewById<ShapeableImageView>(i)
                    if (ivIcon != null) {
                        i = R.id.primary
                        val tvPrimary = view.findViewById<MaterialTextView>(i)
                        if (tvPrimary != null)
                            return ShimmerSmallCtaRightBinding(
                                lyNativeAd = view,
                                tvBody = tvBody,
                                cta = cta,
                                ivIcon = ivIcon,
                                tvPrimary = tvPrimary
                            )
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(i)}")
        }
    }
}
