package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R;

/** Binding of item_recovery_photo. */
public final class ItemRecoveryPhotoBinding implements ViewBinding {
  private final View rootView;
  /** The selection views under the names the album detail rows use. */
  public final View overlay;
  public final androidx.appcompat.widget.AppCompatImageView checkbox;
  public final android.widget.ImageView ivPhoto;
  public final View bgSelected;
  public final androidx.appcompat.widget.AppCompatImageView imgCbPhoto;
  public final android.widget.TextView tvSize;

  private ItemRecoveryPhotoBinding(View rootView) {
    this.rootView = rootView;
    this.ivPhoto = rootView.findViewById(R.id.iv_photo);
    this.bgSelected = rootView.findViewById(R.id.bg_selected);
    this.imgCbPhoto = rootView.findViewById(R.id.img_cb_photo);
    // Assigned after the lookups they copy: overlay is bgSelected and checkbox is imgCbPhoto, the
    // same views the getters return.
    this.overlay = this.bgSelected;
    this.checkbox = this.imgCbPhoto;
    this.tvSize = rootView.findViewById(R.id.tv_size);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Any root view is accepted with no cast; an absent child leaves its field null.
   */
  public static ItemRecoveryPhotoBinding bind(View view) {
    return new ItemRecoveryPhotoBinding(view);
  }
  /** The selection overlay, under the name the restored-row click handler uses. */
  public View getOverlay() {
    return bgSelected;
  }

  /** The selection checkbox, under the name the restored-row click handler uses. */
  public androidx.appcompat.widget.AppCompatImageView getCheckbox() {
    return imgCbPhoto;
  }
}
