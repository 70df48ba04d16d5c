/*
 * Click handler for FilterSizeDialog. Actions 0 to 3 store a VideoSizeFilter and check its row
 * while clearing the other three. Any other action sends the stored size to the dialog's size
 * listener, in the same pattern as the duration listener but with four rows.
 */
package app.dialog;

import android.view.View;

import app.res.DrawableIds;
import scan.VideoSizeFilter;
import kotlin.jvm.functions.Function1;

public final class SortTypeClickListener implements View.OnClickListener {
   public final int action;
   public final FilterSizeDialog fragment;

   /**
    * Action to row mapping: 0 allOption, 1 oneMbOption, 2 fiveMbOption, 3 moreFiveMbOption; any
    * other value reports.
    */
   public SortTypeClickListener(FilterSizeDialog fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         // All four rows are rewritten on every pick, so the previous check needs no tracking, and
         // a new row must join each case.
         case 0: {
            FilterSizeDialog dialog = this.fragment;
            dialog.selectedSize = VideoSizeFilter.All.INSTANCE;
            // The third argument is the end slot of the relative compound drawables, so the check
            // follows layout direction; 0 clears a slot.
            dialog.getBinding().allOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, DrawableIds.ic_filter_sort_item_checked, 0);
            dialog.getBinding().oneMbOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().fiveMbOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().moreFiveMbOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            break;
         }
         case 1: {
            FilterSizeDialog dialog = this.fragment;
            dialog.selectedSize = VideoSizeFilter.OneMb.INSTANCE;
            dialog.getBinding().allOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().oneMbOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, DrawableIds.ic_filter_sort_item_checked, 0);
            dialog.getBinding().fiveMbOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().moreFiveMbOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            break;
         }
         case 2: {
            FilterSizeDialog dialog = this.fragment;
            dialog.selectedSize = VideoSizeFilter.FiveMb.INSTANCE;
            dialog.getBinding().allOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().oneMbOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().fiveMbOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, DrawableIds.ic_filter_sort_item_checked, 0);
            dialog.getBinding().moreFiveMbOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            break;
         }
         case 3: {
            FilterSizeDialog dialog = this.fragment;
            dialog.selectedSize = VideoSizeFilter.MoreFiveMb.INSTANCE;
            dialog.getBinding().allOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().oneMbOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().fiveMbOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            dialog.getBinding().moreFiveMbOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, DrawableIds.ic_filter_sort_item_checked, 0);
            break;
         }
         // Reached for any action other than 0 to 3; it reports the last stored size, or the
         // dialog's starting value if no row was clicked.
         default:
            Function1<VideoSizeFilter, Object> sizeListener = this.fragment.getSizeListener();
            // Without a listener the click does nothing and the dialog stays open.
            if (sizeListener != null) {
               sizeListener.invoke(this.fragment.selectedSize);
            }
      }

   }
}
