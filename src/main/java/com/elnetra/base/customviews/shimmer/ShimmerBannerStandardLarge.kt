/*
 * Large standard banner shimmer placeholder. Each constructor inflates the layout through the lazy
 * binding and applies the default banner styling. The config overload of bindAd copies any
 * non-null margins onto the card's own layout params.
 */
package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import adformat.BannerAdConfig
import adformat.NativeAdData
import app.drawables.LayoutRes
import app.drawables.ViewIds
import app.ui.binding.ShimmerBannerStandardLargeBinding
import androidx.viewbinding.ViewBindings

class ShimmerBannerStandardLarge : BaseShimmerBannerNative {

    /**
     * Reading this in initView inflates the layout, so every constructor finishes with its
     * children attached.
     */
    private val binding by lazy { inflateBinding(this) }

    override fun bindAd(config: BannerAdConfig?) {
        (layoutParams as MarginLayoutParams).apply {
            config?.marginLeft?.let { marginStart = it.toInt() }
            config?.marginRight?.let { marginEnd = it.toInt() }
            config?.marginTop?.let { topMargin = it.toInt() }
            config?.marginBottom?.let { bottomMargin = it.toInt() }
        }
    }

    override fun bindAd(nativeAdPlace: NativeAdData) {
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initView()
    }

    private fun initView() {
        // Accessing the binding inflates the layout.
        binding
        setupDefaultBanner()
    }

    companion object {
        @JvmStatic
        fun inflateBinding(large: ShimmerBannerStandardLarge): ShimmerBannerStandardLargeBinding {
            // The card is the inflation root, so the children are added to it directly.
            LayoutInflater.from(large.context).inflate(LayoutRes.layout_shimmer_banner_standard_large, large)
            val id = ViewIds.view_icon
            val viewIcon = ViewBindings.findChildViewById<View>(large, id)
            // The layout must contain view_icon, or construction fails with an exception naming
            // that ID.
            if (viewIcon == null) {
                val resourceName = large.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return ShimmerBannerStandardLargeBinding(large, viewIcon)
        }
    }
}
