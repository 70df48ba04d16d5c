package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.elnetra.base.customviews.ads.NativeMediumCtaRightTopView;

/**
 * Typed handles for the medium native ad layout with the call-to-action at the top right.
 * layoutPrimary is a FrameLayout separate from mediaView.
 */
public final class NativeMediumCtaRightTopViewBinding implements androidx.viewbinding.ViewBinding {
  /** The root view of this [androidx.viewbinding.ViewBinding] implementation. */
  public final NativeMediumCtaRightTopView rootView;

  public final MaterialButton cta;

  public final MaterialCardView cvAdBadge;

  public final ShapeableImageView icon;

  public final FrameLayout layoutPrimary;

  public final MediaView mediaView;

  public final NativeAdView nativeAdView;

  public final MaterialTextView adBadge;

  public final MaterialTextView body;

  public final MaterialTextView primary;

  public final MaterialCardView cvMediaView;

  /**
   * Parameter order differs from field order, and layoutPrimary sits between icon and mediaView.
   * Text views and cards repeat types, so misordered arguments compile.
   */
  public NativeMediumCtaRightTopViewBinding(
      NativeMediumCtaRightTopView rootView,
      MaterialTextView adBadge,
      MaterialTextView body,
      MaterialButton cta,
      MaterialCardView cvAdBadge,
      MaterialCardView cvMediaView,
      ShapeableImageView icon,
      FrameLayout layoutPrimary,
      MediaView mediaView,
      NativeAdView nativeAdView,
      MaterialTextView primary) {
    this.rootView = rootView;
    this.cta = cta;
    this.cvAdBadge = cvAdBadge;
    this.icon = icon;
    this.layoutPrimary = layoutPrimary;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.adBadge = adBadge;
    this.body = body;
    this.primary = primary;
    this.cvMediaView = cvMediaView;
  }

  /**
   * Returns rootView as a plain View.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
