/*
 * Click handler for TimeFilterDialog. Action 0 clears the view model's range selection, runs the
 * cancel callback if one is set, and dismisses the sheet. Any other action reports the pick
 * without dismissing. In mode 3 it always sends the start and end dates to the range callback. In
 * other modes it sends only the start date to the single-date callback, unless the view model says
 * a range is selected; then the range callback gets both dates.
 */
package app.dialog;

import android.view.View;

import callbacks.DateRangeCallback;
import functions.IntentSupplier;
import functions.OneArgFunction;
import ui.ActivityProperty;

public final class SheetClickListener implements View.OnClickListener {
   public final int action;
   public final TimeFilterDialog sheet;

   public SheetClickListener(TimeFilterDialog sheet, int action) {
      this.action = action;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      TimeFilterDialog timeSheet;
      switch (this.action) {
         case 0:
            timeSheet = this.sheet;
            ActivityProperty[] properties = TimeFilterDialog.delegatedProperties;
            FilterVideoViewModel viewModel = timeSheet.getFilterViewModel();
            viewModel.setRangeSelected(false);
            IntentSupplier onCancel = timeSheet.onCancel;
            if (onCancel != null) {
               onCancel.invoke();
            }

            timeSheet.dismiss();
            break;
         default:
            timeSheet = this.sheet;
            if (timeSheet.filterMode == 3) {
               DateRangeCallback callback = timeSheet.pendingCallback;
               if (callback != null) {
                  callback.invoke(timeSheet.startDate, timeSheet.endDate);
               }
            } else if (!(Boolean)timeSheet.getFilterViewModel().rangeSelected.state.current()) {
               OneArgFunction onDateChanged = timeSheet.onDateChanged;
               if (onDateChanged != null) {
                  onDateChanged.invoke(timeSheet.startDate);
               }
            } else {
               DateRangeCallback rangeCallback = timeSheet.pendingCallback;
               if (rangeCallback != null) {
                  rangeCallback.invoke(timeSheet.startDate, timeSheet.endDate);
               }
            }
      }

   }
}
