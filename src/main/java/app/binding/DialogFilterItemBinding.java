/*
 * Holds typed references to the views of the date filter dialog layout, so the dialog can read and
 * set them without looking them up again. The static bind searches an inflated root for each child
 * by id. It either returns one instance holding all ten views or throws an exception that names
 * the first id it could not find. The constructor only stores what it is given, the fields never
 * change after that, and getRoot hands back the same root that bind cast.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

/**
 * Binding of dialog_filter_item (app.dialog.FilterDateDialog).
 */
public final class DialogFilterItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayoutCompat; that cast runs only after every child
   * lookup has succeeded, and a root of any other type then throws ClassCastException.
   */
  public final LinearLayoutCompat rootView;

  public final MaterialTextView allText;
  public final LinearLayoutCompat customTimeLayout;
  public final MaterialTextView customizeText;
  public final MaterialTextView doneText;
  public final MaterialTextView endTimeText;
  public final MaterialTextView startTimeText;
  public final MaterialTextView withinMonthText;
  public final MaterialTextView withinSixMonthText;
  public final MaterialTextView withinWeekText;

  /**
   * Stores the arguments as given with no null checks; bind calls it only after every lookup has
   * returned a non-null view.
   */
  public DialogFilterItemBinding(LinearLayoutCompat rootView, MaterialTextView allText, LinearLayoutCompat customTimeLayout, MaterialTextView customizeText, MaterialTextView doneText, MaterialTextView endTimeText, MaterialTextView startTimeText, MaterialTextView withinMonthText, MaterialTextView withinSixMonthText, MaterialTextView withinWeekText) {
    this.rootView = rootView;
    this.allText = allText;
    this.customTimeLayout = customTimeLayout;
    this.customizeText = customizeText;
    this.doneText = doneText;
    this.endTimeText = endTimeText;
    this.startTimeText = startTimeText;
    this.withinMonthText = withinMonthText;
    this.withinSixMonthText = withinSixMonthText;
    this.withinWeekText = withinWeekText;
  }

  /** Throws with the resource name of the first view that is missing. */
  public static DialogFilterItemBinding bind(View rootView) {
    // id always holds the id of the latest lookup, so when one returns null and control falls out
    // of the nested ifs, the exception names that view. For example, with all_text and
    // custom_time_layout found but customize_text absent, the message carries the resource name of
    // customize_text.
    int id;
    id = R.id.all_text;
    // findChildViewById searches the descendants of the root and never matches the root itself.
    MaterialTextView allText = ViewBindings.findChildViewById(rootView, id);
    if (allText != null) {
      id = R.id.custom_time_layout;
      LinearLayoutCompat customTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTimeLayout != null) {
        id = R.id.customize_text;
        MaterialTextView customizeText = ViewBindings.findChildViewById(rootView, id);
        if (customizeText != null) {
          id = R.id.done_text;
          MaterialTextView doneText = ViewBindings.findChildViewById(rootView, id);
          if (doneText != null) {
            id = R.id.end_time_text;
            MaterialTextView endTimeText = ViewBindings.findChildViewById(rootView, id);
            if (endTimeText != null) {
              id = R.id.start_time_text;
              MaterialTextView startTimeText = ViewBindings.findChildViewById(rootView, id);
              if (startTimeText != null) {
                id = R.id.within_month_text;
                MaterialTextView withinMonthText = ViewBindings.findChildViewById(rootView, id);
                if (withinMonthText != null) {
                  id = R.id.within_six_month_text;
                  MaterialTextView withinSixMonthText = ViewBindings.findChildViewById(rootView, id);
                  if (withinSixMonthText != null) {
                    id = R.id.within_week_text;
                    MaterialTextView withinWeekText = ViewBindings.findChildViewById(rootView, id);
                    if (withinWeekText != null) {
                      // Reached only when all nine lookups succeeded. The views are checked in the
                      // order of the fields above, so "first missing" means first in that order,
                      // not first in the layout.
                      return new DialogFilterItemBinding((LinearLayoutCompat) rootView, allText, customTimeLayout, customizeText, doneText, endTimeText, startTimeText, withinMonthText, withinSixMonthText, withinWeekText);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full package:type/entry form of the id, so the message points at
    // the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
