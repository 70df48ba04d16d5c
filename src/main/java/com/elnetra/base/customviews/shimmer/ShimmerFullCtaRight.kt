/*
 * Full-size native shimmer placeholder whose layout differs in the CTA position. Construction
 * inflates the layout through the lazy binding and sets only the background colour. bindAd with
 * NativeAdData sends the content layout, icon, CTA and text views through applyAdPlace. The config
 * overload does nothing, so this card keeps its XML or parent margins.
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
import app.ui.binding.ShimmerFullCtaRightBinding
import androidx.viewbinding.ViewBindings

class ShimmerFullCtaRight : BaseShimmerBannerNative {

    /**
     * initView reads this in every constructor, so the children exist before bindAd can run.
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

    override fun bindAd(config: BannerAdConfig?) {

    }

    override fun bindAd(nativeAdPlace: NativeAdData) {
        // cvMediaView is null, so applyAdPlace skips all media fields. layoutHandleRemoteUi must
        // carry MarginLayoutParams for the margin cast in applyAdPlace.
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

    /**
     * No default layout params or shape are set here, unlike the banner variants that call
     * setupDefaultBanner.
     */
    private fun initView() {
        // Accessing the binding inflates the layout.
        binding
        setCardBackgroundColor(
            context.getColor(ColorRes.color_bg_shimmer_banner_native_ads)
        )
    }

    companion object {
        @JvmStatic
        fun inflateBinding(right: ShimmerFullCtaRight): ShimmerFullCtaRightBinding {
            // The card is the inflation root, so the lookups below search its newly attached
            // children.
            LayoutInflater.from(right.context).inflate(LayoutRes.layout_shimmer_full_cta_right, right)
            // Each lookup updates id before it is checked, so on failure the thrown message names
            // the view that was not found.
            var id = ViewIds.body
            val body = ViewBindings.findChildViewById(right, id) as MaterialTextView?
            if (body != null) {
                id = ViewIds.cta
                val cta = ViewBindings.findChildViewById(right, id) as MaterialButton?
                if (cta != null) {
                    id = ViewIds.icon
                    val icon = ViewBindings.findChildViewById(right, id) as ShapeableImageView?
                    if (icon != null) {
                        id = ViewIds.layout_handle_remote_ui
                        val layoutHandleRemoteUi = ViewBindings.findChildViewById(right, id) as LinearLayoutCompat?
                        if (layoutHandleRemoteUi != null) {
                            id = ViewIds.media_view
                            // media_view only has to be present; the binding does not keep a
                            // reference to it.
                            if ((ViewBindings.findChildViewById(right, id) as ImageAutoScale?) != null) {
                                id = ViewIds.primary
                                val primary = ViewBindings.findChildViewById(right, id) as MaterialTextView?
                                if (primary != null) {
                                    return ShimmerFullCtaRightBinding(right, body, cta, icon, layoutHandleRemoteUi, primary)
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = right.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
