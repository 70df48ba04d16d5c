/*
 * Holds typed handles to the views of a full native ad layout rooted at a
 * NativeFullCtaRightTopView. The fields and constructor match the other full layouts, and only the
 * root type differs. The constructor stores what it is given and does no lookup or null check.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.elnetra.base.customviews.ads.NativeFullCtaRightTopView;

public final class NativeFullCtaRightTopBinding implements androidx.viewbinding.ViewBinding {
  /** The root view of this [androidx.viewbinding.ViewBinding] implementation. */
  public final NativeFullCtaRightTopView rootView;

  public final MaterialButton cta;

  public final MaterialCardView cvAdBadge;

  public final ShapeableImageView icon;

  public final MaterialCardView layoutHandleRemoteUi;

  public final MediaView mediaView;

  public final NativeAdView nativeAdView;

  public final MaterialTextView adBadge;

  public final MaterialTextView body;

  public final MaterialTextView primary;

  /**
   * Parameters are alphabetical after rootView, while fields list cta first. adBadge, body and
   * primary are all MaterialTextView, and cvAdBadge and layoutHandleRemoteUi are both cards, so
   * swapped arguments still compile and bind the wrong widget.
   */
  public NativeFullCtaRightTopBinding(
      NativeFullCtaRightTopView rootView,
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
    this.cta = cta;
    this.cvAdBadge = cvAdBadge;
    this.icon = icon;
    this.layoutHandleRemoteUi = layoutHandleRemoteUi;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.adBadge = adBadge;
    this.body = body;
    this.primary = primary;
  }

  /**
   * Widens the custom root to View. Use the rootView field for its own type.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
