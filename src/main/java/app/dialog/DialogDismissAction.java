/*
 * Callback for a RecoveryConfirmDeleteDialog that returns Unit on both paths: kind 0 only
 * dismisses the dialog, while any other kind marks it confirmed, runs its confirm callback if one
 * is set, then dismisses it.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissAction implements Function0<Object> {
    public final int kind;
    public final RecoveryConfirmDeleteDialog owner;

    public DialogDismissAction(RecoveryConfirmDeleteDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                owner.dismiss();
                return Unit.INSTANCE;
            default:
                // The dialog is marked confirmed before the callback runs, so the callback already
                // sees it as confirmed.
                owner.setConfirmed(true);
                Function0<Unit> onConfirm = owner.getOnConfirm();
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                owner.dismiss();
                return Unit.INSTANCE;
        }
    }
}
