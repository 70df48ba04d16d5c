package app.ui.binding

import androidx.viewbinding.ViewBinding
import com.elnetra.base.customviews.shimmer.ShimmerSmall
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/**
 * Typed handles to the views of layout_shimmer_small, as ShimmerSmall looks them up.
 * lyNativeAd is the shimmer view itself, which the layout is inflated into.
 */
class ShimmerSmallBinding(
    val lyNativeAd: ShimmerSmall,
    val tvBody: MaterialTextView,
    val cta: MaterialButton,
    val ivIcon: ShapeableImageView,
    val tvPrimary: MaterialTextView,
) : ViewBinding {
    /**
     * Returns lyNativeAd typed as ShimmerSmall, so no cast is needed. tvBody and tvPrimary share a
     * type, so swapped constructor arguments still compile.
     */
    override fun getRoot(): ShimmerSmall = lyNativeAd
}
