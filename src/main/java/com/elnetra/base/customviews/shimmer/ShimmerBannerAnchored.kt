/*
 * Anchored banner shimmer placeholder. The constructors force the lazy binding, which inflates the
 * layout and checks the required child views, then apply the default banner styling. The config
 * overload of bindAd only copies margins onto the card's own layout params.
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
import app.ui.binding.ShimmerBannerAnchoredBinding
import androidx.viewbinding.ViewBindings

class ShimmerBannerAnchored : BaseShimmerBannerNative {

    /**
     * Lazy, but initView reads it in every constructor, so the layout is always inflated during
     * construction.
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

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // Accessing the binding inflates the layout.
        binding
        // Runs after inflation, so the default layout params and shape apply to the card holding
        // the inflated children.
        setupDefaultBanner()
    }

    companion object {
        @JvmStatic
        fun inflateBinding(anchored: ShimmerBannerAnchored): ShimmerBannerAnchoredBinding {
            // Passing the card as root attaches the layout's children directly to it.
            LayoutInflater.from(anchored.context).inflate(LayoutRes.layout_shimmer_banner_anchored, anchored)
            // id always holds the last ID looked up, so if a view is missing the exception names
            // the first one that was not found.
            var id = ViewIds.layout_shimmer
            // The shimmer layout is only checked for presence and is not kept in the binding.
            if ((ViewBindings.findChildViewById(anchored, id) as ShimmerRelativeLayout?) != null) {
                id = ViewIds.view_body
                val viewBody = ViewBindings.findChildViewById<View>(anchored, id)
                if (viewBody != null) {
                    id = ViewIds.view_icon
                    val viewIcon = ViewBindings.findChildViewById<View>(anchored, id)
                    if (viewIcon != null) {
                        id = ViewIds.view_primary
                        val viewPrimary = ViewBindings.findChildViewById<View>(anchored, id)
                        if (viewPrimary != null) {
                            return ShimmerBannerAnchoredBinding(anchored, viewBody, viewIcon, viewPrimary)
                        }
                    }
                }
            }
            val resourceName = anchored.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
