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
import viewutils.applyLayoutParams
import viewutils.createCornerShapeAppearance
import viewutils.createShapeAppearance

/**
 * Card that hosts one native ad layout. Subclasses inflate their own layout and pass its child
 * views to applyAdPlaceStyle and setNativeImpl.
 */
abstract class BaseNativeView : MaterialCardView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Replaces any existing layoutParams with FrameLayout params: full width, wrap-content height
     * and 8dp margins on all four sides. The stroke color is set, but with a width of 0 no stroke
     * is drawn until a width is applied.
     */
    fun setupDefaultSmallMedium() {
        cardElevation = resources.getDimensionPixelSize(DimenRes._1dp).toFloat()
        setCardBackgroundColor(ColorStateList.valueOf(context.getColor(ColorRes.native_background)))
        shapeAppearanceModel = context.createCornerShapeAppearance(resources.getDimensionPixelSize(DimenRes._4dp))
        strokeWidth = 0
        strokeColor = ColorStateList.valueOf(context.getColor(ColorRes.native_stroke_color))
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

    abstract fun bindAdPlace(nativeAdPlace: NativeAdData)

    /**
     * Every NativeAdData field is optional. A null field leaves the view's current value, and a
     * null view argument skips its whole block. Numbers pass through toInt(), so sizes are whole
     * pixels with any fraction dropped (14.7 becomes 14 px).
     */
    fun applyAdPlaceStyle(
        nativeAdPlace: NativeAdData,
        layoutHandleRemoteUi: MaterialCardView,
        icon: ShapeableImageView?,
        callToAction: MaterialButton?,
        primary: MaterialTextView?,
        body: MaterialTextView?,
        adBadgeCard: MaterialCardView?,
        iconCard: MaterialCardView?,
        headline: MaterialTextView?
    ) {
        // Read once because it feeds both the badge tint and the fill of the badge's background
        // drawable.
        val adBadgeColor = nativeAdPlace.adBadgeCardColor

        // The existing layout params are changed in place.
        val params = layoutHandleRemoteUi.layoutParams as ViewGroup.MarginLayoutParams
        // The cast requires MarginLayoutParams on this view; any other params type makes the cast
        // throw.
        nativeAdPlace.containerMarginStart?.let { params.marginStart = it.toInt() }
        nativeAdPlace.containerMarginEnd?.let { params.marginEnd = it.toInt() }
        nativeAdPlace.containerMarginTop?.let { params.topMargin = it.toInt() }
        nativeAdPlace.containerMarginBottom?.let { params.bottomMargin = it.toInt() }

        nativeAdPlace.containerBackgroundColor?.let {
            layoutHandleRemoteUi.setCardBackgroundColor(ColorStateList.valueOf(it.toInt()))
        }
        nativeAdPlace.containerElevation?.let {
            layoutHandleRemoteUi.cardElevation = it.toInt().toFloat()
        }
        // The shape is rebuilt only when at least one corner field is set, so a place with no
        // corner values keeps the card's current shape.
        if (nativeAdPlace.containerCornerTopStart != null || nativeAdPlace.containerCornerTopEnd != null || nativeAdPlace.containerCornerBottomStart != null || nativeAdPlace.containerCornerBottomEnd != null || nativeAdPlace.containerCornerRadius != null) {
            layoutHandleRemoteUi.shapeAppearanceModel = createShapeAppearance(
                context,
                nativeAdPlace.containerCornerTopStart, nativeAdPlace.containerCornerTopEnd,
                nativeAdPlace.containerCornerBottomStart, nativeAdPlace.containerCornerBottomEnd,
                nativeAdPlace.containerCornerRadius
            )
        }

        nativeAdPlace.containerStrokeWidth?.let { layoutHandleRemoteUi.strokeWidth = it.toInt() }
        nativeAdPlace.containerStrokeColor?.let { layoutHandleRemoteUi.strokeColor = ColorStateList.valueOf(it.toInt()) }

        if (icon != null) {
            nativeAdPlace.iconSize?.let { size ->
                val sizeInt = size.toInt()
                // Width and height get the same value, so the icon stays square.
                val iconParams = icon.layoutParams as ViewGroup.MarginLayoutParams
                iconParams.width = sizeInt
                iconParams.height = sizeInt
            }
            nativeAdPlace.iconCornerRadius?.let {
                // toBuilder keeps the other shape settings; only the four corner sizes are
                // overridden, all with the same value.
                icon.shapeAppearanceModel = icon.shapeAppearanceModel.toBuilder().setAllCornerSizes(it.toInt().toFloat()).build()
            }
        }

        if (adBadgeCard != null) {
            if (adBadgeColor != null) {
                adBadgeCard.backgroundTintList = ColorStateList.valueOf(adBadgeColor.toInt())
            }
            // Argument order is start, end, bottom, top, then width and height, with bottom before
            // top.
            applyLayoutParams(
                adBadgeCard.layoutParams as ViewGroup.MarginLayoutParams,
                nativeAdPlace.adBadgeCardMarginStart, nativeAdPlace.adBadgeCardMarginEnd,
                nativeAdPlace.adBadgeCardMarginBottom, nativeAdPlace.adBadgeCardMarginTop,
                nativeAdPlace.adBadgeCardWidth, nativeAdPlace.adBadgeCardHeight
            )

            val model = createShapeAppearance(
                context,
                nativeAdPlace.adBadgeCardCornerTopStart, nativeAdPlace.adBadgeCardCornerTopEnd,
                nativeAdPlace.adBadgeCardCornerBottomStart, nativeAdPlace.adBadgeCardCornerBottomEnd,
                nativeAdPlace.adBadgeCardCornerRadius
            )
            // With no badge color the fill is transparent, so the badge gets no visible fill
            // instead of keeping its previous background.
            val bgDrawable = MaterialShapeDrawable(model)
            bgDrawable.setFillColor(
                ColorStateList.valueOf(adBadgeColor ?: context.getColor(android.R.color.transparent))
            )
            adBadgeCard.background = bgDrawable
        }

        if (callToAction != null) {
            nativeAdPlace.ctaBackgroundColor?.let { callToAction.backgroundTintList = ColorStateList.valueOf(it.toInt()) }
            nativeAdPlace.ctaTextColor?.let { callToAction.setTextColor(ColorStateList.valueOf(it.toInt())) }
            nativeAdPlace.ctaMinHeight?.let { callToAction.minHeight = it.toInt() }
            // The size is in raw pixels, not sp, so it does not follow the user's font scale.
            nativeAdPlace.ctaTextSize?.let { callToAction.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toInt().toFloat()) }
            nativeAdPlace.ctaCornerRadius?.let { callToAction.cornerRadius = it.toInt() }
            nativeAdPlace.ctaStrokeWidth?.let { callToAction.strokeWidth = it.toInt() }
            nativeAdPlace.ctaStrokeColor?.let { callToAction.strokeColor = ColorStateList.valueOf(it.toInt()) }
            nativeAdPlace.ctaAllCaps?.let { callToAction.setAllCaps(it) }
        }

        if (primary != null) {
            nativeAdPlace.primaryTextSize?.let { primary.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toInt().toFloat()) }
            nativeAdPlace.primaryTextColor?.let { primary.setTextColor(it.toInt()) }
        }

        if (body != null) {
            nativeAdPlace.bodyTextSize?.let { body.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toInt().toFloat()) }
            nativeAdPlace.bodyTextColor?.let { body.setTextColor(it.toInt()) }
        }

        if (iconCard != null) {
            nativeAdPlace.iconCardColor?.let { iconCard.backgroundTintList = ColorStateList.valueOf(it.toInt()) }
            applyLayoutParams(
                iconCard.layoutParams as ViewGroup.MarginLayoutParams,
                nativeAdPlace.iconCardMarginStart, nativeAdPlace.iconCardMarginEnd,
                nativeAdPlace.iconCardMarginBottom, nativeAdPlace.iconCardMarginTop,
                nativeAdPlace.iconCardWidth, nativeAdPlace.iconCardHeight
            )
            // Only the four per-corner fields are checked. The icon card has no overall radius
            // here.
            if (nativeAdPlace.iconCardCornerTopStart != null || nativeAdPlace.iconCardCornerTopEnd != null || nativeAdPlace.iconCardCornerBottomStart != null || nativeAdPlace.iconCardCornerBottomEnd != null) {
                iconCard.shapeAppearanceModel = context.createCornerShapeAppearance(
                    topStart = nativeAdPlace.iconCardCornerTopStart, topEnd = nativeAdPlace.iconCardCornerTopEnd,
                    bottomStart = nativeAdPlace.iconCardCornerBottomStart, bottomEnd = nativeAdPlace.iconCardCornerBottomEnd
                )
            }
        }

        if (headline != null) {
            nativeAdPlace.headlineTextColor?.let { headline.setTextColor(it.toInt()) }
            nativeAdPlace.headlineTextSize?.let { headline.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toInt().toFloat()) }
        }
    }

    /**
     * Fills the asset views from the ad and registers each with nativeAdView. setNativeAd is
     * called last, after every asset view is assigned, because the ad view must know its asset
     * views when the ad is set.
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
        // A full layout keeps the MediaView's own scale type; the other layouts crop to fill.
        if (!isNativeFull) {
            nativeAdView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        }

        primary?.text = nativeAd.headline
        cta.text = nativeAd.callToAction
        nativeAdView.advertiserView = adBadge

        if (icon != null) {
            // Hidden first so a reused view does not show an earlier ad's icon. It is shown and
            // registered as iconView only when the ad has an icon drawable.
            icon.isVisible = false
            val iconBinding = nativeAd.icon
            if (iconBinding != null && iconBinding.drawable != null) {
                icon.isVisible = true
                val cacheStrategy = w6.m_2.a
                // Glide.with(this) ties the load to this view's lifecycle.
                Glide.with(this)
                    .load(iconBinding.drawable)
                    .apply(RequestOptions().diskCacheStrategy(cacheStrategy))
                    .s()
                    .g()
                    .diskCacheStrategy(cacheStrategy)
                    .into(icon)
                nativeAdView.iconView = icon
            }
        }

        if (body != null) {
            val bodyText = nativeAd.body
            // With no body text, bodyView is not registered and the body view's text is left as
            // is.
            if (bodyText != null) {
                body.text = bodyText
                nativeAdView.bodyView = body
            }
        }

        // A social context string fills the headline, or else the body, when that text is blank.
        val extras = nativeAd.extras
        // Only a String value is used. A null headline leaves the headline view's text empty,
        // which counts as blank, so the social context goes there. If the headline has text, the
        // social context goes to the body, and only when the body is blank.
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

        // Must stay after all asset views are registered above.
        nativeAdView.setNativeAd(nativeAd)
    }
}
