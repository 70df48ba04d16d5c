/*
 * Binds fragment_uninstall_reason to typed fields: one uninstall button, four reason check boxes
 * and the banner native container. bind looks up the six children one by one under the root, in
 * field order, and throws at the first one it cannot find. When all six are present, it casts the
 * root to LinearLayoutCompat and builds the binding through the private constructor. The fields
 * are public and final, so callers read check states and set listeners on them directly.
 */
package com.elnetra.featurefirst.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.featurefirst.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/** Typed handles to the views of layout fragment_uninstall_reason. */
public final class FragmentUninstallReasonBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final MaterialButton btnUninstall;

  public final MaterialCheckBox cbDifficultUse;

  public final MaterialCheckBox cbDifficultyRecoverFile;

  /**
   * Its id cb_difficulty_recover_file4 names a view separate from cbDifficultyRecoverFile; the two
   * are looked up and stored independently.
   */
  public final MaterialCheckBox cbDifficultyRecoverFile4;

  public final MaterialCheckBox cbManyAds;

  /**
   * The same id layout_banner_native is also bound in fragment_language, each time within its own
   * root.
   */
  public final BannerNativeContainerLayout layoutBannerNative;

  private FragmentUninstallReasonBinding(LinearLayoutCompat rootView, MaterialButton btnUninstall,
      MaterialCheckBox cbDifficultUse, MaterialCheckBox cbDifficultyRecoverFile,
      MaterialCheckBox cbDifficultyRecoverFile4, MaterialCheckBox cbManyAds,
      BannerNativeContainerLayout layoutBannerNative) {
    this.rootView = rootView;
    this.btnUninstall = btnUninstall;
    this.cbDifficultUse = cbDifficultUse;
    this.cbDifficultyRecoverFile = cbDifficultyRecoverFile;
    this.cbDifficultyRecoverFile4 = cbDifficultyRecoverFile4;
    this.cbManyAds = cbManyAds;
    this.layoutBannerNative = layoutBannerNative;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /** The first view missing from the layout is named in the NullPointerException. */
  public static FragmentUninstallReasonBinding bind(View rootView) {
    int id = R.id.btnUninstall;
    MaterialButton btnUninstall = ViewBindings.findChildViewById(rootView, id);
    if (btnUninstall != null) {
      id = R.id.cb_difficult_use;
      MaterialCheckBox cbDifficultUse = ViewBindings.findChildViewById(rootView, id);
      if (cbDifficultUse != null) {
        id = R.id.cb_difficulty_recover_file;
        MaterialCheckBox cbDifficultyRecoverFile = ViewBindings.findChildViewById(rootView, id);
        if (cbDifficultyRecoverFile != null) {
          id = R.id.cb_difficulty_recover_file4;
          MaterialCheckBox cbDifficultyRecoverFile4 = ViewBindings.findChildViewById(rootView, id);
          if (cbDifficultyRecoverFile4 != null) {
            id = R.id.cb_many_ads;
            MaterialCheckBox cbManyAds = ViewBindings.findChildViewById(rootView, id);
            if (cbManyAds != null) {
              // Looked up last, so a layout missing both a check box and this container reports
              // the check box, which comes earlier in the order.
              id = R.id.layout_banner_native;
              BannerNativeContainerLayout layoutBannerNative =
                  ViewBindings.findChildViewById(rootView, id);
              if (layoutBannerNative != null) {
                // A root that is not a LinearLayoutCompat throws ClassCastException here instead
                // of the NullPointerException below.
                return new FragmentUninstallReasonBinding((LinearLayoutCompat) rootView,
                    btnUninstall, cbDifficultUse, cbDifficultyRecoverFile,
                    cbDifficultyRecoverFile4, cbManyAds, layoutBannerNative);
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
