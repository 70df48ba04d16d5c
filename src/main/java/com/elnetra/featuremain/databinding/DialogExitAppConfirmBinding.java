/*
 * Wraps the exit dialog's inflated layout. bind looks up the cancel and exit texts in turn under
 * the root. When both exist, it keeps them together with the root, cast to LinearLayoutCompat.
 */
package com.elnetra.featuremain.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.featuremain.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of dialog_exit_app_confirm (app.dialog.ExitAppConfirmDialog): the exit and cancel
 * actions.
 */
public final class DialogExitAppConfirmBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final MaterialTextView tvCancel;
  public final MaterialTextView tvExit;

  public DialogExitAppConfirmBinding(LinearLayoutCompat rootView, MaterialTextView tvCancel,
      MaterialTextView tvExit) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
  }

  /** Throws with the resource name of the first view that is missing. */
  public static DialogExitAppConfirmBinding bind(View rootView) {
    // id is reassigned before each lookup, so after a failure it still holds the id that was not
    // found.
    int id = R.id.tv_cancel;
    MaterialTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
    if (tvCancel != null) {
      id = R.id.tv_exit;
      MaterialTextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit != null) {
        // Reached only when both views were found.
        return new DialogExitAppConfirmBinding((LinearLayoutCompat) rootView, tvCancel, tvExit);
      }
    }
    // For example, if tv_cancel is found but tv_exit is absent, id is left at tv_exit, so the
    // message names tv_exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
