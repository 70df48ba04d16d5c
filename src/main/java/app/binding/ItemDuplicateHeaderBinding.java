/*
 * Wraps an inflated header row of a similar-photo group, giving the group name text and the group
 * checkbox image.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;
import app.res.R;

/** View binding of item_duplicate_header (the header row of one group of similar photos). */
public final class ItemDuplicateHeaderBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;
  public final MaterialTextView tvGroupName;
  public final AppCompatImageView imgCbGroup;

  /**
   * Both child views are looked up by id once, using app.res.R ids; a missing id gives a null
   * field.
   */
  private ItemDuplicateHeaderBinding(LinearLayoutCompat rootView) {
    this.rootView = rootView;
    this.tvGroupName = rootView.findViewById(R.id.tv_group_name);
    this.imgCbGroup = rootView.findViewById(R.id.img_cb_group);
  }

  /**
   * The view must be a LinearLayoutCompat; anything else throws ClassCastException.
   */
  public static ItemDuplicateHeaderBinding bind(View view) {
    return new ItemDuplicateHeaderBinding((LinearLayoutCompat) view);
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
