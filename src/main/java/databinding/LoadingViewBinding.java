/*
 * Binds a merge layout whose views are inflated straight into an existing parent, which then
 * serves as the root. inflate adds the layout's views to parent and runs bind on parent. bind
 * needs only the bg_status_bar view and throws a NullPointerException naming that id when it is
 * absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R;

/**
 * Binding of layout_loading_view (a merge layout inflated into LoadingView).
 */
public final class LoadingViewBinding implements ViewBinding {
  private final View rootView;

  public final View bgStatusBar;

  /**
   * Private, so instances come only from bind or inflate, and both check bgStatusBar before
   * building one.
   */
  private LoadingViewBinding(View rootView, View bgStatusBar) {
    this.rootView = rootView;
    this.bgStatusBar = bgStatusBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Inflates the layout into parent, which becomes the binding's root. */
  public static LoadingViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A merge layout cannot be inflated without a parent to receive its views, so a null parent is
    // refused here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views are inside parent by the time bind
    // searches it.
    inflater.inflate(R.layout.layout_loading_view, parent);
    return bind(parent);
  }

  public static LoadingViewBinding bind(View rootView) {
    int id = R.id.bg_status_bar;
    View bgStatusBar = ViewBindings.findChildViewById(rootView, id);
    if (bgStatusBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LoadingViewBinding(rootView, bgStatusBar);
  }
}
