package app.ui.binding;

import android.view.View;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.elnetra.base.customviews.ads.NativeMediumView;

/**
 * Typed handles for the medium native ad layout. Unlike the full layouts, it has cvMediaView and no
 * layoutHandleRemoteUi.
 */
public final class NativeMediumBinding implements androidx.viewbinding.ViewBinding {
  /** The root view of this [androidx.viewbinding.ViewBinding] implementation. */
  public final NativeMediumView rootView;

  public final MaterialButton cta;

  public final MaterialCardView cvAdBadge;

  public final ShapeableImageView icon;

  public final MediaView mediaView;

  public final NativeAdView nativeAdView;

  public final MaterialTextView adBadge;

  public final MaterialTextView body;

  public final MaterialTextView primary;

  public final MaterialCardView cvMediaView;

  /**
   * adBadge, body and primary share a type, as do cvAdBadge and cvMediaView, so misordered
   * arguments still compile and bind the wrong view.
   */
  public NativeMediumBinding(
      NativeMediumView rootView,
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
   * Returns rootView as a plain View.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
