/*
 * Wraps a single FragmentContainerView as a view binding; getRoot returns the same view the
 * constructor received.
 */
package app.binding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding2 implements ViewBinding {
  public final FragmentContainerView rootView;

  public FragmentContainerBinding2(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
