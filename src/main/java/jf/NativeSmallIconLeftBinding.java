/*
 * Typed references to the views of one small native ad layout, all passed to the public
 * constructor by the caller; nothing is looked up here, and getRoot returns the root. Besides the
 * fields of NativeSmallBinding it keeps layoutContent, a LinearLayoutCompat, and its full field
 * set is the same as NativeSmallIconRightBinding's.
 */
package jf;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.elnetra.base.customviews.ads.NativeSmallIconLeftView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed handles to the views of gnt_small_icon_left, as NativeSmallIconLeftView looks them up.
 */
public final class NativeSmallIconLeftBinding implements androidx.viewbinding.ViewBinding {
  /** The root view of this [androidx.viewbinding.ViewBinding] implementation. */
  public final NativeSmallIconLeftView rootView;

  public final MaterialTextView adBadge;

  public final MaterialTextView body;

  public final MaterialButton cta;

  public final MaterialCardView cvAdBadge;

  public final ShapeableImageView icon;

  public final LinearLayoutCompat layoutContent;

  /**
   * The Mobile Ads SDK container that a native ad is set on.
   */
  public final NativeAdView nativeAdView;

  public final MaterialTextView primary;

  /**
   * Takes eight child views and stores them as given; a null is not rejected and only fails where
   * that field is read.
   */
  public NativeSmallIconLeftBinding(
      NativeSmallIconLeftView rootView,
      MaterialTextView adBadge,
      MaterialTextView body,
      MaterialButton cta,
      MaterialCardView cvAdBadge,
      ShapeableImageView icon,
      LinearLayoutCompat layoutContent,
      NativeAdView nativeAdView,
      MaterialTextView primary) {
    this.rootView = rootView;
    this.adBadge = adBadge;
    this.body = body;
    this.cta = cta;
    this.cvAdBadge = cvAdBadge;
    this.icon = icon;
    this.layoutContent = layoutContent;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
