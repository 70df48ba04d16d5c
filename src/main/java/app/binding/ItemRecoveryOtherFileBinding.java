/*
 * Wraps an inflated recovered-file row, holding its logo, name, size and selection image, each
 * found by id under the root.
 */
package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R;

/** Binding of item_recovery_other_file. */
public final class ItemRecoveryOtherFileBinding implements ViewBinding {
  private final View rootView;
  /** The selection views under the names the album detail rows use. */
  public final androidx.appcompat.widget.AppCompatImageView checkbox;
  public final android.widget.ImageView ivLogo;
  public final androidx.appcompat.widget.AppCompatImageView imgCbOther;
  public final android.widget.TextView tvName;
  public final android.widget.TextView tvSize;

  private ItemRecoveryOtherFileBinding(View rootView) {
    this.rootView = rootView;
    this.ivLogo = rootView.findViewById(R.id.iv_logo);
    this.imgCbOther = rootView.findViewById(R.id.img_cb_other);
    // checkbox is assigned after imgCbOther, so it refers to the same lookup result; both names,
    // and getCheckbox, reach one view.
    this.checkbox = this.imgCbOther;
    this.tvName = rootView.findViewById(R.id.tv_name);
    this.tvSize = rootView.findViewById(R.id.tv_size);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Accepts any View as root, so no cast can fail here; only the id lookups depend on the layout.
   */
  public static ItemRecoveryOtherFileBinding bind(View view) {
    return new ItemRecoveryOtherFileBinding(view);
  }
  /** The selection checkbox, under the name the restored-row click handler uses. */
  public androidx.appcompat.widget.AppCompatImageView getCheckbox() {
    return imgCbOther;
  }
}
