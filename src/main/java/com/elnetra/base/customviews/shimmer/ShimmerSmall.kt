/*
 * Shows a small native-ad placeholder that inflates its layout into this view and binds the title,
 * body, CTA and icon, with no media card. Construction inflates the layout and then calls
 * setupDefaultSmallMedium. bindAd(NativeAdData) passes the icon and text views to applyAdPlace
 * with the media slot set to null.
 */
package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.ShimmerSmallBinding
import adformat.BannerAdConfig
import adformat.NativeAdData
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import resources.R

class ShimmerSmall : BaseShimmerBannerNative {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * The lazy delegate must sit above init because init reads it. The read inflates the layout
     * once per instance.
     */
    private val binding by lazy {
        inflateBinding(this)
    }

    init {
        // Touching binding here inflates the layout eagerly, so any missing child throws when the
        // view is built.
        binding
        setupDefaultSmallMedium()
    }

    override fun bindAd(config: BannerAdConfig?) {
    }

    override fun bindAd(data: NativeAdData) {
        // This layout has no media card, so cvMediaView is null, while the icon is supplied from
        // the binding.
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
        private fun inflateBinding(view: ShimmerSmall): ShimmerSmallBinding {
            val layoutId = R.layout.layout_shimmer_small
            // Inflating with this view as root puts the children inside it, where findViewById can
            // locate them.
            LayoutInflater.from(view.context).inflate(layoutId, view)
            // Lookups go body, cta, icon, primary. On the first null, i still holds that ID for
            // the exception message. For example, a missing icon gives a message naming R.id.icon.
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
                            return ShimmerSmallBinding(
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
