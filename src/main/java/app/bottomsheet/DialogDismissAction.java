/*
 * Closes a RequireNetworkBottomSheet after running one of its two optional hooks, which is chosen
 * by the action code fixed at construction. It returns Unit so it can serve as a no-argument
 * function.
 */
package app.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.functions.IntentSupplier;
import app.splash.SplashNavigator;

public final class DialogDismissAction implements IntentSupplier {
   public final int action;
   public final RequireNetworkBottomSheet dialog;

   public DialogDismissAction(RequireNetworkBottomSheet dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      switch (this.action) {
         // Code 0 runs the sheet's presenter; every other code runs its callback field instead. A
         // null hook is skipped, but the sheet is still dismissed either way.
         case 0:
            RequireNetworkBottomSheet sheet = this.dialog;
            SplashNavigator navigator = sheet.presenter;
            if (navigator != null) {
               navigator.invoke();
            }

            sheet.dismiss();
            return Unit.INSTANCE;
         default:
            RequireNetworkBottomSheet target = this.dialog;
            Function0<Unit> runner = target.callback;
            if (runner != null) {
               runner.invoke();
            }

            target.dismiss();
            return Unit.INSTANCE;
      }
   }
}
