/*
 * Intercepts the back key on the exit confirmation dialog and sends it to the dialog's confirm
 * callback, so the default handling does not run.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
   public final ExitAppConfirmDialog dialog;

   public BackKeyListener(ExitAppConfirmDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
      // 4 is the back key
      if (keyCode == 4) {
         Function0<?> binder = this.dialog.onConfirm;
         if (binder != null) {
            binder.invoke();
         }

         // The key is consumed even when no callback is set, so the dialog's own back handling is
         // skipped either way.
         return true;
      } else {
         return false;
      }
   }
}
