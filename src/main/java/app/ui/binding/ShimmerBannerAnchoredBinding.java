package app.ui.binding;

import android.view.View;
import com.elnetra.base.customviews.shimmer.ShimmerBannerAnchored;

/**
 * Typed handles to the views of layout_shimmer_banner_anchored, as ShimmerBannerAnchored looks them
 * up.
 */
public final class ShimmerBannerAnchoredBinding implements androidx.viewbinding.ViewBinding {
  /** The root view of this [androidx.viewbinding.ViewBinding] implementation. */
  public final ShimmerBannerAnchored rootView;

  public final View viewBody;

  public final View viewIcon;

  public final View viewPrimary;

  /**
   * All three child arguments are plain View, so a call that swaps viewBody, viewIcon and
   * viewPrimary still compiles; keep this order.
   */
  public ShimmerBannerAnchoredBinding(
      ShimmerBannerAnchored rootView,
      View viewBody,
      View viewIcon,
      View viewPrimary) {
    this.rootView = rootView;
    this.viewBody = viewBody;
    this.viewIcon = viewIcon;
    this.viewPrimary = viewPrimary;
  }

  /**
   * The root is the shimmer view itself.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
