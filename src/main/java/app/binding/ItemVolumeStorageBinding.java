/*
 * Inflates one storage row and keeps in public fields its color marker, type icon, linear progress
 * bar, title, file count, total size and divider line, each found by id at construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import app.res.R;

/** Binding of item_volume_storage, one row of the storage breakdown (sylevik.VolumeStorageAdapter). */
public final class ItemVolumeStorageBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View color;
  public final AppCompatImageView imgItemType;
  public final LinearProgressIndicator percentFileOfMemory;
  public final AppCompatTextView tvTitle;
  public final AppCompatTextView tvTotalFile;
  public final AppCompatTextView tvTotalSize;
  public final View viewLine;

  /**
   * The ids come from app.res.R; any one missing from the inflated layout leaves its field null
   * without an error.
   */
  private ItemVolumeStorageBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
    this.color = rootView.findViewById(R.id.color);
    this.imgItemType = rootView.findViewById(R.id.img_item_type);
    this.percentFileOfMemory = rootView.findViewById(R.id.percent_file_of_memory);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.tvTotalFile = rootView.findViewById(R.id.tv_total_file);
    this.tvTotalSize = rootView.findViewById(R.id.tv_total_size);
    this.viewLine = rootView.findViewById(R.id.view_line);
  }

  public static ItemVolumeStorageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false only to get layout params; when attachToParent
    // is true the row is added with parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_volume_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Casting to ConstraintLayout throws ClassCastException if the layout root is of another type.
    return new ItemVolumeStorageBinding((ConstraintLayout) root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
