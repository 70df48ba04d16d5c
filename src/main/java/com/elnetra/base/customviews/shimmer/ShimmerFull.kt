/*
 * Full-size native shimmer placeholder. The constructors inflate the layout through the lazy
 * binding and set only the background colour. bindAd with NativeAdData passes the bound content
 * layout, icon, CTA and text views to applyAdPlace so they take the ad's sizes, margins and
 * corners.
 */
package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.customviews.ImageAutoScale
import adformat.BannerAdConfig
import adformat.NativeAdData
import app.drawables.ColorRes
import app.drawables.LayoutRes
import app.drawables.ViewIds
import app.ui.binding.ShimmerFullBinding
import androidx.viewbinding.ViewBindings

class ShimmerFull : BaseShimmerBannerNative {

    /**
     * Every constructor reads this in initView, so the layout is inflated before any bindAd call.
     */
    private val binding by lazy { inflateBinding(this) }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * No setupDefault method is called here, so this card's layout params, corners and elevation
     * come from its parent or XML until applyAdPlace changes them.
     */
    private fun initView() {
        // Accessing the binding inflates the layout.
        binding
        setCardBackgroundColor(
            context.getColor(ColorRes.color_bg_shimmer_banner_native_ads)
        )
    }

    override fun bindAd(config: BannerAdConfig?) {

    }

    override fun bindAd(nativeAdPlace: NativeAdData) {
        // The media view is passed as null, so the media size, margin and corner fields in the
        // data have no effect on this layout.
        applyAdPlace(
            nativeAdPlace,
            adContentView = binding.layoutHandleRemoteUi,
            ivIcon = binding.icon,
            cta = binding.cta,
            tvPrimary = binding.primary,
            tvBody = binding.body,
            cvMediaView = null
        )
    }

    companion object {
        @JvmStatic
        fun inflateBinding(full: ShimmerFull): ShimmerFullBinding {
            LayoutInflater.from(full.context).inflate(LayoutRes.layout_shimmer_full, full)
            // id follows the lookup chain so the exception names the first required view that is
            // missing.
            var id = ViewIds.body
            val body = ViewBindings.findChildViewById(full, id) as MaterialTextView?
            if (body != null) {
                id = ViewIds.cta
                val cta = ViewBindings.findChildViewById(full, id) as MaterialButton?
                if (cta != null) {
                    id = ViewIds.icon
                    val icon = ViewBindings.findChildViewById(full, id) as ShapeableImageView?
                    if (icon != null) {
                        id = ViewIds.layout_handle_remote_ui
                        val layoutHandleRemoteUi = ViewBindings.findChildViewById(full, id) as LinearLayoutCompat?
                        if (layoutHandleRemoteUi != null) {
                            id = ViewIds.media_view
                            // The media view must exist, but it is only checked and is not stored
                            // in the binding.
                            if ((ViewBindings.findChildViewById(full, id) as ImageAutoScale?) != null) {
                                id = ViewIds.primary
                                val primary = ViewBindings.findChildViewById(full, id) as MaterialTextView?
                                if (primary != null) {
                                    return ShimmerFullBinding(full, body, cta, icon, layoutHandleRemoteUi, primary)
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = full.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
