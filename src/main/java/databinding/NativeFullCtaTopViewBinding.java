/*
 * Holds typed handles to a native ad layout rooted at a NativeFullCtaTopView. It includes a
 * NativeAdView and a MediaView from the Google Mobile Ads SDK, along with Material text, button,
 * card and image views. The constructor is the only way to fill it: it stores the ten views as
 * given and checks none of them for null, so the caller decides how they are found.
 */
package databinding;

import android.view.View;
import com.elnetra.base.customviews.ads.NativeFullCtaTopView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed handles to the views of gnt_full_cta_top, as NativeFullCtaTopView looks them up.
 */
public final class NativeFullCtaTopViewBinding implements androidx.viewbinding.ViewBinding {
  /** The root view of this [androidx.viewbinding.ViewBinding] implementation. */
  public final NativeFullCtaTopView rootView;

  public final MaterialTextView adBadge;

  public final MaterialTextView body;

  public final MaterialButton cta;

  public final MaterialCardView cvAdBadge;

  public final ShapeableImageView icon;

  public final MaterialCardView layoutHandleRemoteUi;

  /**
   * Per the Google Mobile Ads SDK, a MediaView shows ad media only when it sits inside a
   * NativeAdView and is registered with it.
   */
  public final MediaView mediaView;

  public final NativeAdView nativeAdView;

  public final MaterialTextView primary;

  public NativeFullCtaTopViewBinding(
      NativeFullCtaTopView rootView,
      MaterialTextView adBadge,
      MaterialTextView body,
      MaterialButton cta,
      MaterialCardView cvAdBadge,
      ShapeableImageView icon,
      MaterialCardView layoutHandleRemoteUi,
      MediaView mediaView,
      NativeAdView nativeAdView,
      MaterialTextView primary) {
    this.rootView = rootView;
    this.adBadge = adBadge;
    this.body = body;
    this.cta = cta;
    this.cvAdBadge = cvAdBadge;
    this.icon = icon;
    this.layoutHandleRemoteUi = layoutHandleRemoteUi;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  /**
   * getRoot returns the root as a plain View, so callers who need the NativeFullCtaTopView type
   * read the rootView field instead.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
