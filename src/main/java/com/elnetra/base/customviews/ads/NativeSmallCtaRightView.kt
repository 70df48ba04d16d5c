/*
 * Shows a small native ad using the gnt_small_cta_right layout, as a BaseNativeView subclass. The
 * companion's inflateBinding inflates that layout into the view itself and collects its seven
 * required children into a NativeSmallCtaRightBinding. The lazy binding field calls it on first
 * access. setNativeAd sends those children with a Google NativeAd to setNativeImpl, and bindAd
 * sends them with a NativeAdData to bindViews, so whichever runs first triggers inflation.
 */
package com.elnetra.base.customviews.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import jf.NativeSmallCtaRightBinding
import app.drawables.LayoutRes
import app.drawables.ViewIds
import adformat.NativeAdData

class NativeSmallCtaRightView : BaseNativeView {

    /**
     * Inflated on first use, not in the constructor, so the layout is added the first time
     * setNativeAd or bindAd runs and never again for this instance.
     */
    private val binding by lazy { inflateBinding(this) }

    /**
     * Passes the SDK ad to setNativeImpl along with nativeAdView, the NativeAdView that wraps the
     * assets. On this path only adBadge is passed, not its card cvAdBadge.
     */
    override fun setNativeAd(nativeAd: NativeAd) {
        binding.apply {
            // The seventh argument is null because this layout has no view for that slot; the same
            // position is null in bindAd.
            setNativeImpl(
                nativeAd,
                nativeAdView,
                icon,
                cta,
                primary,
                body,
                null,
                adBadge
            )
        }
    }

    /**
     * Unlike setNativeAd, this passes the custom view itself instead of nativeAdView, and adds
     * cvAdBadge before adBadge. The arguments are positional, so their order decides which view
     * fills which slot of bindViews.
     */
    override fun bindAd(adData: NativeAdData) {
        binding.apply {
            bindViews(
                adData,
                this@NativeSmallCtaRightView,
                icon,
                cta,
                primary,
                body,
                null,
                cvAdBadge,
                adBadge
            )
        }
    }

    companion object {
        @JvmStatic
        fun inflateBinding(view: NativeSmallCtaRightView): NativeSmallCtaRightBinding {
            // With this view as root, inflate attaches the layout's children straight to it, so
            // the findViewById lookups below search the views just added.
            LayoutInflater.from(view.context).inflate(LayoutRes.gnt_small_cta_right, view)

            // Every child of the layout is required; the first missing one aborts the inflation
            fun <T : View> requireChild(id: Int): T =
                view.findViewById<T>(id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

            // Lookups run in alphabetical order of the names, so when several IDs are missing the
            // exception reports ad_badge first.
            val adBadge = requireChild<MaterialTextView>(ViewIds.ad_badge)
            val body = requireChild<MaterialTextView>(ViewIds.body)
            val cta = requireChild<MaterialButton>(ViewIds.cta)
            val cvAdBadge = requireChild<MaterialCardView>(ViewIds.cv_ad_badge)
            val icon = requireChild<ShapeableImageView>(ViewIds.icon)
            val nativeAdView = requireChild<NativeAdView>(ViewIds.native_ad_view)
            val primary = requireChild<MaterialTextView>(ViewIds.primary)

            // The root view comes first, then the children in lookup order, matching the binding's
            // constructor positions.
            return NativeSmallCtaRightBinding(
                view,
                adBadge,
                body,
                cta,
                cvAdBadge,
                icon,
                nativeAdView,
                primary
            )
        }
    }

    /**
     * Every constructor calls setupDefaultSmallMedium after super, so creation from code or from
     * XML, with or without a style attribute, ends in the same setup; the layout itself is not
     * inflated yet.
     */
    constructor(context: Context) : super(context) {
        setupDefaultSmallMedium()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupDefaultSmallMedium()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupDefaultSmallMedium()
    }
}
