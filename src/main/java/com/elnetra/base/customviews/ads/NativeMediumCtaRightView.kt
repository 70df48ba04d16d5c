/*
 * Displays a native ad in the medium gnt_medium_cta_right layout, fed with NativeAdData through
 * bindViews or with a NativeAd through setNativeImpl. Construction applies only
 * setupDefaultSmallMedium. The lazy binding inflates the layout on its first read and then serves
 * both entry points. The companion bind checks eleven child IDs, among them layout_content_parent
 * and layout_icon_primary, and throws on the first one that is absent; the binding it returns
 * carries nine of those views plus the root.
 */
package com.elnetra.base.customviews.ads

import adformat.NativeAdData
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import app.drawables.LayoutRes
import app.drawables.ViewIds
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import app.ui.binding.NativeMediumCtaRightViewBinding
import androidx.viewbinding.ViewBindings

class NativeMediumCtaRightView : BaseNativeView {

    /**
     * Lazy, so the layout is inflated only when bindAd or setNativeAd first touches the binding.
     */
    private val binding: NativeMediumCtaRightViewBinding by lazy { bind(this) }

    /**
     * Each constructor calls setupDefaultSmallMedium after the superclass call; binding is not
     * read here, so the children do not exist until bindAd or setNativeAd runs.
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
     * Passes this view as the container and the cv_media_view card as cvMediaView, along with the
     * icon, CTA, text and badge views; reading binding here inflates the layout if setNativeAd has
     * not already done so.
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
     * isNativeFull is left at setNativeImpl's default here.
     */
    override fun setNativeAd(nativeAd: NativeAd) {
        // Reuses the same icon, cta, primary, body and adBadge instances that bindAd fills, plus
        // nativeAdView and mediaView, so both paths write into one layout.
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
         * Inflates gnt_medium_cta_right with root as the parent, so the layout attaches beneath
         * this view, then resolves children with ViewBindings.findChildViewById, which does not
         * match root's own ID.
         */
        private fun bind(root: NativeMediumCtaRightView): NativeMediumCtaRightViewBinding {
            val inflater = LayoutInflater.from(root.context)
            inflater.inflate(LayoutRes.gnt_medium_cta_right, root)
            // id is reassigned before each of the eleven lookups, which run in ID name order, so
            // the throw at the end names the first view that returned null.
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
                            id = ViewIds.cv_media_view
                            val cvMediaView = ViewBindings.findChildViewById(root, id) as MaterialCardView?
                            if (cvMediaView != null) {
                                id = ViewIds.icon
                                val icon = ViewBindings.findChildViewById(root, id) as ShapeableImageView?
                                if (icon != null) {
                                    // layout_content_parent must be a LinearLayoutCompat and
                                    // layout_icon_primary a RelativeLayout, and both have to be
                                    // present for bind to succeed; a view of the wrong class at
                                    // either ID throws ClassCastException.
                                    id = ViewIds.layout_content_parent
                                    val layoutContentParent =
                                        ViewBindings.findChildViewById(root, id) as LinearLayoutCompat?
                                    if (layoutContentParent != null) {
                                        id = ViewIds.layout_icon_primary
                                        val layoutIconPrimary = ViewBindings.findChildViewById(root, id) as RelativeLayout?
                                        if (layoutIconPrimary != null) {
                                            id = ViewIds.media_view
                                            val mediaView = ViewBindings.findChildViewById(root, id) as MediaView?
                                            if (mediaView != null) {
                                                id = ViewIds.native_ad_view
                                                val nativeAdView =
                                                    ViewBindings.findChildViewById(root, id) as NativeAdView?
                                                if (nativeAdView != null) {
                                                    id = ViewIds.primary
                                                    val primary =
                                                        ViewBindings.findChildViewById(root, id) as MaterialTextView?
                                                    if (primary != null) {
                                                        // Nine children follow root in positional order;
                                                        // cvAdBadge and cvMediaView share MaterialCardView,
                                                        // and adBadge, body and primary share
                                                        // MaterialTextView, so a misordered pair compiles
                                                        // but binds the wrong view.
                                                        return NativeMediumCtaRightViewBinding(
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
                }
            }
            // For example, with layout_icon_primary removed from the layout, id ends at
            // ViewIds.layout_icon_primary and the message ends in :id/layout_icon_primary. Since
            // lazy caches nothing after a throw, the next binding read repeats bind and inflates
            // again.
            val missingId: String = root.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
