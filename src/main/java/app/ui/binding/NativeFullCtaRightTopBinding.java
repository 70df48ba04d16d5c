package app.ui.binding;

import android.view.View;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.elnetra.base.customviews.ads.NativeFullCtaRightTopView;

/**
 * Typed handles for the full native ad layout with the call-to-action at the top right.
 */
public final class NativeFullCtaRightTopBinding implements v4.ViewBinding {
  /** The root view of this [v4.ViewBinding] implementation. */
  public final NativeFullCtaRightTopView rootView;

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
   * Keep arguments in parameter order, not field order. Three text views and two cards share
   * types, so a misplaced one compiles and binds the wrong view.
   */
  public NativeFullCtaRightTopBinding(
      NativeFullCtaRightTopView rootView,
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
   * Returns rootView; callers needing its concrete type read the field.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
