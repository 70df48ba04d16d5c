/*
 * Wraps a LinearLayoutCompat root and two text views. bind stores the tv_positive view in textView
 * and the tv_negative view in subtitleText, and always sets layoutType to 0.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextItemBinding implements ViewBinding {
  // Selects which of the layouts sharing this binding class is bound.
  public final int layoutType;

  public final LinearLayoutCompat rootView;

  /**
   * When built by bind, this holds the tv_positive view.
   */
  public final TextView textView;

  /**
   * When built by bind, this holds the tv_negative view.
   */
  public final AppCompatTextView subtitleText;

  public TextItemBinding(LinearLayoutCompat rootView, TextView textView,
      AppCompatTextView subtitleText, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.textView = textView;
    this.subtitleText = subtitleText;
  }

  /**
   * Binds dialog_recovery_confirm_delete (layoutType 0): tv_positive confirms, tv_negative
   * cancels. Throws with the resource name of the first view that is missing.
   */
  public static TextItemBinding bind(View rootView) {
    int id = app.R.id.tv_positive;
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    // id is advanced to tv_negative only once tv_positive has been found. The thrown message
    // therefore names tv_positive when it is absent, and tv_negative otherwise.
    if (textView != null) {
      id = app.R.id.tv_negative;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText != null) {
        return new TextItemBinding((LinearLayoutCompat) rootView, textView, subtitleText, 0);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    // Both branches return rootView, so the result is the same whatever layoutType holds.
    switch (layoutType) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
