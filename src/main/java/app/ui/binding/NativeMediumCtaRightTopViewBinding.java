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
 * mediaContainer is a FrameLayout separate from media.
 */
public final class NativeMediumCtaRightTopViewBinding implements v4.ViewBinding {
  /** The root view of this [v4.ViewBinding] implementation. */
  public final NativeMediumCtaRightTopView rootView;

  public final MaterialButton callToAction;

  public final MaterialCardView iconCard;

  public final ShapeableImageView icon;

  public final FrameLayout mediaContainer;

  public final MediaView media;

  public final NativeAdView adView;

  public final MaterialTextView advertiser;

  public final MaterialTextView body;

  public final MaterialTextView headline;

  public final MaterialCardView mainCard;

  /**
   * Parameter order differs from field order, and mediaContainer sits between icon and media. Text
   * views and cards repeat types, so misordered arguments compile.
   */
  public NativeMediumCtaRightTopViewBinding(
      NativeMediumCtaRightTopView rootView,
      MaterialTextView advertiser,
      MaterialTextView body,
      MaterialButton callToAction,
      MaterialCardView iconCard,
      MaterialCardView mainCard,
      ShapeableImageView icon,
      FrameLayout mediaContainer,
      MediaView media,
      NativeAdView adView,
      MaterialTextView headline) {
    this.rootView = rootView;
    this.callToAction = callToAction;
    this.iconCard = iconCard;
    this.icon = icon;
    this.mediaContainer = mediaContainer;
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
