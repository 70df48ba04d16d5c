/*
 * Inflates one layout with a LinearLayout root and keeps that root together with its text_view
 * child.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class SimpleTextBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialTextView textView;

  public SimpleTextBinding(LinearLayout rootView, MaterialTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SimpleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
    // The inflater is given parent but attachToRoot is false. It can then build layout params
    // against parent while still returning the inflated root itself, which the LinearLayout cast
    // depends on.
    LinearLayout root = (LinearLayout) inflater.inflate(photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R.layout.item_album_other, parent, false);
    if (attach) {
      // With attach true, parent must be non-null or this call throws NullPointerException.
      parent.addView(root);
    }
    return new SimpleTextBinding(root, root.findViewById(photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R.id.text_view));
  }
}
