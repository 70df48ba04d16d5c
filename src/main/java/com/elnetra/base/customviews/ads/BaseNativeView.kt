/*
 * Styles and fills a native ad card in two separate passes. bindViews copies optional look
 * settings from a NativeAdData onto the card and its child views. setNativeImpl writes the
 * NativeAd's headline, call to action, icon and body into those views and registers them with the
 * NativeAdView. Subclasses own the inflated layout and implement bindAd and setNativeAd by handing
 * their views to these two methods. setupDefaultSmallMedium is a separate preset of elevation,
 * colors, corners, stroke and margins for this card itself.
 */
package com.elnetra.base.customviews.ads

import adformat.NativeAdData
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.textview.MaterialTextView
import app.drawables.ColorRes
import app.drawables.DimenRes
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ui.lifecycle.applyLayoutParams
import ui.lifecycle.createShapeAppearance

/**
 * Card that hosts one native ad layout. Subclasses inflate their own layout and pass its child
 * views to bindViews and setNativeImpl.
 */
abstract class BaseNativeView : MaterialCardView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Applies fixed values to this card, not to an inner container. It replaces the layout params
     * outright with new FrameLayout params, so params from a parent or XML are dropped.
     */
    fun setupDefaultSmallMedium() {
        cardElevation = resources.getDimensionPixelSize(DimenRes._1dp).toFloat()
        setCardBackgroundColor(ColorStateList.valueOf(context.getColor(ColorRes.native_background)))
        shapeAppearanceModel = createShapeAppearance(context, resources.getDimensionPixelSize(DimenRes._4dp))
        strokeWidth = 0
        setStrokeColor(ColorStateList.valueOf(context.getColor(ColorRes.native_stroke_color)))
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).also {
            it.marginStart = resources.getDimensionPixelSize(DimenRes._8dp)
            it.marginEnd = resources.getDimensionPixelSize(DimenRes._8dp)
            it.bottomMargin = resources.getDimensionPixelSize(DimenRes._8dp)
            it.topMargin = resources.getDimensionPixelSize(DimenRes._8dp)
        }
    }

    abstract fun setNativeAd(nativeAd: NativeAd)

    abstract fun bindAd(nativeAdPlace: NativeAdData)

    /**
     * Each non-null field of ad overrides one property, and a null field or null view leaves that
     * property as it was; the media card's background is the one exception. Values are narrowed
     * with toInt, so sizes are whole pixels. Text sizes use COMPLEX_UNIT_PX, so a size of 42 means
     * 42 pixels, not scaled by font settings. Every view styled here must already carry
     * MarginLayoutParams, or the casts throw.
     */
    fun bindViews(
        ad: NativeAdData,
        container: MaterialCardView,
        imgIcon: ShapeableImageView?,
        btnCta: MaterialButton?,
        tvPrimary: MaterialTextView?,
        tvBody: MaterialTextView?,
        cvMediaView: MaterialCardView?,
        cvAdBadge: MaterialCardView?,
        tvAdBadge: MaterialTextView?
    ) {
        // Read once because it feeds both the media card tint and the fill of its background
        // drawable.
        val mediaBgColor = ad.mediaBgColor

        // The existing layout params are changed in place.
        val params = container.layoutParams as ViewGroup.MarginLayoutParams
        // The margins are independent: giving only marginTop, say 16, sets the top margin to 16
        // and keeps the other three as they were.
        ad.marginLeft?.let { params.marginStart = it.toInt() }
        ad.marginRight?.let { params.marginEnd = it.toInt() }
        ad.marginTop?.let { params.topMargin = it.toInt() }
        ad.marginBottom?.let { params.bottomMargin = it.toInt() }

        ad.bgColor?.let {
            container.setCardBackgroundColor(ColorStateList.valueOf(it.toInt()))
        }
        ad.bgShadowElevation?.let {
            container.cardElevation = it.toInt().toFloat()
        }
        // The shape is rebuilt only when the overall radius or at least one corner is given. With
        // all five null, the container keeps its current shape.
        if (ad.cornerTopLeft != null || ad.cornerTopRight != null || ad.cornerBottomLeft != null || ad.cornerBottomRight != null || ad.bgRadius != null) {
            container.shapeAppearanceModel = createShapeAppearance(
                context, ad.bgRadius?.toInt(),
                ad.cornerTopLeft?.toInt(), ad.cornerTopRight?.toInt(),
                ad.cornerBottomLeft?.toInt(), ad.cornerBottomRight?.toInt()
            )
        }

        ad.strokeWidth?.let { container.strokeWidth = it.toInt() }
        ad.strokeColor?.let { container.setStrokeColor(ColorStateList.valueOf(it.toInt())) }

        if (imgIcon != null) {
            // The same value becomes both width and height, so 48 gives a 48 by 48 pixel icon.
            ad.iconSize?.let { size ->
                val sizeInt = size.toInt()
                val iconParams = imgIcon.layoutParams as ViewGroup.MarginLayoutParams
                iconParams.width = sizeInt
                iconParams.height = sizeInt
            }
            ad.iconRadius?.let {
                // Copies the icon's current shape and changes only its corner sizes, setting all
                // four to the same value.
                imgIcon.shapeAppearanceModel = imgIcon.shapeAppearanceModel.toBuilder().setAllCornerSizes(it.toInt().toFloat()).build()
            }
        }

        // Unlike the other blocks, this one always re-runs applyLayoutParams and replaces the
        // background, even when every media field is null. The arguments go width, height, top,
        // bottom, right, left, with right before left.
        if (cvMediaView != null) {
            if (mediaBgColor != null) {
                cvMediaView.backgroundTintList = ColorStateList.valueOf(mediaBgColor.toInt())
            }
            (cvMediaView.layoutParams as ViewGroup.MarginLayoutParams).applyLayoutParams(
                ad.mediaWidth?.toInt(), ad.mediaHeight?.toInt(),
                ad.mediaMarginTop?.toInt(), ad.mediaMarginBottom?.toInt(),
                ad.mediaMarginRight?.toInt(), ad.mediaMarginLeft?.toInt()
            )

            val model = createShapeAppearance(
                context, ad.mediaRadius?.toInt(),
                ad.mediaCornerTopLeft?.toInt(), ad.mediaCornerTopRight?.toInt(),
                ad.mediaCornerBottomLeft?.toInt(), ad.mediaCornerBottomRight?.toInt()
            )
            // With no media color the fill is transparent, so the card gets no visible fill
            // instead of keeping its previous background.
            val bgDrawable = MaterialShapeDrawable(model)
            bgDrawable.setFillColor(
                ColorStateList.valueOf(mediaBgColor ?: context.getColor(android.R.color.transparent))
            )
            cvMediaView.background = bgDrawable
        }

        if (btnCta != null) {
            ad.ctaBgColor?.let { btnCta.backgroundTintList = ColorStateList.valueOf(it.toInt()) }
            ad.ctaTextColor?.let { btnCta.setTextColor(ColorStateList.valueOf(it.toInt())) }
            ad.ctaMinHeight?.let { btnCta.minHeight = it.toInt() }
            ad.ctaTextSize?.let { btnCta.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toInt().toFloat()) }
            ad.ctaRadius?.let { btnCta.cornerRadius = it.toInt() }
            ad.ctaStrokeWidth?.let { btnCta.strokeWidth = it.toInt() }
            ad.ctaStrokeColor?.let { btnCta.strokeColor = ColorStateList.valueOf(it.toInt()) }
            // False turns caps off explicitly, while null keeps whatever the layout set.
            ad.ctaAllCaps?.let { btnCta.setAllCaps(it) }
        }

        if (tvPrimary != null) {
            ad.primaryTextSize?.let { tvPrimary.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toInt().toFloat()) }
            ad.primaryTextColor?.let { tvPrimary.setTextColor(it.toInt()) }
        }

        if (tvBody != null) {
            ad.bodyTextSize?.let { tvBody.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toInt().toFloat()) }
            ad.bodyTextColor?.let { tvBody.setTextColor(it.toInt()) }
        }

        if (cvAdBadge != null) {
            ad.adBadgeBgColor?.let { cvAdBadge.backgroundTintList = ColorStateList.valueOf(it.toInt()) }
            (cvAdBadge.layoutParams as ViewGroup.MarginLayoutParams).applyLayoutParams(
                ad.adBadgeWidth?.toInt(), ad.adBadgeHeight?.toInt(),
                ad.adBadgeMarginTop?.toInt(), ad.adBadgeMarginBottom?.toInt(),
                ad.adBadgeMarginRight?.toInt(), ad.adBadgeMarginLeft?.toInt()
            )
            // Only the four per-corner fields are checked. The badge card has no overall radius
            // here.
            if (ad.adBadgeCornerTopLeft != null || ad.adBadgeCornerTopRight != null || ad.adBadgeCornerBottomLeft != null || ad.adBadgeCornerBottomRight != null) {
                cvAdBadge.shapeAppearanceModel = createShapeAppearance(
                    context, topLeft = ad.adBadgeCornerTopLeft?.toInt(), topRight = ad.adBadgeCornerTopRight?.toInt(),
                    bottomLeft = ad.adBadgeCornerBottomLeft?.toInt(), bottomRight = ad.adBadgeCornerBottomRight?.toInt()
                )
            }
        }

        if (tvAdBadge != null) {
            ad.adBadgeTextColor?.let { tvAdBadge.setTextColor(it.toInt()) }
            ad.adBadgeTextSize?.let { tvAdBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toInt().toFloat()) }
        }
    }

    /**
     * Fills the layout with the ad's assets and registers each asset view on nativeAdView. Icon
     * and body views are registered only when the ad supplies that asset. A missing icon leaves
     * its view hidden, and a missing body leaves the body text unchanged and unregistered.
     */
    fun setNativeImpl(
        nativeAd: NativeAd,
        nativeAdView: NativeAdView,
        icon: ShapeableImageView?,
        cta: MaterialButton,
        primary: MaterialTextView?,
        body: MaterialTextView?,
        mediaView: MediaView?,
        adBadge: MaterialTextView,
        isNativeFull: Boolean = false
    ) {
        nativeAdView.callToActionView = cta
        nativeAdView.headlineView = primary
        nativeAdView.mediaView = mediaView
        // Full layouts keep the media view's own scale type. The others crop the image to fill the
        // media area.
        if (!isNativeFull) {
            nativeAdView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        }

        primary?.text = nativeAd.headline
        cta.text = nativeAd.callToAction
        nativeAdView.advertiserView = adBadge

        if (icon != null) {
            // Hidden first, so an ad without an icon shows no icon left from an earlier bind.
            icon.isVisible = false
            val iconBinding = nativeAd.icon
            if (iconBinding != null && iconBinding.drawable != null) {
                icon.isVisible = true
                val cacheStrategy = DiskCacheStrategy.ALL
                Glide.with(this)
                    .load(iconBinding.drawable)
                    .apply(RequestOptions().diskCacheStrategy(cacheStrategy))
                    .centerCrop()
                    .dontAnimate()
                    .diskCacheStrategy(cacheStrategy)
                    .into(icon)
                nativeAdView.iconView = icon
            }
        }

        if (body != null) {
            val bodyText = nativeAd.body
            if (bodyText != null) {
                body.text = bodyText
                nativeAdView.bodyView = body
            }
        }

        // A social context string fills the headline, or else the body, when that text is blank.
        val extras = nativeAd.extras
        // Example: with headline "" and body "", only the headline gets the social context. With
        // headline "Shop" and body " ", the body gets it. A value under the key that is not a
        // String is ignored.
        if (extras.containsKey("social_context")) {
            val socialContext = extras.get("social_context")
            if (socialContext is String) {
                val primaryText = primary?.text
                if (primary != null && primaryText != null && primaryText.isBlank()) {
                    primary.text = socialContext
                } else if (body != null) {
                    val bodyText = body.text
                    if (bodyText != null && bodyText.isBlank()) {
                        body.text = socialContext
                    }
                }
            }
        }

        // Comes last, so the SDK sees the final text and every asset view registered above.
        nativeAdView.setNativeAd(nativeAd)
    }
}
