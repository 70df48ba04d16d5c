/*
 * Holds handles for a LinearLayout root containing a title and a subtitle text view. The
 * constructor stores them, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

public final class TextPairBinding implements androidx.viewbinding.ViewBinding {
  /** The root view of this [androidx.viewbinding.ViewBinding] implementation. */
  public final LinearLayout rootView;

  public final MaterialTextView subtitle;

  public final MaterialTextView title;

  /**
   * subtitle comes before title here, and both are MaterialTextView, so swapping them compiles and
   * shows the text in the wrong view.
   */
  public TextPairBinding(
      LinearLayout rootView,
      MaterialTextView subtitle,
      MaterialTextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
