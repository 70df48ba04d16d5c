/*
 * Inflates the video album row and keeps in public fields its title, its content container, two
 * video frames and the thumbnail image inside each frame.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R;

/** Binding of item_album_video: a video album's heading and its two thumbnails. */
public final class ItemAlbumVideoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvAlbumName;
  public final LinearLayout layoutContent;
  public final FrameLayout layoutVideoOne;
  public final FrameLayout layoutVideoTwo;
  public final ImageView ivVideoOne;
  public final ImageView ivVideoTwo;

  /**
   * All six views are found by id under the root at construction; a missing id leaves its field
   * null rather than throwing.
   */
  private ItemAlbumVideoBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.tvAlbumName = rootView.findViewById(R.id.tv_album_name);
    this.layoutContent = rootView.findViewById(R.id.layout_content);
    this.layoutVideoOne = rootView.findViewById(R.id.layout_video_one);
    this.layoutVideoTwo = rootView.findViewById(R.id.layout_video_two);
    this.ivVideoOne = rootView.findViewById(R.id.iv_video_one);
    this.ivVideoTwo = rootView.findViewById(R.id.iv_video_two);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAlbumVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the attach step calls
    // parent.addView; a non-null parent also provides the layout params used at inflation.
    View root = inflater.inflate(R.layout.item_album_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemAlbumVideoBinding((LinearLayout) root);
  }
}
