/*
 * Typed references to the views of one medium native ad layout, filled only through the public
 * constructor, with the root returned by getRoot. Unlike the other medium bindings here it has no
 * icon field, so code written against them cannot reach an icon through this binding.
 */
package jf;

import android.view.View;
import com.elnetra.base.customviews.ads.NativeMediumMediaLeftView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed handles to the views of gnt_medium_media_left, as NativeMediumMediaLeftView looks them up.
 */
public final class MediaLeftBinding implements androidx.viewbinding.ViewBinding {
  /** The root view of this [androidx.viewbinding.ViewBinding] implementation. */
  public final NativeMediumMediaLeftView rootView;

  public final MaterialTextView adBadge;

  public final MaterialTextView body;

  public final MaterialButton cta;

  public final MaterialCardView cvAdBadge;

  public final MaterialCardView cvMediaView;

  /**
   * The Mobile Ads SDK view for a native ad's main image or video, kept in this binding alongside
   * cvMediaView.
   */
  public final MediaView mediaView;

  public final NativeAdView nativeAdView;

  public final MaterialTextView primary;

  /**
   * Takes eight views besides the root and stores them as given, without checks.
   */
  public MediaLeftBinding(
      NativeMediumMediaLeftView rootView,
      MaterialTextView adBadge,
      MaterialTextView body,
      MaterialButton cta,
      MaterialCardView cvAdBadge,
      MaterialCardView cvMediaView,
      MediaView mediaView,
      NativeAdView nativeAdView,
      MaterialTextView primary) {
    this.rootView = rootView;
    this.adBadge = adBadge;
    this.body = body;
    this.cta = cta;
    this.cvAdBadge = cvAdBadge;
    this.cvMediaView = cvMediaView;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
