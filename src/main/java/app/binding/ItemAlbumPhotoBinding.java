/*
 * Inflates the album row layout and keeps its title, its content container and three thumbnail
 * views in public fields, looked up once when the binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R;

/** Binding of item_album_photo: a photo album's heading and its three thumbnails. */
public final class ItemAlbumPhotoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvAlbumName;
  public final LinearLayout layoutContent;
  public final ImageView ivOne;
  public final ImageView ivTwo;
  public final ImageView ivThree;

  /**
   * Each field comes from findViewById on the root, which returns null for an id the layout lacks;
   * nothing here fails in that case.
   */
  private ItemAlbumPhotoBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.tvAlbumName = rootView.findViewById(R.id.tv_album_name);
    this.layoutContent = rootView.findViewById(R.id.layout_content);
    this.ivOne = rootView.findViewById(R.id.iv_one);
    this.ivTwo = rootView.findViewById(R.id.iv_two);
    this.ivThree = rootView.findViewById(R.id.iv_three);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAlbumPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply the layout params;
    // the view is then added by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_album_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemAlbumPhotoBinding((LinearLayout) root);
  }
}
