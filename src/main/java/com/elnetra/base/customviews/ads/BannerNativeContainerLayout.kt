/*
 * A FrameLayout that holds one ad child at a time: a shimmer placeholder picked by ad format, a
 * loaded banner AdView, or a native ad view. Callers usually call setAdSize to show a placeholder,
 * then bindBanner or bindNative to replace it with the loaded ad, and clearContent before reusing
 * the container. The nativeShown flag stops a native placeholder from covering a native ad that is
 * already shown. adAttached, collapsible and measuredHeight link onSizeChanged to onMeasure so
 * that a collapsible banner is never measured taller than its first known height.
 */
package com.elnetra.base.customviews.ads

import adformat.AdFormat2
import adformat.BannerAdConfig
import adformat.BannerSize
import adformat.NativeAdData
import ads.BannerLoaded
import ads.NativeLoaded
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import app.drawables.ColorRes
import app.drawables.DimenRes
import com.google.android.gms.ads.AdView
import com.elnetra.base.customviews.shimmer.BaseShimmerBannerNative
import com.elnetra.base.customviews.shimmer.ShimmerBannerAnchored
import com.elnetra.base.customviews.shimmer.ShimmerBannerStandardLarge
import com.elnetra.base.customviews.shimmer.ShimmerBannerStandardMedium
import com.elnetra.base.customviews.shimmer.ShimmerFull
import com.elnetra.base.customviews.shimmer.ShimmerFullCtaRight
import com.elnetra.base.customviews.shimmer.ShimmerFullCtaRightTop
import com.elnetra.base.customviews.shimmer.ShimmerFullCtaTop
import com.elnetra.base.customviews.shimmer.ShimmerMedium
import com.elnetra.base.customviews.shimmer.ShimmerMediumCtaMiddle
import com.elnetra.base.customviews.shimmer.ShimmerMediumCtaRight
import com.elnetra.base.customviews.shimmer.ShimmerMediumCtaRightTop
import com.elnetra.base.customviews.shimmer.ShimmerMediumCtaTop
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaBottom
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaLeft
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaLeftCtaBottom
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaLeftCtaTop
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaRight
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaRightCtaBottom
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaRightCtaTop
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaTop
import com.elnetra.base.customviews.shimmer.ShimmerSmall
import com.elnetra.base.customviews.shimmer.ShimmerSmallCtaRight
import com.elnetra.base.customviews.shimmer.ShimmerSmallCtaTop
import com.elnetra.base.customviews.shimmer.ShimmerSmallIconLeft
import com.elnetra.base.customviews.shimmer.ShimmerSmallIconRight

