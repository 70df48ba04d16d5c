/*
 * Binds one FragmentContainerView: the constructor stores it and getRoot returns it, so binding
 * root and container are the same view.
 */
package app.binding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHostBinding implements ViewBinding {
  public final FragmentContainerView rootView;

  public FragmentHostBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
