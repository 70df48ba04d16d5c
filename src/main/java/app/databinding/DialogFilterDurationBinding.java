/*
 * Wraps an inflated duration filter dialog. bind looks up a done text and five duration rows, and
 * the constructor stores each view under its layout-based name; each of the five rows is also
 * stored under a second name. Both names of a row hold the same view object. A missing view makes
 * bind throw instead of returning a partial binding.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

/**
 * Binding of dialog_filter_duration (app.dialog.FilterDurationDialog).
 */
public final class DialogFilterDurationBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final MaterialTextView tvDone;
  public final MaterialTextView tvDuration20;
  public final MaterialTextView tvDuration5;
  public final MaterialTextView tvDuration60;
  public final MaterialTextView tvDurationAll;
  public final MaterialTextView tvDurationMore60;

  /** The duration rows under the names of the length they pick (app.dialog.SortOptionClickListener). */
  public final MaterialTextView allOption;
  public final MaterialTextView fiveMinutesOption;
  public final MaterialTextView twentyMinutesOption;
  public final MaterialTextView sixtyMinutesOption;
  public final MaterialTextView lastOption;

  /**
   * After rootView and tvDone the parameters come in the order 20, 5, 60, all, more than 60, which
   * is not ascending, so a positional call must follow that order.
   */
  public DialogFilterDurationBinding(LinearLayoutCompat rootView, MaterialTextView tvDone, MaterialTextView tvDuration20, MaterialTextView tvDuration5, MaterialTextView tvDuration60, MaterialTextView tvDurationAll, MaterialTextView tvDurationMore60) {
    this.rootView = rootView;
    this.tvDone = tvDone;
    this.tvDuration20 = tvDuration20;
    this.tvDuration5 = tvDuration5;
    this.tvDuration60 = tvDuration60;
    this.tvDurationAll = tvDurationAll;
    this.tvDurationMore60 = tvDurationMore60;
    // The aliases map all to allOption, 5 to fiveMinutesOption, 20 to twentyMinutesOption, 60 to
    // sixtyMinutesOption and more than 60 to lastOption; tvDone has no alias.
    this.allOption = tvDurationAll;
    this.fiveMinutesOption = tvDuration5;
    this.twentyMinutesOption = tvDuration20;
    this.sixtyMinutesOption = tvDuration60;
    this.lastOption = tvDurationMore60;
  }

  /** Throws with the resource name of the first view that is missing. */
  public static DialogFilterDurationBinding bind(View rootView) {
    // id tracks the lookup in progress. The order is done, 20, 5, 60, all, more than 60, so if
    // tv_duration_5 and tv_duration_60 are both missing, the message names tv_duration_5.
    int id;
    id = R.id.tv_done;
    MaterialTextView tvDone = ViewBindings.findChildViewById(rootView, id);
    if (tvDone != null) {
      id = R.id.tv_duration_20;
      MaterialTextView tvDuration20 = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration20 != null) {
        id = R.id.tv_duration_5;
        MaterialTextView tvDuration5 = ViewBindings.findChildViewById(rootView, id);
        if (tvDuration5 != null) {
          id = R.id.tv_duration_60;
          MaterialTextView tvDuration60 = ViewBindings.findChildViewById(rootView, id);
          if (tvDuration60 != null) {
            id = R.id.tv_duration_all;
            MaterialTextView tvDurationAll = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationAll != null) {
              id = R.id.tv_duration_more_60;
              MaterialTextView tvDurationMore60 = ViewBindings.findChildViewById(rootView, id);
              if (tvDurationMore60 != null) {
                // Reached only after all six lookups succeed; the root must be a
                // LinearLayoutCompat or the cast throws ClassCastException.
                return new DialogFilterDurationBinding((LinearLayoutCompat) rootView, tvDone, tvDuration20, tvDuration5, tvDuration60, tvDurationAll, tvDurationMore60);
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
