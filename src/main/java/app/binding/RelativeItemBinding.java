/*
 * Pairs a RelativeLayout root with one text view; the constructor stores both without checks, and
 * getRoot returns the root as a plain View.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class RelativeItemBinding implements ViewBinding {
  public final RelativeLayout root;

  public final MaterialTextView titleView;

  public RelativeItemBinding(RelativeLayout rootView,
      MaterialTextView titleView) {
    this.root = rootView;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
