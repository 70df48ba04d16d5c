/*
 * Wraps the guideline screen's inflated layout. bind finds the title view under the given root and
 * keeps it together with the root, cast to FrameLayout, for typed access.
 */
package com.elnetra.featuremain.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.featuremain.R;
import com.google.android.material.textview.MaterialTextView;

/** Typed handles to the views of layout activity_guideline_grant_permission. */
public final class ActivityGuidelineGrantPermissionBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MaterialTextView tvTitle;

  /**
   * Private, so bind is the only way to build one, and tvTitle has already been found non-null by
   * then.
   */
  private ActivityGuidelineGrantPermissionBinding(FrameLayout rootView, MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /** A layout without tv_title fails here, naming the id in the NullPointerException. */
  public static ActivityGuidelineGrantPermissionBinding bind(View rootView) {
    int id = R.id.tv_title;
    MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new ActivityGuidelineGrantPermissionBinding((FrameLayout) rootView, tvTitle);
  }
}
