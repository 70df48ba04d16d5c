/*
 * Runs the button taps of a RecoveryConfirmExitDialog: kind 0 only dismisses the dialog, while any
 * other kind first runs the dialog's exit callback, if one is set, and then dismisses it.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final RecoveryConfirmExitDialog owner;

    public DialogButtonClickListener(RecoveryConfirmExitDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.dismiss();
                return;
            default:
                Function0<kotlin.Unit> onExit = owner.getOnExit();
                if (onExit != null) {
                    onExit.invoke();
                }
                // Dismissal comes after the callback and happens even when no exit callback is
                // set.
                owner.dismiss();
                return;
        }
    }
}
