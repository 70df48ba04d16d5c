/*
 * Holds typed handles to the views of a full native ad layout rooted at a NativeFullView. The
 * constructor copies each argument into a public final field, and getRoot returns the root for the
 * ViewBinding contract. No view is looked up or checked here, so any null passed in stays null in
 * its field.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.elnetra.base.customviews.ads.NativeFullView;

/**
 * Has the same nine child handles as the other full bindings, so code written against one layout's
 * fields maps field for field onto this one.
 */
public final class NativeFullViewBinding implements androidx.viewbinding.ViewBinding {
  /** The root view of this [androidx.viewbinding.ViewBinding] implementation. */
  public final NativeFullView rootView;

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
   * Arguments run in a different order from the fields. adBadge, body and primary share a
   * type, as do both cards, so misordered calls still compile.
   */
  public NativeFullViewBinding(
      NativeFullView rootView,
      MaterialTextView adBadge,
      MaterialTextView body,
      MaterialButton cta,
      MaterialCardView cvAdBadge,
      ShapeableImageView icon,
      MaterialCardView layoutHandleRemoteUi,
      MediaView mediaView,
      NativeAdView nativeAdView,
      MaterialTextView primary) {
    // Each field is assigned exactly once, in field order rather than argument order.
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
   * Returns rootView widened to View, so its NativeFullView type is only reachable through the
   * field.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
