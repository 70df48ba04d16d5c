/*
 * Checks an inflated exit confirmation dialog for its cancel, exit and title texts and wraps them.
 * bind either returns a fully filled binding or throws, naming the first absent view.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

/**
 * Binding of dialog_recovery_confirm_exit (app.dialog.RecoveryConfirmExitDialog).
 */
public final class RecoveryConfirmExitBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final MaterialTextView cancelText;
  public final MaterialTextView exitText;
  public final MaterialTextView titleText;

  /**
   * Public and unchecked: arguments are stored as given, with none of bind's checks.
   */
  public RecoveryConfirmExitBinding(LinearLayoutCompat rootView, MaterialTextView cancelText, MaterialTextView exitText, MaterialTextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.exitText = exitText;
    this.titleText = titleText;
  }

  /** Throws with the resource name of the first view that is missing. */
  public static RecoveryConfirmExitBinding bind(View rootView) {
    // id is overwritten before each lookup, so after a failed lookup it still holds the resource
    // that was not found.
    int id;
    id = R.id.cancel_text;
    MaterialTextView cancelText = ViewBindings.findChildViewById(rootView, id);
    if (cancelText != null) {
      id = R.id.exit_text;
      MaterialTextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText != null) {
        id = R.id.title_text;
        MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
          return new RecoveryConfirmExitBinding((LinearLayoutCompat) rootView, cancelText, exitText, titleText);
        }
      }
    }
    // Reached only when a lookup returned null. For example, with cancel_text present and
    // exit_text missing, the message ends in the resource name of exit_text, and title_text is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
