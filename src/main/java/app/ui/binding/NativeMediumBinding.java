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
 * Typed handles for the medium native ad layout. Unlike the full layouts, it has mainCard and no
 * mediaCard.
 */
public final class NativeMediumBinding implements v4.ViewBinding {
  /** The root view of this [v4.ViewBinding] implementation. */
  public final NativeMediumView rootView;

  public final MaterialButton callToAction;

  public final MaterialCardView iconCard;

  public final ShapeableImageView icon;

  public final MediaView media;

  public final NativeAdView adView;

  public final MaterialTextView advertiser;

  public final MaterialTextView body;

  public final MaterialTextView headline;

  public final MaterialCardView mainCard;

  /**
   * Advertiser, body and headline share a type, as do iconCard and mainCard, so misordered
   * arguments still compile and bind the wrong view.
   */
  public NativeMediumBinding(
      NativeMediumView rootView,
      MaterialTextView advertiser,
      MaterialTextView body,
      MaterialButton callToAction,
      MaterialCardView iconCard,
      MaterialCardView mainCard,
      ShapeableImageView icon,
      MediaView media,
      NativeAdView adView,
      MaterialTextView headline) {
    this.rootView = rootView;
    this.callToAction = callToAction;
    this.iconCard = iconCard;
    this.icon = icon;
    this.media = media;
    this.adView = adView;
    this.advertiser = advertiser;
    this.body = body;
    this.headline = headline;
    this.mainCard = mainCard;
  }

  /**
   * Returns rootView as a plain View.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
