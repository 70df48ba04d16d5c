/*
 * Renders a native ad in the medium gnt_medium_cta_right_top layout, from NativeAdData via
 * bindViews or from a NativeAd via setNativeImpl. The constructors only apply
 * setupDefaultSmallMedium. The lazy binding inflates the layout on the first read from either
 * entry point, and both then work on that one set of children. The companion bind requires ten
 * children, including a layout_primary FrameLayout, and throws on the first one it cannot find.
 */
package com.elnetra.base.customviews.ads

import adformat.NativeAdData
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.drawables.LayoutRes
import app.drawables.ViewIds
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import app.ui.binding.NativeMediumCtaRightTopViewBinding
import androidx.viewbinding.ViewBindings

/**
 * Its bindAd and setNativeAd map the same fields as NativeMediumCtaRightView; only the inflated
 * layout and the extra layoutPrimary in the binding differ.
 */
class NativeMediumCtaRightTopView : BaseNativeView {

    /**
     * Deferred inflation: the first binding access from bindAd or setNativeAd inflates and looks
     * up the views.
     */
    private val binding: NativeMediumCtaRightTopViewBinding by lazy { bind(this) }

    /**
     * Every constructor forwards to the superclass and then applies setupDefaultSmallMedium;
     * binding stays untouched, so inflation waits.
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
     * Same binding as the other medium variants: this view is the layout handle, and cv_media_view
     * is passed as cvMediaView.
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
     * Uses setNativeImpl's default for isNativeFull, like the other medium layouts.
     */
    override fun setNativeAd(nativeAd: NativeAd) {    setNativeImpl(
        nativeAd = nativeAd,
        nativeAdView = binding.nativeAdView,
        icon = binding.icon,
        cta = binding.cta,
        primary = binding.primary,
        body = binding.body,
        mediaView = binding.mediaView,
        adBadge = binding.adBadge
    ) }

    companion object {
        /**
         * The binding's root is this view, and the inflated views become its descendants because
         * inflate is given root as the parent.
         */
        private fun bind(root: NativeMediumCtaRightTopView): NativeMediumCtaRightTopViewBinding {
            val inflater = LayoutInflater.from(root.context)
            inflater.inflate(LayoutRes.gnt_medium_cta_right_top, root)
            // Ten lookups run in ID name order, each setting id first; when one returns null, the
            // rest of the nested ifs are skipped and the throw below names that ID.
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
                            // cv_media_view is the card that bindAd passes as cvMediaView.
                            id = ViewIds.cv_media_view
                            val cvMediaView = ViewBindings.findChildViewById(root, id) as MaterialCardView?
                            if (cvMediaView != null) {
                                id = ViewIds.icon
                                val icon = ViewBindings.findChildViewById(root, id) as ShapeableImageView?
                                if (icon != null) {
                                    // layout_primary must exist and be a FrameLayout; a view of a
                                    // different class with this ID throws ClassCastException, and
                                    // this one is passed into the binding between icon and
                                    // mediaView.
                                    id = ViewIds.layout_primary
                                    val layoutPrimary = ViewBindings.findChildViewById(root, id) as FrameLayout?
                                    if (layoutPrimary != null) {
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
                                                    // Positional arguments: the order must match the
                                                    // binding class's parameters, and same-typed
                                                    // neighbours such as cvAdBadge and cvMediaView would
                                                    // compile in either order while binding the wrong
                                                    // card.
                                                    return NativeMediumCtaRightTopViewBinding(
                                                        root,
                                                        adBadge,
                                                        body,
                                                        cta,
                                                        cvAdBadge,
                                                        cvMediaView,
                                                        icon,
                                                        layoutPrimary,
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
            // If cta is absent, for example, id still equals ViewIds.cta and the message ends in
            // :id/cta. Because the lazy initializer threw, no binding is cached, and a later read
            // calls bind again, which inflates the layout once more.
            val missingId: String = root.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
