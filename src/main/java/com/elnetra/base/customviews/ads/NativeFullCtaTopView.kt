/*
 * Shows a native ad in a flat, full-size card built from gnt_full_cta_top, filled either from
 * NativeAdData through bindViews or from a NativeAd through setNativeImpl. Construction only
 * styles the card with applyDefaults. The children appear when the lazy binding is first read, so
 * bindAd and setNativeAd can be called in either order and both work on the same inflated views.
 * The companion bind inflates the layout into the view and resolves nine required children. If a
 * layout edit drops or renames one of those IDs, the first call that reads binding throws.
 */
package com.elnetra.base.customviews.ads

import adformat.NativeAdData
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import app.drawables.ColorRes
import app.drawables.LayoutRes
import app.drawables.ViewIds
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import databinding.NativeFullCtaTopViewBinding
import androidx.viewbinding.ViewBindings

/**
 * Card-based native ad view that inflates the gnt_full_cta_top layout into itself. The binding
 * exposes a separate layout_handle_remote_ui card, which bindAd uses as its layout handle.
 */
class NativeFullCtaTopView : BaseNativeView {

    /**
     * Lazy, so inflation and view lookup happen on first use from bindAd or setNativeAd, after
     * the constructor has run. Subclassing or reading binding earlier would inflate during
     * construction.
     */
    private val binding: NativeFullCtaTopViewBinding by lazy { bind(this) }

    /**
     * Each constructor passes its arguments to the superclass and then calls applyDefaults; none
     * of them reads binding, so nothing is inflated yet.
     */
    constructor(context: Context) : super(context) {
        applyDefaults()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyDefaults()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        applyDefaults()
    }


    /**
     * Fills the views from NativeAdData. No extra media card is passed, so cvMediaView is null
     * for this layout.
     */
    override fun bindAd(data: NativeAdData) {
        bindViews(
            ad = data,
            container = binding.layoutHandleRemoteUi,
            imgIcon = binding.icon,
            btnCta = binding.cta,
            tvPrimary = binding.primary,
            tvBody = binding.body,
            cvMediaView = null,
            cvAdBadge = binding.cvAdBadge,
            tvAdBadge = binding.adBadge
        )
    }

    /**
     * Sets zero elevation and zero corner radius and fills the card with one background color for
     * all states, resolved through Context.getColor so it follows the current theme; it touches no
     * child views, so it can run before inflation.
     */
    fun applyDefaults() {
        this.cardElevation = 0f
        this.radius = 0f
        setCardBackgroundColor(
            ColorStateList.valueOf(context.getColor(ColorRes.color_bg_shimmer_banner_native_ads))
        )
    }

    /**
     * isNativeFull = true, unlike the medium variants, which use the default of setNativeImpl.
     */
    override fun setNativeAd(nativeAd: NativeAd) {
        setNativeImpl(
            nativeAd = nativeAd,
            nativeAdView = binding.nativeAdView,
            icon = binding.icon,
            cta = binding.cta,
            primary = binding.primary,
            body = binding.body,
            mediaView = binding.mediaView,
            adBadge = binding.adBadge,
            isNativeFull = true,
        )
    }

    companion object {
        /**
         * Inflating with root as parent attaches the layout beneath this view; each child is then
         * found with ViewBindings.findChildViewById, which searches root's descendants but never
         * matches root itself.
         */
        private fun bind(root: NativeFullCtaTopView): NativeFullCtaTopViewBinding {
            val inflater = LayoutInflater.from(root.context)
            inflater.inflate(LayoutRes.gnt_full_cta_top, root)
            // id is updated before every lookup, so when one yields null, control falls out of the
            // nested ifs with id still naming that view; checks run in the order ad_badge, body,
            // cta, cv_ad_badge, icon, layout_handle_remote_ui, media_view, native_ad_view,
            // primary, and only the first absent one is reported.
            var id = ViewIds.ad_badge
            // A child with this ID that is not a MaterialTextView makes the cast throw
            // ClassCastException instead of reaching the missing-view error.
            val adBadge = ViewBindings.findChildViewById(root, id) as MaterialTextView?
            if (adBadge != null) {
                id = ViewIds.body
                val body = ViewBindings.findChildViewById(root, id) as MaterialTextView?
                if (body != null) {
                    id = ViewIds.cta
                    val cta = ViewBindings.findChildViewById(root, id) as MaterialButton?
                    if (cta != null) {
                        id = ViewIds.cv_ad_badge
                        val cvAdBadge = ViewBindings.findChildViewById(root, id) as MaterialCardView?
                        if (cvAdBadge != null) {
                            id = ViewIds.icon
                            val icon = ViewBindings.findChildViewById(root, id) as ShapeableImageView?
                            if (icon != null) {
                                id = ViewIds.layout_handle_remote_ui
                                // bindAd passes this card as container, so it must stay a
                                // MaterialCardView in the layout.
                                val layoutHandleRemoteUi = ViewBindings.findChildViewById(root, id) as MaterialCardView?
                                if (layoutHandleRemoteUi != null) {
                                    id = ViewIds.media_view
                                    val mediaView = ViewBindings.findChildViewById(root, id) as MediaView?
                                    if (mediaView != null) {
                                        id = ViewIds.native_ad_view
                                        val nativeAdView = ViewBindings.findChildViewById(root, id) as NativeAdView?
                                        if (nativeAdView != null) {
                                            id = ViewIds.primary
                                            val primary = ViewBindings.findChildViewById(root, id) as MaterialTextView?
                                            if (primary != null) {
                                                // Arguments are positional and must follow the
                                                // binding class's parameter order; adBadge, body and
                                                // primary share a type, as do cvAdBadge and
                                                // layoutHandleRemoteUi, so swapping two of them
                                                // would compile yet wire the wrong views.
                                                return NativeFullCtaTopViewBinding(
                                                    root,
                                                    adBadge,
                                                    body,
                                                    cta,
                                                    cvAdBadge,
                                                    icon,
                                                    layoutHandleRemoteUi,
                                                    mediaView,
                                                    nativeAdView,
                                                    primary
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName returns the package:type/entry form, so with icon absent the message
            // ends in :id/icon. Because lazy stores nothing when its initializer throws, the next
            // binding read calls bind again and inflates the layout once more.
            val missingId: String = root.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
