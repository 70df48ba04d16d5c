/*
 * Holds the views of the recovery album layout. These are the toolbar; the scan button with its
 * background, rotating and icon images, label, progress bar, and path and message texts; the album
 * list; the empty state with its image and text; and the banner. bind casts the root to
 * LinearLayout, and the private constructor looks up each view once.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R;

/**
 * Binding of fragment_recovery_album, shared by the album list (RecoveryAlbumFragment) and the scan
 * screen (ScanFragment). The code reaches the toolbar as toolbarLayout and toolbar, and the album
 * list as rvAlbum, rvAlbums and recyclerView: each pair or triple is the same view.
 */
public final class FragmentRecoveryAlbumBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ToolbarLayout toolbarLayout;
  public final ToolbarLayout toolbar;
  public final FrameLayout btnScan;
  public final ImageView ivScanBackground;
  public final ImageView ivScanRotate;
  public final ImageView ivScanIcon;
  public final TextView tvScanLabel;
  public final ProgressBar progressScan;
  public final TextView tvScanPath;
  public final TextView tvScanMessage;
  public final RecyclerView rvAlbum;
  public final RecyclerView rvAlbums;
  public final RecyclerView recyclerView;
  public final LinearLayout layoutEmpty;
  public final ImageView imgItemNotFound;
  public final TextView tvEmptyFile;
  public final BannerNativeContainerLayout layoutBannerNative;

  private FragmentRecoveryAlbumBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
    // toolbar must be assigned after toolbarLayout because it reads that final field; it only
    // copies the reference, so both names always point at the same view.
    this.toolbar = toolbarLayout;
    this.btnScan = rootView.findViewById(R.id.btn_scan);
    this.ivScanBackground = rootView.findViewById(R.id.iv_scan_background);
    this.ivScanRotate = rootView.findViewById(R.id.iv_scan_rotate);
    this.ivScanIcon = rootView.findViewById(R.id.iv_scan_icon);
    this.tvScanLabel = rootView.findViewById(R.id.tv_scan_label);
    this.progressScan = rootView.findViewById(R.id.progress_scan);
    this.tvScanPath = rootView.findViewById(R.id.tv_scan_path);
    this.tvScanMessage = rootView.findViewById(R.id.tv_scan_message);
    this.rvAlbum = rootView.findViewById(R.id.rv_album);
    // rvAlbums and recyclerView copy rvAlbum after its lookup, so if rv_album is absent all three
    // are null together.
    this.rvAlbums = rvAlbum;
    this.recyclerView = rvAlbum;
    this.layoutEmpty = rootView.findViewById(R.id.layout_empty);
    this.imgItemNotFound = rootView.findViewById(R.id.img_item_not_found);
    this.tvEmptyFile = rootView.findViewById(R.id.tv_empty_file);
    this.layoutBannerNative = rootView.findViewById(R.id.layout_banner_native);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Casts to plain LinearLayout, so a root of any other type, LinearLayoutCompat included, throws
   * ClassCastException.
   */
  public static FragmentRecoveryAlbumBinding bind(View view) {
    return new FragmentRecoveryAlbumBinding((LinearLayout) view);
  }
}
