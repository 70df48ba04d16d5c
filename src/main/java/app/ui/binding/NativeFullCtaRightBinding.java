package app.ui.binding;

import android.view.View;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.elnetra.base.customviews.ads.NativeFullCtaRightView;

/**
 * Typed handles to the full native ad layout with the call-to-action on the right.
 */
public final class NativeFullCtaRightBinding implements v4.ViewBinding {
  /** The root view of this [v4.ViewBinding] implementation. */
  public final NativeFullCtaRightView rootView;

  public final MaterialButton callToAction;

  public final MaterialCardView iconCard;

  public final ShapeableImageView icon;

  public final MaterialCardView mediaCard;

  public final MediaView media;

  public final NativeAdView adView;

  public final MaterialTextView advertiser;

  public final MaterialTextView body;

  public final MaterialTextView headline;

  /**
   * Parameter order differs from field order. Advertiser, body and headline are all
   * MaterialTextView, and iconCard and mediaCard are both cards, so a swap compiles and binds the
   * wrong widget.
   */
  public NativeFullCtaRightBinding(
      NativeFullCtaRightView rootView,
      MaterialTextView advertiser,
      MaterialTextView body,
      MaterialButton callToAction,
      MaterialCardView iconCard,
      ShapeableImageView icon,
      MaterialCardView mediaCard,
      MediaView media,
      NativeAdView adView,
      MaterialTextView headline) {
    this.rootView = rootView;
    this.callToAction = callToAction;
    this.iconCard = iconCard;
    this.icon = icon;
    this.mediaCard = mediaCard;
    this.media = media;
    this.adView = adView;
    this.advertiser = advertiser;
    this.body = body;
    this.headline = headline;
  }

  /**
   * Returns rootView widened to View.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
