package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by more than one layout; layoutType records which one was inflated.
 */
public final class TextItemBinding implements ViewBinding {
  // Selects which of the layouts sharing this binding class is bound.
  public final int layoutType;

  public final LinearLayoutCompat rootView;

  public final TextView textView;

  public final AppCompatTextView subtitleText;

  public TextItemBinding(LinearLayoutCompat rootView, TextView textView,
      AppCompatTextView subtitleText, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.textView = textView;
    this.subtitleText = subtitleText;
  }

  @Override
  public final View getRoot() {
    // Every layoutType returns the same root, so the value changes nothing here.
    switch (layoutType) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
