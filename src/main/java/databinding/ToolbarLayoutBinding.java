/*
 * Binds the toolbar views that are inflated into a given parent, which serves as the root. inflate
 * attaches the layout to parent and finds the two icons and two text views with plain
 * findViewById. Because nothing here checks the results, a view absent from the layout leaves its
 * field null rather than throwing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R;

/** Binding of layout_toolbar, the content a ToolbarLayout inflates into itself. */
public final class ToolbarLayoutBinding implements ViewBinding {
  /**
   * Public as a ViewGroup, while getRoot returns it as a View.
   */
  public final ViewGroup rootView;
  public final AppCompatImageView ivLeft;
  public final AppCompatImageView ivRight;
  public final MaterialTextView tvTitle;
  public final MaterialTextView tvRight;

  private ToolbarLayoutBinding(ViewGroup rootView, AppCompatImageView ivLeft,
      AppCompatImageView ivRight, MaterialTextView tvTitle, MaterialTextView tvRight) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.tvRight = tvRight;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Inflates the toolbar content into parent, which becomes the binding's root. */
  public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Attaching to parent is what lets the findViewById calls on parent below see the new views.
    inflater.inflate(R.layout.layout_toolbar, parent);
    return new ToolbarLayoutBinding(parent, parent.findViewById(R.id.iv_left),
        parent.findViewById(R.id.iv_right), parent.findViewById(R.id.tv_title),
        parent.findViewById(R.id.tv_right));
  }
}
