package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R;

/** Binding of item_recovery_video. */
public final class ItemRecoveryVideoBinding implements ViewBinding {
  private final View rootView;
  /** The selection views under the names the album detail rows use. */
  public final View overlay;
  public final androidx.appcompat.widget.AppCompatImageView checkbox;
  public final android.widget.ImageView ivVideo;
  public final View bgSelected;
  public final androidx.appcompat.widget.AppCompatImageView imgCbVideo;
  public final android.widget.TextView tvDuration;

  private ItemRecoveryVideoBinding(View rootView) {
    this.rootView = rootView;
    this.ivVideo = rootView.findViewById(R.id.iv_video);
    this.bgSelected = rootView.findViewById(R.id.bg_selected);
    this.imgCbVideo = rootView.findViewById(R.id.img_cb_video);
    // Assigned after the lookups they copy: overlay is bgSelected and checkbox is imgCbVideo, the
    // same views the getters return.
    this.overlay = this.bgSelected;
    this.checkbox = this.imgCbVideo;
    this.tvDuration = rootView.findViewById(R.id.tv_duration);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Any root view is accepted with no cast; an absent child leaves its field null.
   */
  public static ItemRecoveryVideoBinding bind(View view) {
    return new ItemRecoveryVideoBinding(view);
  }
  /** The selection overlay, under the name the restored-row click handler uses. */
  public View getOverlay() {
    return bgSelected;
  }

  /** The selection checkbox, under the name the restored-row click handler uses. */
  public androidx.appcompat.widget.AppCompatImageView getCheckbox() {
    return imgCbVideo;
  }
}
