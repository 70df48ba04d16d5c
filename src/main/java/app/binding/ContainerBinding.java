/*
 * Pairs a root ViewGroup with one child view, and getRoot hands out the root cast to a type chosen
 * by layoutType.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ContainerBinding implements ViewBinding {
  // 0 for the ConstraintLayout root, anything else for the MaterialCardView root.
  public final int layoutType;

  public final ViewGroup rootView;

  public final View childView;

  public ContainerBinding(int layoutType, View childView, ViewGroup rootView) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.childView = childView;
  }

  @Override
  public final View getRoot() {
    // The cast throws ClassCastException unless rootView is a ConstraintLayout when layoutType is
    // 0, or a MaterialCardView for any other value.
    switch (layoutType) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (MaterialCardView) rootView;
    }
  }
}
