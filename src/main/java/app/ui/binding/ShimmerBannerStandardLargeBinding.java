/*
 * Holds handles for a large banner shimmer placeholder: its ShimmerBannerStandardLarge root and
 * one child container. The constructor stores both, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import com.elnetra.base.customviews.shimmer.ShimmerBannerStandardLarge;

public final class ShimmerBannerStandardLargeBinding implements androidx.viewbinding.ViewBinding {
  /** The root view of this [androidx.viewbinding.ViewBinding] implementation. */
  public final ShimmerBannerStandardLarge rootView;

  /**
   * Typed only as View, so layout-specific calls need a cast.
   */
  public final View container;

  public ShimmerBannerStandardLargeBinding(
      ShimmerBannerStandardLarge rootView,
      View container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
