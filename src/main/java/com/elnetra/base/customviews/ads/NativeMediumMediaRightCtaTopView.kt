/*
 * Shows a native ad through a layout with an icon, media card, headline, body, call-to-action
 * button and ad badge. It looks up the same IDs and builds the same shape of binding as the
 * bottom-CTA view; only the layout resource it inflates differs. The first read of binding, from
 * bindAd or setNativeAd, inflates that layout into this view and checks every child, the barrier
 * included. bindAd routes a NativeAdData through bindViews using the media card. setNativeAd
 * routes an SDK NativeAd through setNativeImpl using the NativeAdView and the MediaView.
 */
package com.elnetra.base.customviews.ads

import adformat.NativeAdData
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.Barrier
import app.drawables.LayoutRes
import app.drawables.ViewIds
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import databinding.GntMediumMediaRightCtaTopBinding
import androidx.viewbinding.ViewBindings

class NativeMediumMediaRightCtaTopView : BaseNativeView {
    /**
     * The delegate puts off inflation until first use. After that, bindAd and setNativeAd share
     * one set of views.
     */
    private val binding: GntMediumMediaRightCtaTopBinding by lazy { inflateBinding(this) }

    companion object {
        /** Inflates the layout into [container] and binds its child views. */
        @JvmStatic
        fun inflateBinding(
            container: NativeMediumMediaRightCtaTopView,
        ): GntMediumMediaRightCtaTopBinding {
            // Inflating with this view as the attached root means the ID searches below look
            // inside this view's own subtree.
            LayoutInflater.from(container.context)
                .inflate(LayoutRes.gnt_medium_media_right_cta_top, container)
            // Each nullable-cast lookup either yields the typed view or stops with the resource
            // name. The first missing ID in this order is the one reported: a layout that has
            // ad_badge but lacks cta fails on cta.
            val adBadge = ViewBindings.findChildViewById(container, ViewIds.ad_badge) as MaterialTextView?
                ?: throwMissingResourceException(ViewIds.ad_badge, container)
            // The barrier has to be in the layout but is not kept in the binding.
            ViewBindings.findChildViewById(container, ViewIds.barrier) as Barrier?
                ?: throwMissingResourceException(ViewIds.barrier, container)
            val body = ViewBindings.findChildViewById(container, ViewIds.body) as MaterialTextView?
                ?: throwMissingResourceException(ViewIds.body, container)
            val cta = ViewBindings.findChildViewById(container, ViewIds.cta) as MaterialButton?
                ?: throwMissingResourceException(ViewIds.cta, container)
            val cvAdBadge = ViewBindings.findChildViewById(container, ViewIds.cv_ad_badge) as MaterialCardView?
                ?: throwMissingResourceException(ViewIds.cv_ad_badge, container)
            val cvMediaView = ViewBindings.findChildViewById(container, ViewIds.cv_media_view) as MaterialCardView?
                ?: throwMissingResourceException(ViewIds.cv_media_view, container)
            val icon = ViewBindings.findChildViewById(container, ViewIds.icon) as ShapeableImageView?
                ?: throwMissingResourceException(ViewIds.icon, container)
            val mediaView = ViewBindings.findChildViewById(container, ViewIds.media_view) as MediaView?
                ?: throwMissingResourceException(ViewIds.media_view, container)
            val nativeAdView = ViewBindings.findChildViewById(container, ViewIds.native_ad_view) as NativeAdView?
                ?: throwMissingResourceException(ViewIds.native_ad_view, container)
            val primary = ViewBindings.findChildViewById(container, ViewIds.primary) as MaterialTextView?
                ?: throwMissingResourceException(ViewIds.primary, container)
            // The barrier is left out, so the binding takes ten positional arguments: this view as
            // root, then nine children in the constructor's order.
            return GntMediumMediaRightCtaTopBinding(
                container,
                adBadge,
                body,
                cta,
                cvAdBadge,
                cvMediaView,
                icon,
                mediaView,
                nativeAdView,
                primary,
            )
        }

        /**
         * getResourceName maps the int ID to a readable name for the NullPointerException message.
         * If the ID is unknown to the resources, it throws Resources.NotFoundException here
         * instead.
         */
        private fun throwMissingResourceException(id: Int, view: View): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    /**
     * Reading binding here may trigger the one-time inflation, so the first bind call also pays
     * the layout cost.
     */
    final override fun bindAd(ad: NativeAdData) {
        bindViews(
            ad = ad,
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
     * SDK path: the NativeAdView and the MediaView are passed, and no container argument is given.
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

    /**
     * Each constructor delegates to the matching base constructor and only then calls
     * setupDefaultSmallMedium.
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
}
