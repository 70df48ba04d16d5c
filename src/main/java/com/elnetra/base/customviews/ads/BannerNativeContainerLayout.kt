package com.elnetra.base.customviews.ads

import adformat.AdFormat
import adformat.BannerAdConfig
import adformat.BannerSize
import adformat.NativeAdData
import adresources.NativeAdResource
import adresources.RecoveryBrowserFragment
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

/**
 * Hosts one ad slot: a shimmer placeholder while loading, then a banner AdView or a native view.
 * Only child 0 is ever inspected, so the slot assumes a single child.
 */
class BannerNativeContainerLayout : FrameLayout {
    var placeName: String = ""
    var subPlaceLevel = 0
    private var nativeShown = false
    private var adAttached = false
    private var collapsible = false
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
     * detached and destroyed here, whereas showBanner only detaches one.
     */
    fun clearContent() {
        placeName = ""
        subPlaceLevel = 0
        nativeShown = false
        adAttached = false
        collapsible = false
        measuredHeight = 0
        // The child is released by its type before removeAllViews runs. A native view is emptied,
        // and an AdView is taken out of its parent and destroyed.
        if (childCount != 0) {
            when (val view = getChildAt(0)) {
                is BaseNativeView -> {
                    view.removeAllViews()
                }

                is AdView -> {
                    // Errors while destroying the AdView are printed and swallowed, so
                    // removeAllViews below still runs.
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
        // Once a native ad is shown, a late shimmer request is ignored so the placeholder cannot
        // replace the real ad. Only clearContent resets nativeShown.
        if (nativeShown) return
        removeAllViews()
        val view: BaseShimmerBannerNative = when (nativeAdPlace.adFormat) {
            AdFormat.Full -> ShimmerFull(context)
            AdFormat.FullCtaTop -> ShimmerFullCtaTop(context)
            AdFormat.FullCtaRight -> ShimmerFullCtaRight(context)
            AdFormat.FullCtaRightTop -> ShimmerFullCtaRightTop(context)
            AdFormat.Medium -> ShimmerMedium(context)
            AdFormat.MediumCtaMiddle -> ShimmerMediumCtaMiddle(context)
            AdFormat.MediumCtaTop -> ShimmerMediumCtaTop(context)
            AdFormat.MediumCtaRight -> ShimmerMediumCtaRight(context)
            AdFormat.MediumCtaRightTop -> ShimmerMediumCtaRightTop(context)
            AdFormat.MediumMediaTop -> ShimmerMediumMediaTop(context)
            AdFormat.MediumMediaBottom -> ShimmerMediumMediaBottom(context)
            AdFormat.MediumMediaLeft -> ShimmerMediumMediaLeft(context)
            AdFormat.MediumMediaLeftCtaTop -> ShimmerMediumMediaLeftCtaTop(context)
            AdFormat.MediumMediaLeftCtaBottom -> ShimmerMediumMediaLeftCtaBottom(context)
            AdFormat.MediumMediaRight -> ShimmerMediumMediaRight(context)
            AdFormat.MediumMediaRightCtaTop -> ShimmerMediumMediaRightCtaTop(context)
            AdFormat.MediumMediaRightCtaBottom -> ShimmerMediumMediaRightCtaBottom(context)
            AdFormat.Small -> ShimmerSmall(context)
            AdFormat.SmallIconLeft -> ShimmerSmallIconLeft(context)
            AdFormat.SmallIconRight -> ShimmerSmallIconRight(context)
            AdFormat.SmallCtaTop -> ShimmerSmallCtaTop(context)
            AdFormat.SmallCtaRight -> ShimmerSmallCtaRight(context)
        }
        addView(view)
        view.bindNativePlace(nativeAdPlace)
    }

    /**
     * Unlike the native overload, this one does not check nativeShown, so it replaces any current
     * child.
     */
    fun setAdSize(bannerAdPlace: BannerAdConfig) {
        removeAllViews()
        setBackgroundColor(context.getColor(ColorRes.bg_banner))
        val view: BaseShimmerBannerNative = when (bannerAdPlace.bannerSize) {
            BannerSize.Anchored -> ShimmerBannerAnchored(context)
            BannerSize.StandardMedium -> ShimmerBannerStandardMedium(context)
            BannerSize.StandardLarge -> ShimmerBannerStandardLarge(context)
            // Standard uses the same placeholder as StandardMedium.
            BannerSize.Standard -> ShimmerBannerStandardMedium(context)
        }
        addView(view)
        view.bindBannerPlace(bannerAdPlace)
    }

    fun showBanner(uiResource: RecoveryBrowserFragment) {
        placeName = uiResource.adPlace().placeName
        subPlaceLevel = uiResource.subPlaceLevel()
        if (childCount != 0) {
            when (val view = getChildAt(0)) {
                is BaseNativeView -> {
                    view.removeAllViews()
                }
            }
        }
        val adView = uiResource.adView()
        // Margins come from the ad place when they are set. For example, marginTop = null gives a
        // 1dp top margin.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        uiResource.adPlace().run {
            marginStart?.let { params.marginStart = it.toInt() }
            marginEnd?.let { params.marginEnd = it.toInt() }
            params.topMargin = marginTop ?: resources.getDimensionPixelSize(DimenRes._1dp)
            params.bottomMargin = marginBottom ?: resources.getDimensionPixelSize(DimenRes._1dp)
        }
        try {
            (adView.parent as? ViewGroup)?.removeView(adView)
            removeAllViews()
            addView(adView, params)
            // adAttached is set only after addView succeeds, so a failed attach leaves the measure
            // cap off.
            adAttached = true
            setBackgroundColor(context.getColor(ColorRes.bg_banner))
            // collapsible is read only after the view is attached. It enables the height cap in
            // onMeasure and onSizeChanged.
            collapsible = adView.isCollapsible()
        } catch (e: Exception) {
            // Attaching the banner is best effort; failures are ignored.
        }
    }

    fun showNative(uiResource: NativeAdResource) {
        placeName = uiResource.adPlace().placeName
        subPlaceLevel = uiResource.subPlaceLevel()
        // This is set before the view swap so that any later native setAdSize call is ignored,
        // even if the swap fails.
        nativeShown = true
        if (childCount != 0) {
            when (val view = getChildAt(0)) {
                is BaseNativeView -> {
                    view.removeAllViews()
                }
            }
        }
        removeAllViews()
        val ad = uiResource.nativeAd()
        val nativeAdPlace = uiResource.adPlace()
        val view: BaseNativeView = when (nativeAdPlace.adFormat) {
            AdFormat.Full -> NativeFullView(context)
            AdFormat.FullCtaTop -> NativeFullCtaTopView(context)
            AdFormat.FullCtaRight -> NativeFullCtaRightView(context)
            AdFormat.FullCtaRightTop -> NativeFullCtaRightTopView(context)
            AdFormat.Medium -> NativeMediumView(context)
            AdFormat.MediumCtaMiddle -> NativeMediumCtaMiddleView(context)
            AdFormat.MediumCtaTop -> NativeMediumCtaTopView(context)
            AdFormat.MediumCtaRight -> NativeMediumCtaRightView(context)
            AdFormat.MediumCtaRightTop -> NativeMediumCtaRightTopView(context)
            AdFormat.MediumMediaTop -> NativeMediumMediaTopView(context)
            AdFormat.MediumMediaBottom -> NativeMediumMediaBottomView(context)
            AdFormat.MediumMediaLeft -> NativeMediumMediaLeftView(context)
            AdFormat.MediumMediaLeftCtaTop -> NativeMediumMediaLeftCtaTopView(context)
            AdFormat.MediumMediaLeftCtaBottom -> NativeMediumMediaLeftCtaBottomView(context)
            AdFormat.MediumMediaRight -> NativeMediumMediaRightView(context)
            AdFormat.MediumMediaRightCtaTop -> NativeMediumMediaRightCtaTopView(context)
            AdFormat.MediumMediaRightCtaBottom -> NativeMediumMediaRightCtaBottomView(context)
            AdFormat.Small -> NativeSmallView(context)
            AdFormat.SmallIconLeft -> NativeSmallIconLeftView(context)
            AdFormat.SmallIconRight -> NativeSmallIconRightView(context)
            AdFormat.SmallCtaTop -> NativeSmallCtaTopView(context)
            AdFormat.SmallCtaRight -> NativeSmallCtaRightView(context)
        }
        // The layout is bound to the ad place before setNativeAd, and the view is added only after
        // both have been applied.
        view.bindAdPlace(nativeAdPlace)
        view.setNativeAd(ad)
        addView(view)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The cap only applies to an attached collapsible banner once a height has been recorded.
        // AT_MOST lets the content shrink below the recorded height but never grow past it.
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
            // Only the first non-zero height is kept, because measuredHeight stays fixed once it
            // is set. clearContent resets it to 0 so a new banner records its own height.
            if ((oldh > 0 || h > 0) && measuredHeight == 0) {
                // The old height is preferred over the new one, so if the banner goes from 100 to
                // 300 px, 100 is kept as the cap.
                if (oldh > 0) {
                    measuredHeight = oldh
                } else {
                    measuredHeight = h
                }

            }
        }
    }
}
