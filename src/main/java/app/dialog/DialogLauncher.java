/*
 * Callback from FilterDateDialog that opens a TimeFilterDialog in the child fragment manager,
 * seeded with the dialog's current start and end dates. The action picks the path. Action 0 takes
 * an Integer mode, stores it on both the dialog and the sheet, and wires a single-date callback.
 * Any other action takes a Boolean and, only when it is true, opens the sheet with the dialog's
 * stored mode plus cancel and range callbacks. Both paths return j0_2.a.
 */
package app.dialog;

import ai.j0_2;
import callbacks.DateRangeCallback;
import functions.OneArgFunction;
import ui.ActivityProperty;

public final class DialogLauncher implements OneArgFunction {
   public final int action;
   public final FilterDateDialog fragment;

   public DialogLauncher(FilterDateDialog fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      FilterDateDialog dialog;
      switch (this.action) {
         case 0: {
            int mode = (Integer)value;
            dialog = this.fragment;
            ActivityProperty[] properties = FilterDateDialog.delegatedProperties;
            TimeFilterDialog sheet = new TimeFilterDialog();
            sheet.startDate = dialog.startDate;
            sheet.endDate = dialog.endDate;
            sheet.filterMode = mode;
            // The mode is kept on the dialog so that a later launch through the Boolean path
            // reuses it.
            dialog.filterMode = mode;
            sheet.onDateChanged = new DurationSelectCallback(1, dialog, sheet);
            sheet.show(dialog.getChildFragmentManager(), "");
            return j0_2.a;
         }
         default: {
            boolean show = (Boolean)value;
            dialog = this.fragment;
            ActivityProperty[] properties = FilterDateDialog.delegatedProperties;
            if (show) {
               TimeFilterDialog sheet = new TimeFilterDialog();
               sheet.startDate = dialog.startDate;
               sheet.endDate = dialog.endDate;
               sheet.filterMode = dialog.filterMode;
               sheet.onCancel = new ResetRangeAction(1, dialog, sheet);
               sheet.pendingCallback = new DateRangeCallback(1, sheet, dialog);
               sheet.show(dialog.getChildFragmentManager(), "");
            }

            return j0_2.a;
         }
      }
   }
}
