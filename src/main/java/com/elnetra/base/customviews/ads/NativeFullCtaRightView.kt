/*
 * Hosts a second full-format native ad layout, with the same flow as its sibling but inflating
 * gnt_full_cta_right. Each constructor sets zero elevation, square corners and a fixed background
 * color. The lazy binding inflates the layout into the card on first use and collects its child
 * views. bindAd sends NativeAdData styling to bindViews, and setNativeAd sends the NativeAd's
 * content to setNativeImpl. Both use that single binding.
 */
package com.elnetra.base.customviews.ads

import adformat.NativeAdData
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.NativeFullCtaRightBinding
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import app.drawables.ColorRes
import app.drawables.LayoutRes
import app.drawables.ViewIds
import androidx.viewbinding.ViewBindings

class NativeFullCtaRightView : BaseNativeView {

    /**
     * The layout is inflated lazily, on the first call of bindAd or setNativeAd.
     */
    private val binding: NativeFullCtaRightBinding by lazy { inflateBinding(this) }

    constructor(context: Context) : super(context) {
        setupCardDefaults()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupCardDefaults()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupCardDefaults()
    }

    /**
     * Applies to the outer card only. The ad's own background, margins and corners are later
     * applied to the inner layoutHandleRemoteUi card instead.
     */
    fun setupCardDefaults() {
        cardElevation = 0f
        radius = 0f
        setCardBackgroundColor(
            ColorStateList.valueOf(
                context.getColor(ColorRes.color_bg_shimmer_banner_native_ads)
            )
        )
    }

    /**
     * The inner card layoutHandleRemoteUi, not this view, is the container styled here, and
     * adBadge is the text inside cvAdBadge.
     */
    override fun bindAd(nativeAdPlace: NativeAdData) {
        binding.apply {
            // null stands for the media card, so bindViews skips the media-card styling here.
            bindViews(
                nativeAdPlace,
                layoutHandleRemoteUi, icon, cta, primary, body, null, cvAdBadge, adBadge
            )
        }
    }

    /**
     * Passing isNativeFull as true keeps the media view's scale type from the layout rather than
     * switching it to CENTER_CROP.
     */
    override fun setNativeAd(nativeAd: NativeAd) {
        binding.apply {
            setNativeImpl(
                nativeAd = nativeAd,
                nativeAdView = nativeAdView,
                icon = icon,
                cta = cta,
                primary = primary,
                body = body,
                mediaView = mediaView,
                adBadge = adBadge,
                isNativeFull = true
            )
        }
    }

    companion object {
        // Inflates the layout into the given view and collects its child views.
        @JvmStatic
        fun inflateBinding(view: NativeFullCtaRightView): NativeFullCtaRightBinding {
            // Using this view as root makes the inflated children direct descendants of the card,
            // where the lookups below search for them.
            LayoutInflater.from(view.context).inflate(
                LayoutRes.gnt_full_cta_right, view
            )
            // The ids are checked one by one in a set order, and the first null result ends the
            // search. The id variable keeps the last id tried, so if, say, cta is missing, the
            // exception names the cta id and nothing after it is looked up.
            var id = ViewIds.ad_badge
            val adBadge: MaterialTextView? = ViewBindings.findChildViewById(view, id)
            if (adBadge != null) {
                id = ViewIds.body
                val body: MaterialTextView? = ViewBindings.findChildViewById(view, id)
                if (body != null) {
                    id = ViewIds.cta
                    val cta: MaterialButton? = ViewBindings.findChildViewById(view, id)
                    if (cta != null) {
                        id = ViewIds.cv_ad_badge
                        val cvAdBadge: MaterialCardView? = ViewBindings.findChildViewById(view, id)
                        if (cvAdBadge != null) {
                            id = ViewIds.icon
                            val icon: ShapeableImageView? = ViewBindings.findChildViewById(view, id)
                            if (icon != null) {
                                id = ViewIds.layout_handle_remote_ui
                                val layoutHandleRemoteUi: MaterialCardView? = ViewBindings.findChildViewById(view, id)
                                if (layoutHandleRemoteUi != null) {
                                    id = ViewIds.media_view
                                    val mediaView: MediaView? = ViewBindings.findChildViewById(view, id)
                                    if (mediaView != null) {
                                        id = ViewIds.native_ad_view
                                        val nativeAdView: NativeAdView? = ViewBindings.findChildViewById(view, id)
                                        if (nativeAdView != null) {
                                            id = ViewIds.primary
                                            val primary: MaterialTextView? = ViewBindings.findChildViewById(view, id)
                                            if (primary != null) {
                                                return NativeFullCtaRightBinding(
                                                    view, adBadge, body, cta, cvAdBadge, icon,
                                                    layoutHandleRemoteUi, mediaView, nativeAdView, primary
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only reachable after a failed lookup. The message gives the resource name of the
            // missing view's id rather than its number.
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(id)}"
            )
        }
    }
}
