/*
 * Wraps the restore-complete screen's inflated layout. bind looks up its three views under the
 * root and passes them, with the root, to the private constructor.
 */
package com.elnetra.featuremain.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R;

/** Binding of fragment_restore_complete: toolbar, open-restored-files button and the banner. */
public final class FragmentRestoreCompleteBinding implements ViewBinding {
  private final View rootView;
  public final ToolbarLayout toolbarLayout;
  public final TextView tvOpenRestoredFiles;
  public final BannerNativeContainerLayout layoutBannerNative;

  /**
   * Private, so bind is the only way to build one; the arguments arrive unchecked.
   */
  private FragmentRestoreCompleteBinding(View rootView, ToolbarLayout toolbarLayout,
      TextView tvOpenRestoredFiles, BannerNativeContainerLayout layoutBannerNative) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.tvOpenRestoredFiles = tvOpenRestoredFiles;
    this.layoutBannerNative = layoutBannerNative;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentRestoreCompleteBinding bind(View view) {
    // None of the three lookups is checked, so an id missing from the layout yields a null field
    // rather than an exception. The generic findViewById takes each type from the constructor
    // parameter it fills.
    return new FragmentRestoreCompleteBinding(view, view.findViewById(R.id.toolbar_layout),
        view.findViewById(R.id.tv_open_restored_files), view.findViewById(R.id.layout_banner_native));
  }
}
