/*
 * Wraps an inflated shimmer layout so callers reach its five child views through typed fields
 * instead of repeated id lookups. The static bind is the only way to get an instance. It resolves
 * each child below the given root in a fixed order, fails at the first one that is absent, and
 * otherwise passes everything to the private constructor. Every field is final and set once, and
 * getRoot returns the same view that was passed to bind.
 */
package jf;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import app.drawables.ViewIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed handles to the views of layout_shimmer_full_cta_top, as ShimmerFullCtaTop looks them up.
 */
public final class ShimmerFullCtaTopBinding implements androidx.viewbinding.ViewBinding {
  /** The root view of this [androidx.viewbinding.ViewBinding] implementation. */
  public final View rootView;

  public final MaterialTextView body;

  public final MaterialButton cta;

  public final ShapeableImageView icon;

  public final LinearLayoutCompat layoutHandleRemoteUi;

  public final MaterialTextView primary;

  /**
   * Private, so every instance has passed bind's null checks first and none of the child fields
   * can be null.
   */
  private ShimmerFullCtaTopBinding(
      View rootView,
      MaterialTextView body,
      MaterialButton cta,
      ShapeableImageView icon,
      LinearLayoutCompat layoutHandleRemoteUi,
      MaterialTextView primary) {
    this.rootView = rootView;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.layoutHandleRemoteUi = layoutHandleRemoteUi;
    this.primary = primary;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Looks up the children of a view that layout_shimmer_full_cta_top has been inflated into.
   * The first one missing is named in the NullPointerException.
   */
  public static ShimmerFullCtaTopBinding bind(View rootView) {
    // One variable is reused for every lookup so each throw names the id that just failed: if body
    // is found but cta is not, the message carries the full resource name of cta and icon is never
    // looked up.
    int id;
    id = ViewIds.body;
    // The result type comes from the declared variable, so a view with this id but of another
    // class throws ClassCastException here instead of reaching the null check.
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
    id = ViewIds.icon;
    ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    id = ViewIds.layout_handle_remote_ui;
    LinearLayoutCompat layoutHandleRemoteUi = ViewBindings.findChildViewById(rootView, id);
    if (layoutHandleRemoteUi == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    id = ViewIds.primary;
    MaterialTextView primary = ViewBindings.findChildViewById(rootView, id);
    if (primary == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    return new ShimmerFullCtaTopBinding(rootView, body, cta, icon, layoutHandleRemoteUi, primary);
  }
}
