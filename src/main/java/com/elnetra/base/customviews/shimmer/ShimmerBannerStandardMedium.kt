/*
 * Medium standard banner shimmer placeholder. The constructors inflate the layout through the lazy
 * binding and apply the default banner styling. The config overload of bindAd copies any non-null
 * margins onto the card's layout params.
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
import app.ui.binding.ShimmerBannerStandardMediumBinding
import androidx.viewbinding.ViewBindings

class ShimmerBannerStandardMedium : BaseShimmerBannerNative {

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
        fun inflateBinding(medium: ShimmerBannerStandardMedium): ShimmerBannerStandardMediumBinding {
            // Inflating with the card as root attaches the children to it, and the lookups below
            // search those children.
            LayoutInflater.from(medium.context).inflate(LayoutRes.layout_shimmer_banner_standard_medium, medium)
            val id = ViewIds.view_icon
            // view_icon is the only view this binding needs; if it is missing, the resource name
            // is put in the exception.
            val viewIcon = ViewBindings.findChildViewById<View>(medium, id)
            if (viewIcon == null) {
                val resourceName = medium.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return ShimmerBannerStandardMediumBinding(medium, viewIcon)
        }
    }
}
