package app.ui.binding

import androidx.viewbinding.ViewBinding
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaRightCtaTop
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * Typed handles to the views of layout_shimmer_medium_media_right_cta_top, as
 * ShimmerMediumMediaRightCtaTop looks them up.
 * lyNativeAd is the shimmer view itself, which the layout is inflated into.
 */
class ShimmerMediumMediaRightCtaTopBinding(
    val lyNativeAd: ShimmerMediumMediaRightCtaTop,
    val tvBody: MaterialTextView,
    val cta: MaterialButton,
    val cvMediaView: MaterialCardView,
    val tvPrimary: MaterialTextView,
) : ViewBinding {
    /**
     * Returns lyNativeAd typed as ShimmerMediumMediaRightCtaTop, so no cast is needed. tvBody and
     * tvPrimary share a type, so swapped constructor arguments still compile.
     */
    override fun getRoot(): ShimmerMediumMediaRightCtaTop = lyNativeAd
}
