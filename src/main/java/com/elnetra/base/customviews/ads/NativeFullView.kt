/*
 * Displays a native ad in the flat, full-size gnt_full card, taking either NativeAdData, which
 * goes to bindViews, or a NativeAd, which goes to setNativeImpl. The view is styled when it is
 * constructed, but the companion bind inflates its layout only on the first read of the lazy
 * binding. bindAd and setNativeAd then share that one binding. bind requires nine children and
 * throws, naming the first one it cannot find, so the layout file and the lookups must change
 * together.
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
import app.ui.binding.NativeFullViewBinding
import androidx.viewbinding.ViewBindings

/**
 * Holds the same set of children as NativeFullCtaTopView and differs from it only in the layout
 * resource it inflates.
 */
class NativeFullView : BaseNativeView {

    /**
     * Lazy, so the layout is inflated on first access from bindAd or setNativeAd, not at
     * construction.
     */
    private val binding: NativeFullViewBinding by lazy { bind(this) }

    /**
     * All three constructors run applyDefaults after the superclass constructor; binding is not
     * read here, so a new view holds none of this layout's children until bindAd or setNativeAd
     * runs.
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
     * Binds NativeAdData with the dedicated layout_handle_remote_ui card as the layout handle.
     * cvMediaView is null because this layout has no cv_media_view.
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
     * Resets elevation, corner radius and background on every call; the background is a
     * single-color ColorStateList, so pressed or checked states show the same color.
     */
    fun applyDefaults() {
        this.cardElevation = 0f
        this.radius = 0f
        setCardBackgroundColor(
            ColorStateList.valueOf(context.getColor(ColorRes.color_bg_shimmer_banner_native_ads))
        )
    }

    /**
     * isNativeFull = true, so the full-size media path of setNativeImpl is used for this layout.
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
            isNativeFull = true
        )
    }

    companion object {
        /**
         * Returns a binding whose root is this view; the inflate call with root as parent adds the
         * layout's views directly beneath it.
         */
        private fun bind(root: NativeFullView): NativeFullViewBinding {
            val inflater = LayoutInflater.from(root.context)
            inflater.inflate(LayoutRes.gnt_full, root)
            // Each nested if guards one lookup, in alphabetical ID order; the shared id variable
            // lets the single throw at the end name whichever view was missing.
            var id = ViewIds.ad_badge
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
                                // layout_handle_remote_ui is the card that bindAd uses as its
                                // container; a child with this ID of another type fails the cast
                                // with ClassCastException.
                                val layoutHandleRemoteUi =
                                    ViewBindings.findChildViewById(root, id) as MaterialCardView?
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
                                                // Constructor order is positional:
                                                // layoutHandleRemoteUi sits between icon and
                                                // mediaView, and the compiler would not catch a
                                                // same-typed view put in the wrong slot.
                                                return NativeFullViewBinding(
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
            // Reached only when a lookup returned null; for example, if native_ad_view is absent,
            // id is ViewIds.native_ad_view and the message ends with its full resource name,
            // ending in :id/native_ad_view.
            val missingId: String = root.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
