/*
 * Gives the shimmer placeholder cards a shared base. Each subclass inflates its own layout and
 * implements the two bindAd overloads. applyAdPlace copies sizes, margins, corners and text sizes
 * from NativeAdData onto the card and the child views passed in. Any null field leaves the current
 * value as it was. The two setupDefault methods set the card's colour, corners and layout params;
 * the banner variants call one of them from their constructors.
 */
package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import app.drawables.ColorRes
import app.drawables.DimenRes
import adformat.BannerAdConfig
import adformat.NativeAdData
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.textview.MaterialTextView
import ui.lifecycle.applyLayoutParams
import ui.lifecycle.createShapeAppearance

abstract class BaseShimmerBannerNative : MaterialCardView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    abstract fun bindAd(nativeAdPlace: NativeAdData)

    abstract fun bindAd(config: BannerAdConfig?)

    /**
     * The nullable view parameters let a layout without that view skip its block. Every float from
     * data is cut to whole pixels with toInt, so 3.7 becomes 3.
     */
    fun applyAdPlace(
        data: NativeAdData,
        adContentView: ViewGroup,
        ivIcon: ShapeableImageView?,
        cta: MaterialButton?,
        tvPrimary: MaterialTextView?,
        tvBody: MaterialTextView?,
        cvMediaView: MaterialCardView?
    ) {
        val generalCorner = data.bgRadius
        val toppad = data.marginTop
        val leftpad = data.marginLeft
        val rightpad = data.marginRight
        val bottompad = data.marginBottom

        val elevation = data.bgShadowElevation

        val iconSize = data.iconSize
        val iconCorner = data.iconRadius

        // adContentView must already have MarginLayoutParams, or this cast throws
        // ClassCastException.
        val marginLayoutParams = adContentView.layoutParams as MarginLayoutParams
        toppad?.let { marginLayoutParams.topMargin = it.toInt() }
        leftpad?.let { marginLayoutParams.marginStart = it.toInt() }
        rightpad?.let { marginLayoutParams.marginEnd = it.toInt() }
        bottompad?.let { marginLayoutParams.bottomMargin = it.toInt() }

        // The card's shape is rebuilt only when at least one corner value is set. Otherwise the
        // existing shapeAppearanceModel stays.
        if (generalCorner != null || data.cornerTopLeft != null || data.cornerTopRight != null
            || data.cornerBottomRight != null
            || data.cornerBottomLeft != null
        )
            shapeAppearanceModel = createShapeAppearance(
                context,
                allCornerSize = generalCorner?.toInt(),
                topLeft = data.cornerTopLeft?.toInt(),
                topRight = data.cornerTopRight?.toInt(),
                bottomRight = data.cornerBottomRight?.toInt(),
                bottomLeft = data.cornerBottomLeft?.toInt(),
            )

        elevation?.let { cardElevation = it.toInt().toFloat() }

        // The general radius also rounds the inner content view, but only when it is itself a
        // MaterialCardView.
        if (generalCorner != null && adContentView is MaterialCardView) {
            adContentView.radius = generalCorner.toInt().toFloat()
        }

        ivIcon?.let { iconView ->
            if (iconSize != null) {
                // The one iconSize value sets both width and height, so the icon is always square.
                val sizeInt = iconSize.toInt()
                val lp =
                    iconView.layoutParams as MarginLayoutParams
                lp.width = sizeInt
                lp.height = sizeInt
            }
            if (iconCorner != null) {
                // Building from the current model keeps its other settings and replaces only the
                // corner sizes.
                iconView.shapeAppearanceModel = iconView.shapeAppearanceModel
                    .toBuilder()
                    .setAllCornerSizes(iconCorner.toInt().toFloat())
                    .build()
            }
        }

        cvMediaView?.let { media ->
            (media.layoutParams as MarginLayoutParams).applyLayoutParams(
                marginStart = data.mediaMarginLeft?.toInt(),
                marginEnd = data.mediaMarginRight?.toInt(),
                topMargin = data.mediaMarginTop?.toInt(),
                bottomMargin = data.mediaMarginBottom?.toInt(),
                width = data.mediaWidth?.toInt(),
                height = data.mediaHeight?.toInt(),
            )
            // The media view gets a new background drawable every time it is passed in, even when
            // every media corner field is null.
            media.background = MaterialShapeDrawable(
                createShapeAppearance(
                    context,
                    allCornerSize = data.mediaRadius?.toInt(),
                    topLeft = data.mediaCornerTopLeft?.toInt(),
                    topRight = data.mediaCornerTopRight?.toInt(),
                    bottomRight = data.mediaCornerBottomRight?.toInt(),
                    bottomLeft = data.mediaCornerBottomLeft?.toInt(),
                )
            )
        }

        cta?.let { button ->
            data.ctaMinHeight?.let { button.minHeight = it.toInt() }
            // The size is set in raw pixels, not sp, so the value from data is treated as a pixel
            // count.
            data.ctaTextSize?.let { button.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toInt().toFloat()) }
            data.ctaRadius?.let { button.cornerRadius = it.toInt() }
        }

        tvPrimary?.let { textView ->
            data.primaryTextSize?.let { textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toInt().toFloat()) }
        }

        tvBody?.let { textView ->
            data.bodyTextSize?.let { textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toInt().toFloat()) }
        }
    }

    /**
     * Sets the flat look used by the banner variants: no elevation, no stroke, corner size 0, and
     * 2dp top and bottom margins across the full width.
     */
    fun setupDefaultBanner() {
        cardElevation = 0f
        setCardBackgroundColor(context.getColor(ColorRes.color_bg_shimmer_banner_native_ads))
        shapeAppearanceModel = createShapeAppearance(context, 0)
        strokeWidth = 0

        // FrameLayout.LayoutParams extends MarginLayoutParams, so the cast in bindAd still
        // holds after this.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = resources.getDimensionPixelSize(DimenRes._2dp)
            topMargin = resources.getDimensionPixelSize(DimenRes._2dp)
        }
    }

    /**
     * Uses 4dp corners and 8dp margins on all sides. Unlike setupDefaultBanner, it leaves
     * elevation and stroke width as they were.
     */
    fun setupDefaultSmallMedium() {
        setCardBackgroundColor(context.getColor(ColorRes.color_bg_shimmer_banner_native_ads))
        shapeAppearanceModel =
            createShapeAppearance(context, resources.getDimensionPixelSize(DimenRes._4dp))

        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = resources.getDimensionPixelSize(DimenRes._8dp)
            marginEnd = resources.getDimensionPixelSize(DimenRes._8dp)
            bottomMargin = resources.getDimensionPixelSize(DimenRes._8dp)
            topMargin = resources.getDimensionPixelSize(DimenRes._8dp)
        }
    }
}