class BannerNativeContainerLayout : FrameLayout {
    /**
     * Copied from the loaded ad's config name and position by both bind methods; clearContent
     * resets them to "" and 0.
     */
    var placeName: String = ""
    var subPlaceLevel = 0
    /**
     * Set by bindNative and cleared only by clearContent; only the native overload of setAdSize
     * checks it.
     */
    private var nativeShown = false
    /**
     * Becomes true only after a banner AdView has been added in bindBanner.
     */
    private var adAttached = false
    private var collapsible = false
    /**
     * Private field, so inside this class the name means this cached height, not View's measured
     * height; 0 means not yet known.
     */
    private var measuredHeight = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * This resets all state so the container can be reused for another place. The AdView is
     * detached and destroyed here, whereas bindBanner only detaches one.
     */
    fun clearContent() {
        placeName = ""
        subPlaceLevel = 0
        nativeShown = false
        adAttached = false
        collapsible = false
        measuredHeight = 0
        // Only the first child is inspected, since every bind or setAdSize call leaves at most one
        // child.
        if (childCount != 0) {
            when (val view = getChildAt(0)) {
                is BaseNativeView -> {
                    view.removeAllViews()
                }

                is AdView -> {
                    // If detaching or destroying throws, the trace is printed and the reset still
                    // finishes with removeAllViews.
                    try {
                        (view.parent as? ViewGroup)?.removeView(view)
                        view.destroy()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        removeAllViews()
    }

    fun setAdSize(nativeAdPlace: NativeAdData) {
        // Keeps a native ad that is already bound from being replaced by its placeholder.
        if (nativeShown) return
        removeAllViews()
        // The layout is compared with each AdFormat2 instance. An unmatched layout throws to the
        // caller after removeAllViews has run, which leaves the container empty.
        val view: BaseShimmerBannerNative = when (nativeAdPlace.layout) {
            AdFormat2.Full.instance -> ShimmerFull(context)
            AdFormat2.FullCtaTop.instance -> ShimmerFullCtaTop(context)
            AdFormat2.FullCtaRight.instance -> ShimmerFullCtaRight(context)
            AdFormat2.FullCtaRightTop.instance -> ShimmerFullCtaRightTop(context)
            AdFormat2.Medium.instance -> ShimmerMedium(context)
            AdFormat2.MediumCtaMiddle.instance -> ShimmerMediumCtaMiddle(context)
            AdFormat2.MediumCtaTop.instance -> ShimmerMediumCtaTop(context)
            AdFormat2.MediumCtaRight.instance -> ShimmerMediumCtaRight(context)
            AdFormat2.MediumCtaRightTop.instance -> ShimmerMediumCtaRightTop(context)
            AdFormat2.MediumMediaTop.instance -> ShimmerMediumMediaTop(context)
            AdFormat2.MediumMediaBottom.instance -> ShimmerMediumMediaBottom(context)
            AdFormat2.MediumMediaLeft.instance -> ShimmerMediumMediaLeft(context)
            AdFormat2.MediumMediaLeftCtaTop.instance -> ShimmerMediumMediaLeftCtaTop(context)
            AdFormat2.MediumMediaLeftCtaBottom.instance -> ShimmerMediumMediaLeftCtaBottom(context)
            AdFormat2.MediumMediaRight.instance -> ShimmerMediumMediaRight(context)
            AdFormat2.MediumMediaRightCtaTop.instance -> ShimmerMediumMediaRightCtaTop(context)
            AdFormat2.MediumMediaRightCtaBottom.instance -> ShimmerMediumMediaRightCtaBottom(context)
            AdFormat2.Small.instance -> ShimmerSmall(context)
            AdFormat2.SmallIconLeft.instance -> ShimmerSmallIconLeft(context)
            AdFormat2.SmallIconRight.instance -> ShimmerSmallIconRight(context)
            AdFormat2.SmallCtaTop.instance -> ShimmerSmallCtaTop(context)
            AdFormat2.SmallCtaRight.instance -> ShimmerSmallCtaRight(context)
            else -> throw NoWhenBranchMatchedException()
        }
        addView(view)
        // The placeholder receives the same config that later drives the real native view.
        view.bindAd(nativeAdPlace)
    }

    fun setAdSize(bannerAdPlace: BannerAdConfig) {
        removeAllViews()
        // The banner background is set before the placeholder and stays when the banner is bound.
        setBackgroundColor(context.getColor(ColorRes.bg_banner))
        // No else branch, so every BannerSize must be listed here; Standard reuses the medium
        // shimmer.
        val view: BaseShimmerBannerNative = when (bannerAdPlace.size) {
            BannerSize.Anchored -> ShimmerBannerAnchored(context)
            BannerSize.StandardMedium -> ShimmerBannerStandardMedium(context)
            BannerSize.StandardLarge -> ShimmerBannerStandardLarge(context)
            BannerSize.Standard -> ShimmerBannerStandardMedium(context)
        }
        addView(view)
        view.bindAd(bannerAdPlace)
    }

    fun bindBanner(uiResource: BannerLoaded) {
        placeName = uiResource.config.name
        subPlaceLevel = uiResource.position
        // A native child is emptied first; an AdView left from an earlier bind is only detached
        // below, not destroyed.
        if (childCount != 0) {
            when (val view = getChildAt(0)) {
                is BaseNativeView -> {
                    view.removeAllViews()
                }
            }
        }
        val adView = uiResource.adView
        // Full width, height from the banner itself.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        uiResource.config.run {
            // toInt() drops any fraction, so a margin of 8.7 becomes 8. Start and end stay 0 when
            // null, while top and bottom fall back to the DimenRes._1dp dimension.
            marginLeft?.let { params.marginStart = it.toInt() }
            marginRight?.let { params.marginEnd = it.toInt() }
            params.topMargin = marginTop?.toInt() ?: resources.getDimensionPixelSize(DimenRes._1dp)
            params.bottomMargin = marginBottom?.toInt() ?: resources.getDimensionPixelSize(DimenRes._1dp)
        }
        try {
            (adView.parent as? ViewGroup)?.removeView(adView)
            removeAllViews()
            addView(adView, params)
            // If addView throws, adAttached and collapsible keep their earlier values and the
            // container may be left empty.
            adAttached = true
            setBackgroundColor(context.getColor(ColorRes.bg_banner))
            // Caches whatever isCollapsible() reports at attach time; onMeasure and onSizeChanged
            // read it.
            collapsible = adView.isCollapsible()
        } catch (e: Exception) {
            // Attaching the banner is best effort; failures are ignored.
        }
    }

    fun bindNative(uiResource: NativeLoaded) {
        placeName = uiResource.config.name
        subPlaceLevel = uiResource.position
        // Set before the view is built, so if the layout does not match, the flag stays true over
        // an empty container until clearContent.
        nativeShown = true
        if (childCount != 0) {
            when (val view = getChildAt(0)) {
                is BaseNativeView -> {
                    view.removeAllViews()
                }
            }
        }
        removeAllViews()
        val ad = uiResource.nativeAd
        val nativeAdPlace = uiResource.config
        val view: BaseNativeView = when (nativeAdPlace.layout) {
            AdFormat2.Full.instance -> NativeFullView(context)
            AdFormat2.FullCtaTop.instance -> NativeFullCtaTopView(context)
            AdFormat2.FullCtaRight.instance -> NativeFullCtaRightView(context)
            AdFormat2.FullCtaRightTop.instance -> NativeFullCtaRightTopView(context)
            AdFormat2.Medium.instance -> NativeMediumView(context)
            AdFormat2.MediumCtaMiddle.instance -> NativeMediumCtaMiddleView(context)
            AdFormat2.MediumCtaTop.instance -> NativeMediumCtaTopView(context)
            AdFormat2.MediumCtaRight.instance -> NativeMediumCtaRightView(context)
            AdFormat2.MediumCtaRightTop.instance -> NativeMediumCtaRightTopView(context)
            AdFormat2.MediumMediaTop.instance -> NativeMediumMediaTopView(context)
            AdFormat2.MediumMediaBottom.instance -> NativeMediumMediaBottomView(context)
            AdFormat2.MediumMediaLeft.instance -> NativeMediumMediaLeftView(context)
            AdFormat2.MediumMediaLeftCtaTop.instance -> NativeMediumMediaLeftCtaTopView(context)
            AdFormat2.MediumMediaLeftCtaBottom.instance -> NativeMediumMediaLeftCtaBottomView(context)
            AdFormat2.MediumMediaRight.instance -> NativeMediumMediaRightView(context)
            AdFormat2.MediumMediaRightCtaTop.instance -> NativeMediumMediaRightCtaTopView(context)
            AdFormat2.MediumMediaRightCtaBottom.instance -> NativeMediumMediaRightCtaBottomView(context)
            AdFormat2.Small.instance -> NativeSmallView(context)
            AdFormat2.SmallIconLeft.instance -> NativeSmallIconLeftView(context)
            AdFormat2.SmallIconRight.instance -> NativeSmallIconRightView(context)
            AdFormat2.SmallCtaTop.instance -> NativeSmallCtaTopView(context)
            AdFormat2.SmallCtaRight.instance -> NativeSmallCtaRightView(context)
            else -> throw NoWhenBranchMatchedException()
        }
        // The view is bound and given the ad before it is added to the layout.
        view.bindAd(nativeAdPlace)
        view.setNativeAd(ad)
        addView(view)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // All three conditions must hold. AT_MOST lets the banner be shorter than the cap but
        // never taller; with a cap of 150 px, a banner asking for 400 px gets at most 150.
        if (adAttached && collapsible && measuredHeight > 0) {
            val heightSpec =
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.AT_MOST)
            super.onMeasure(widthMeasureSpec, heightSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keep the first known height of a collapsible banner to cap later measurements.
        if (adAttached && collapsible) {
            // Only the first nonzero size is kept, and it is cleared only by clearContent. A first
            // change from 0 to 150 stores 150.
            if ((oldh > 0 || h > 0) && measuredHeight == 0) {
                // Prefers the old height: going from 100 to 300 stores 100, so a banner that has
                // grown is pulled back to its earlier size.
                if (oldh > 0) {
                    measuredHeight = oldh
                } else {
                    measuredHeight = h
                }

            }
        }
    }
}
