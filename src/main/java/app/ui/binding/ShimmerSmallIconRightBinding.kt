package app.ui.binding

import androidx.viewbinding.ViewBinding
import com.elnetra.base.customviews.shimmer.ShimmerSmallIconRight
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/**
 * Typed handles to the views of layout_shimmer_small_icon_right, as ShimmerSmallIconRight looks
 * them up.
 * lyNativeAd is the shimmer view itself, which the layout is inflated into.
 */
class ShimmerSmallIconRightBinding(
    val lyNativeAd: ShimmerSmallIconRight,
    val tvBody: MaterialTextView,
    val cta: MaterialButton,
    val ivIcon: ShapeableImageView,
    val tvPrimary: MaterialTextView,
) : ViewBinding {
    /**
     * Returns lyNativeAd typed as ShimmerSmallIconRight, so no cast is needed. tvBody and
     * tvPrimary share a type, so swapped arguments still compile.
     */
    override fun getRoot(): ShimmerSmallIconRight = lyNativeAd
}
