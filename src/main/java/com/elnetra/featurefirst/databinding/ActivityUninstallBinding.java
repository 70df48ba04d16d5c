/*
 * Wraps layout activity_uninstall for view binding; bind takes the inflated root and casts it,
 * with no lookup of child views.
 */
package com.elnetra.featurefirst.databinding;

import android.view.View;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/** Typed handle to layout activity_uninstall, whose root is the fragment container itself. */
public final class ActivityUninstallBinding implements ViewBinding {
  public final FragmentContainerView rootView;

  public final FragmentContainerView uninstallContainer;

  private ActivityUninstallBinding(FragmentContainerView rootView,
      FragmentContainerView uninstallContainer) {
    this.rootView = rootView;
    this.uninstallContainer = uninstallContainer;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static ActivityUninstallBinding bind(View rootView) {
    // A null root fails at once with an exception naming the parameter, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    FragmentContainerView container = (FragmentContainerView) rootView;
    // The same container goes in for both parameters, so uninstallContainer and rootView are one
    // object and work done through either is seen through the other.
    return new ActivityUninstallBinding(container, container);
  }
}
