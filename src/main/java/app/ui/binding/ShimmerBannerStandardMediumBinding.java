/*
 * Holds handles for a medium banner shimmer placeholder: its ShimmerBannerStandardMedium root and
 * one child container. Both are stored as given, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import com.elnetra.base.customviews.shimmer.ShimmerBannerStandardMedium;

public final class ShimmerBannerStandardMediumBinding implements androidx.viewbinding.ViewBinding {
  /** The root view of this [androidx.viewbinding.ViewBinding] implementation. */
  public final ShimmerBannerStandardMedium rootView;

  /**
   * Plain View handle. It has no more specific type, unlike the root.
   */
  public final View container;

  public ShimmerBannerStandardMediumBinding(
      ShimmerBannerStandardMedium rootView,
      View container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
