/*
 * Wraps a single FragmentContainerView as a view binding; the constructor stores it unchecked, and
 * getRoot hands back that same view.
 */
package app.binding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
  public final FragmentContainerView root;

  public FragmentContainerBinding(FragmentContainerView rootView) {
    this.root = rootView;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
