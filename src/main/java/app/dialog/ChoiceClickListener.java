package app.dialog;

import android.view.View;

import ui.ActivityProperty;
import app.dispatch4.ActionRunner;

public final class ChoiceClickListener implements View.OnClickListener {
   public final int action;
   public final ExitAppConfirmDialog dialog;

   public ChoiceClickListener(ExitAppConfirmDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   /**
    * Action 0 runs the dialog's binder; every other action value dismisses the dialog.
    */
   @Override
   public final void onClick(View it) {
      ExitAppConfirmDialog exitDialog;
      switch (this.action) {
         case 0:
            exitDialog = this.dialog;
            ActionRunner binder = exitDialog.binder;
            if (binder != null) {
               binder.invoke();
               // Reached only after binder.invoke() returns, so a set binder ends this path with
               // an exception.
               throw null;
            }
            break;
         default:
            ActivityProperty[] properties = ExitAppConfirmDialog.delegatedProperties;
            exitDialog = this.dialog;
            exitDialog.dismiss();
            break;
      }

   }
}
