/*
 * Shows a native ad in the medium gnt_medium_cta_middle layout, fed either with NativeAdData
 * through bindViews or with a NativeAd through setNativeImpl. Unlike the full cards, it hands
 * itself to bindViews as the container and supplies a cv_media_view card. Its constructors call
 * setupDefaultSmallMedium rather than a local styling method. Inflation waits for the first read
 * of the lazy binding, and after that both entry points use the same children. The companion bind
 * throws if any of its nine required IDs is missing.
 */
package com.elnetra.base.customviews.ads

import adformat.NativeAdData
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.drawables.LayoutRes
import app.drawables.ViewIds
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import app.ui.binding.NativeMediumCtaMiddleViewBinding
import androidx.viewbinding.ViewBindings

class NativeMediumCtaMiddleView : BaseNativeView {

    /**
     * Lazy, so inflation is deferred until bindAd or setNativeAd first reads the binding.
     */
    private val binding: NativeMediumCtaMiddleViewBinding by lazy { bind(this) }

    /**
     * Each constructor calls setupDefaultSmallMedium after the superclass constructor and does not
     * read binding, so the layout is not inflated during construction.
     */
    constructor(context: Context) : super(context) {
        setupDefaultSmallMedium()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupDefaultSmallMedium()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        setupDefaultSmallMedium()
    }


    /**
     * This view itself is the layout handle, since no layout_handle_remote_ui is looked up here.
     * The cv_media_view card is passed as cvMediaView.
     */
    override fun bindAd(data: NativeAdData) {
        bindViews(
            ad = data,
            container = this,
            imgIcon = binding.icon,
            btnCta = binding.cta,
            tvPrimary = binding.primary,
            tvBody = binding.body,
            cvMediaView = binding.cvMediaView,
            cvAdBadge = binding.cvAdBadge,
            tvAdBadge = binding.adBadge
        )
    }

    /**
     * No isNativeFull argument is given, so setNativeImpl's default applies, unlike the full
     * variants.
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
            adBadge = binding.adBadge
        )
    }

    companion object {
        /**
         * Inflates gnt_medium_cta_middle with root as parent, which attaches it to this view, then
         * resolves each required child below root with ViewBindings.findChildViewById.
         */
        private fun bind(root: NativeMediumCtaMiddleView): NativeMediumCtaMiddleViewBinding {
            val inflater = LayoutInflater.from(root.context)
            inflater.inflate(LayoutRes.gnt_medium_cta_middle, root)
            // The nine lookups run in ID name order; id is reassigned before each one, so the
            // throw at the end reports the first ID whose lookup came back null.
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
                            // cv_media_view is required here, while the full layouts have none;
                            // bindAd passes this card as cvMediaView. Only a MaterialCardView
                            // passes the cast; any other view class throws ClassCastException.
                            id = ViewIds.cv_media_view
                            val cvMediaView = ViewBindings.findChildViewById(root, id) as MaterialCardView?
                            if (cvMediaView != null) {
                                id = ViewIds.icon
                                val icon = ViewBindings.findChildViewById(root, id) as ShapeableImageView?
                                if (icon != null) {
                                    id = ViewIds.media_view
                                    val mediaView = ViewBindings.findChildViewById(root, id) as MediaView?
                                    if (mediaView != null) {
                                        id = ViewIds.native_ad_view
                                        val nativeAdView = ViewBindings.findChildViewById(root, id) as NativeAdView?
                                        if (nativeAdView != null) {
                                            id = ViewIds.primary
                                            val primary = ViewBindings.findChildViewById(root, id) as MaterialTextView?
                                            if (primary != null) {
                                                // The binding takes its views by position; cvAdBadge
                                                // and cvMediaView are both MaterialCardView, and
                                                // adBadge, body and primary are all
                                                // MaterialTextView, so only this call fixes their
                                                // order.
                                                return NativeMediumCtaMiddleViewBinding(
                                                    root,
                                                    adBadge,
                                                    body,
                                                    cta,
                                                    cvAdBadge,
                                                    cvMediaView,
                                                    icon,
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
            // For example, a layout without media_view leaves id at ViewIds.media_view, and the
            // NullPointerException message carries that resource's full package:type/entry name.
            // The lazy delegate keeps no result after this throw, so the next binding read
            // inflates again.
            val missingId: String = root.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
