/*
 * Binds fragment_uninstall's four child views (the two buttons, the question image and the text)
 * to final fields. bind looks them up in field order and stops with an exception at the first one
 * it cannot find. Only when all four exist does it cast the root to LinearLayoutCompat and call
 * the private constructor.
 */
package com.elnetra.featurefirst.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.featurefirst.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Typed handles to the views of layout fragment_uninstall. */
public final class FragmentUninstallBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final MaterialButton btnNotUninstall;

  public final MaterialButton btnUninstall;

  public final AppCompatImageView imgQuestionUninstall;

  public final MaterialTextView tvUninstall;

  private FragmentUninstallBinding(LinearLayoutCompat rootView, MaterialButton btnNotUninstall,
      MaterialButton btnUninstall, AppCompatImageView imgQuestionUninstall,
      MaterialTextView tvUninstall) {
    this.rootView = rootView;
    this.btnNotUninstall = btnNotUninstall;
    this.btnUninstall = btnUninstall;
    this.imgQuestionUninstall = imgQuestionUninstall;
    this.tvUninstall = tvUninstall;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /** The first view missing from the layout is named in the NullPointerException. */
  public static FragmentUninstallBinding bind(View rootView) {
    int id = R.id.btn_not_uninstall;
    MaterialButton btnNotUninstall = ViewBindings.findChildViewById(rootView, id);
    if (btnNotUninstall != null) {
      // The same R.id.btnUninstall constant is also looked up in fragment_uninstall_reason, so
      // this one id names a button in both layouts.
      id = R.id.btnUninstall;
      MaterialButton btnUninstall = ViewBindings.findChildViewById(rootView, id);
      if (btnUninstall != null) {
        // Example: a layout with both buttons but no img_question_uninstall stops here.
        // tvUninstall is never searched, and the message gives the full resource name of
        // img_question_uninstall.
        id = R.id.img_question_uninstall;
        AppCompatImageView imgQuestionUninstall = ViewBindings.findChildViewById(rootView, id);
        if (imgQuestionUninstall != null) {
          id = R.id.tv_uninstall;
          MaterialTextView tvUninstall = ViewBindings.findChildViewById(rootView, id);
          if (tvUninstall != null) {
            // A root of any type other than LinearLayoutCompat throws ClassCastException here,
            // after all four lookups have succeeded.
            return new FragmentUninstallBinding((LinearLayoutCompat) rootView, btnNotUninstall,
                btnUninstall, imgQuestionUninstall, tvUninstall);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
