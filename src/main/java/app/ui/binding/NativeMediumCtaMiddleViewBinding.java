/*
 * Holds typed handles to the views of a medium native ad layout rooted at a
 * NativeMediumCtaMiddleView. Like the other medium bindings, it has cvMediaView in place of
 * layoutHandleRemoteUi. The constructor stores each view as given, without lookup or null checks,
 * and getRoot serves the ViewBinding contract.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.elnetra.base.customviews.ads.NativeMediumCtaMiddleView;

public final class NativeMediumCtaMiddleViewBinding implements androidx.viewbinding.ViewBinding {
  /** The root view of this [androidx.viewbinding.ViewBinding] implementation. */
  public final NativeMediumCtaMiddleView rootView;

  public final MaterialButton cta;

  public final MaterialCardView cvAdBadge;

  public final ShapeableImageView icon;

  public final MediaView mediaView;

  public final NativeAdView nativeAdView;

  public final MaterialTextView adBadge;

  public final MaterialTextView body;

  public final MaterialTextView primary;

  /**
   * Declared last among the fields, but passed as the sixth constructor argument.
   */
  public final MaterialCardView cvMediaView;

  /**
   * Arguments run alphabetically after rootView, unlike the fields. Three MaterialTextView and two
   * MaterialCardView parameters share types, so a swap still compiles.
   */
  public NativeMediumCtaMiddleViewBinding(
      NativeMediumCtaMiddleView rootView,
      MaterialTextView adBadge,
      MaterialTextView body,
      MaterialButton cta,
      MaterialCardView cvAdBadge,
      MaterialCardView cvMediaView,
      ShapeableImageView icon,
      MediaView mediaView,
      NativeAdView nativeAdView,
      MaterialTextView primary) {
    this.rootView = rootView;
    this.cta = cta;
    this.cvAdBadge = cvAdBadge;
    this.icon = icon;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.adBadge = adBadge;
    this.body = body;
    this.primary = primary;
    this.cvMediaView = cvMediaView;
  }

  /**
   * Returns the NativeMediumCtaMiddleView root typed as View.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
