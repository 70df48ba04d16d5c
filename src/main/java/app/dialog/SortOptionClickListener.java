/*
 * Click handler for FilterDurationDialog's options. Actions 0 to 4 store a VideoLengthFilter on
 * the dialog and put the checked drawable on its row while clearing the other four rows. Any other
 * action passes the stored filter to the dialog's callback. Picking a row therefore only changes
 * dialog state until the reporting action fires.
 */
package app.dialog;

import android.view.View;

import app.res.DrawableIds;
import scan.VideoLengthFilter;
import kotlin.jvm.functions.Function1;

public final class SortOptionClickListener implements View.OnClickListener {
   public final int action;
   public final FilterDurationDialog fragment;

   /**
    * action must match the view it is attached to: 0 All, 1 five, 2 twenty, 3 sixty, 4 over sixty
    * minutes; any other value reports.
    */
   public SortOptionClickListener(FilterDurationDialog fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      FilterDurationDialog dialog;
      switch (this.action) {
         // Each case rewrites all five end drawables, so exactly one row shows the check whatever
         // was checked before; a new row must be added to every case.
         case 0: {
            dialog = this.fragment;
            // The dialog keeps this choice until another row replaces it, and the callback sees it
            // only when the reporting action runs.
            dialog.selectedDuration = VideoLengthFilter.All.INSTANCE;
            // The third argument is the end slot of the relative setter, and 0 leaves a slot
            // empty, so only the end icon changes.
            dialog.getBinding().allOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, DrawableIds.ic_filter_sort_item_checked, 0);
            dialog.getBinding().fiveMinutesOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().twentyMinutesOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().sixtyMinutesOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().lastOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            break;
         }
         case 1: {
            dialog = this.fragment;
            dialog.selectedDuration = VideoLengthFilter.FiveMinutes.INSTANCE;
            dialog.getBinding().allOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().fiveMinutesOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, DrawableIds.ic_filter_sort_item_checked, 0);
            dialog.getBinding().twentyMinutesOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().sixtyMinutesOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().lastOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            break;
         }
         case 2: {
            dialog = this.fragment;
            dialog.selectedDuration = VideoLengthFilter.TwentyMinutes.INSTANCE;
            dialog.getBinding().allOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().fiveMinutesOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().twentyMinutesOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, DrawableIds.ic_filter_sort_item_checked, 0);
            dialog.getBinding().sixtyMinutesOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().lastOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            break;
         }
         case 3: {
            dialog = this.fragment;
            dialog.selectedDuration = VideoLengthFilter.SixtyMinutes.INSTANCE;
            dialog.getBinding().allOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().fiveMinutesOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().twentyMinutesOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().sixtyMinutesOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, DrawableIds.ic_filter_sort_item_checked, 0);
            dialog.getBinding().lastOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            break;
         }
         case 4: {
            dialog = this.fragment;
            // MoreSixtyMinutes pairs with the row bound as lastOption.
            dialog.selectedDuration = VideoLengthFilter.MoreSixtyMinutes.INSTANCE;
            dialog.getBinding().allOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().fiveMinutesOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().twentyMinutesOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().sixtyMinutesOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().lastOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, DrawableIds.ic_filter_sort_item_checked, 0);
            break;
         }
         // Any action outside 0 to 4 lands here; for example, 5 sends whatever row was last
         // picked, or the dialog's own starting value if none was.
         default:
            // With no callback the report does nothing, and this path does not dismiss the dialog.
            Function1<VideoLengthFilter, Object> callback = this.fragment.getCallback();
            if (callback != null) {
               callback.invoke(this.fragment.selectedDuration);
            }
      }

   }
}
