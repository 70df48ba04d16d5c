/*
 * Holds the two controls of the storage permission dialog layout, the settings button and the
 * cancel text. bind finds both under the inflated root, checking the button first, and only then
 * casts the root and builds the instance. A missing view ends in an exception that names its
 * resource.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R;

/**
 * Binding of dialog_request_storage_permission_android_10_go_down
 * (app.dialog.RequestStoragePermissionDialog): the "open settings" button and the cancel text.
 */
public final class DialogRequestStoragePermissionAndroid10GoDownBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final MaterialButton openSettingButton;
  public final MaterialTextView cancelText;

  public DialogRequestStoragePermissionAndroid10GoDownBinding(LinearLayoutCompat rootView,
      MaterialButton openSettingButton, MaterialTextView cancelText) {
    this.rootView = rootView;
    this.openSettingButton = openSettingButton;
    this.cancelText = cancelText;
  }

  /** Throws with the resource name of the first view that is missing. */
  public static DialogRequestStoragePermissionAndroid10GoDownBinding bind(View rootView) {
    // If open_setting_button is missing, id still holds its id when the ifs fall through, so the
    // message names it and cancel_text is never looked up.
    int id = R.id.open_setting_button;
    MaterialButton openSettingButton = ViewBindings.findChildViewById(rootView, id);
    if (openSettingButton != null) {
      id = R.id.cancel_text;
      MaterialTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText != null) {
        // The LinearLayoutCompat cast runs only here, after both lookups have succeeded.
        return new DialogRequestStoragePermissionAndroid10GoDownBinding(
            (LinearLayoutCompat) rootView, openSettingButton, cancelText);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
