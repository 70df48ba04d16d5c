/*
 * Holds the typed views of the full shimmer layout. The constructor stores the root and each child
 * exactly as passed in, and getRoot returns the ShimmerFull root, so callers can treat the
 * instance as a ViewBinding. No lookup or null check happens here, so whoever builds the binding
 * supplies every view.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.elnetra.base.customviews.shimmer.ShimmerFull;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed handles to the views of layout_shimmer_full, as ShimmerFull looks them up.
 */
public final class ShimmerFullBinding implements androidx.viewbinding.ViewBinding {
  /** The root view of this [androidx.viewbinding.ViewBinding] implementation. */
  public final ShimmerFull rootView;

  public final MaterialTextView body;

  public final MaterialButton cta;

  public final ShapeableImageView icon;

  public final LinearLayoutCompat layoutHandleRemoteUi;

  public final MaterialTextView primary;

  public ShimmerFullBinding(
      ShimmerFull rootView,
      MaterialTextView body,
      MaterialButton cta,
      ShapeableImageView icon,
      LinearLayoutCompat layoutHandleRemoteUi,
      MaterialTextView primary) {
    // Every field is final and assigned only here, so a binding never swaps a view after it is
    // built.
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
}
