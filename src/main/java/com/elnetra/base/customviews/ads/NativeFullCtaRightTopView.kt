/*
 * Hosts one full-format native ad layout inside a flat card. The constructors set a fixed
 * elevation, radius and background color. The first use of binding inflates the layout into the
 * card and collects its child views. bindAd styles those views from a NativeAdData through
 * bindViews, and setNativeAd fills and registers them with a NativeAd through setNativeImpl. Both
 * methods share one binding, so the layout is inflated only once whichever runs first.
 */
package com.elnetra.base.customviews.ads

import adformat.NativeAdData
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.NativeFullCtaRightTopBinding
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

class NativeFullCtaRightTopView : BaseNativeView {

    /**
     * Inflation is deferred to the first call of bindAd or setNativeAd, whichever comes
     * first.
     */
    private val binding: NativeFullCtaRightTopBinding by lazy { inflateBinding(this) }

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
     * Runs from every constructor, before any layout exists. Later styling from bindAd targets the
     * inner card, so these values stay on this outer card.
     */
    fun setupCardDefaults() {
        cardElevation = 0f
        radius = 0f
        setCardBackgroundColor(
            ColorStateList.valueOf(context.getColor(
                ColorRes.color_bg_shimmer_banner_native_ads)
            )
        )
    }

    /**
     * Margins, background, shape and stroke from the ad go to layoutHandleRemoteUi, the inner
     * card, not to this view.
     */
    override fun bindAd(nativeAdPlace: NativeAdData) {
        binding.apply {
            // No media card is passed, so the media-card block of bindViews does not run for this
            // layout.
            bindViews(
                nativeAdPlace,
                layoutHandleRemoteUi, icon, cta, primary, body, null, cvAdBadge, adBadge
            )
        }
    }

    companion object {
        // Inflates the layout into the given view and collects its child views.
        @JvmStatic
        fun inflateBinding(view: NativeFullCtaRightTopView): NativeFullCtaRightTopBinding {
            // Passing the view as root attaches the inflated children directly to this card, which
            // the binding then uses as its root.
            LayoutInflater.from(view.context).inflate(
                LayoutRes.gnt_full_cta_right_top, view
            )
            // The lookups run in a fixed order and stop at the first missing view. The id variable
            // always holds the id looked up last, so the exception below names exactly that view.
            // For example, if the layout lacks body, the message names the body id and the later
            // ids are never checked.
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
                                                return NativeFullCtaRightTopBinding(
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
            // Reached only when one of the lookups returned null. getResourceName turns the
            // numeric id into its resource name for the message.
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(id)}"
            )
        }
    }

    /**
     * With isNativeFull true, setNativeImpl leaves the media view's scale type as the layout set
     * it instead of forcing CENTER_CROP.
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

}
