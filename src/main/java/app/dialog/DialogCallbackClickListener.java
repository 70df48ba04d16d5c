/*
 * Runs the button taps of a RequestStoragePermissionDialog: kind 0 runs the dialog's permission
 * launcher, if one is set, and leaves the dialog open, while any other kind only dismisses it.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogCallbackClickListener implements View.OnClickListener {
    public final int kind;
    public final RequestStoragePermissionDialog owner;

    public DialogCallbackClickListener(RequestStoragePermissionDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int invokeIndex = kind;
        RequestStoragePermissionDialog dialog = this.owner;
        switch (invokeIndex) {
            case 0:
                Function0<Object> permissionLauncher = dialog.getPermissionLauncher();
                // With no launcher set, a kind 0 tap does nothing, and the launcher's return value
                // is ignored.
                if (permissionLauncher != null) {
                    permissionLauncher.invoke();
                    return;
                }
                return;
            default:
                dialog.dismiss();
        }
    }
}
