/*
 * Exposes the children of one inflated shimmer layout with its button on the right as typed,
 * immutable fields, so owners read them directly. Creation runs only through the static bind. It
 * looks each of five ids up under the root in a fixed sequence, throws on the first absent one,
 * and builds the binding only when all are present. getRoot answers with the exact view handed to
 * bind.
 */
package jf;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import app.drawables.ViewIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed handles to the views of layout_shimmer_medium_cta_right, as ShimmerMediumCtaRight looks
 * them up.
 */
public final class ShimmerMediumCtaRightBinding implements androidx.viewbinding.ViewBinding {
  /** The root view of this [androidx.viewbinding.ViewBinding] implementation. */
  public final View rootView;

  public final MaterialTextView body;

  public final MaterialButton cta;

  public final MaterialCardView cvMediaView;

  public final ShapeableImageView icon;

  public final MaterialTextView primary;

  /**
   * Private, so the only path here is through bind's checks, and each stored child is non-null.
   */
  private ShimmerMediumCtaRightBinding(
      View rootView,
      MaterialTextView body,
      MaterialButton cta,
      MaterialCardView cvMediaView,
      ShapeableImageView icon,
      MaterialTextView primary) {
    this.rootView = rootView;
    this.body = body;
    this.cta = cta;
    this.cvMediaView = cvMediaView;
    this.icon = icon;
    this.primary = primary;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Looks up the children of a view that layout_shimmer_medium_cta_right has been inflated into.
   * The first one missing is named in the NullPointerException.
   */
  public static ShimmerMediumCtaRightBinding bind(View rootView) {
    // Each lookup overwrites the same id variable before searching, so a throw always reports the
    // view that was just missed. With cta and icon both absent, only cta is named, since the
    // method exits at the first failure.
    int id;
    id = ViewIds.body;
    MaterialTextView body = ViewBindings.findChildViewById(rootView, id);
    if (body == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    id = ViewIds.cta;
    MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
    if (cta == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    id = ViewIds.cv_media_view;
    MaterialCardView cvMediaView = ViewBindings.findChildViewById(rootView, id);
    if (cvMediaView == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    id = ViewIds.icon;
    // The declared type fixes the cast. A view that carries this id but is not a
    // ShapeableImageView ends in ClassCastException, not in the missing-view message.
    ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    id = ViewIds.primary;
    MaterialTextView primary = ViewBindings.findChildViewById(rootView, id);
    if (primary == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    return new ShimmerMediumCtaRightBinding(rootView, body, cta, cvMediaView, icon, primary);
  }
}
