/*
 * Click listener for the exit dialog's buttons: action 0 runs the confirm callback if one is set,
 * and any other action dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ChoiceClickListener implements View.OnClickListener {
   public final int action;
   public final ExitAppConfirmDialog dialog;

   public ChoiceClickListener(ExitAppConfirmDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      ExitAppConfirmDialog exitDialog;
      switch (this.action) {
         case 0:
            exitDialog = this.dialog;
            Function0<?> binder = exitDialog.onConfirm;
            // The confirm path never dismisses, so with no callback set the click does nothing and
            // the dialog stays open.
            if (binder != null) {
               binder.invoke();
            }
            break;
         default:
            exitDialog = this.dialog;
            exitDialog.dismiss();
            break;
      }

   }
}
