/*
 * Binds the five text rows of the size filter dialog from an inflated root and exposes four of
 * them a second time under option names. bind looks up the five ids in turn and throws an
 * exception naming the first one that is absent. The constructor stores each view once and then
 * points the option fields at the same objects, so anything set through either name lands on the
 * same row.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

/**
 * Binding of dialog_filter_size (app.dialog.FilterSizeDialog).
 */
public final class DialogFilterSizeBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final MaterialTextView fifthText;
  public final MaterialTextView firstText;
  public final MaterialTextView fourthText;
  public final MaterialTextView secondText;
  public final MaterialTextView thirdText;

  /** The size rows under the names of the size they pick (app.dialog.SortTypeClickListener). */
  public final MaterialTextView allOption;
  public final MaterialTextView oneMbOption;
  public final MaterialTextView fiveMbOption;
  public final MaterialTextView moreFiveMbOption;

  /**
   * The aliases are taken from the ordinal arguments: fourth becomes allOption, second
   * oneMbOption, third fiveMbOption and fifth moreFiveMbOption, while firstText gets no option
   * name. Reordering these assignments changes which row each option name points to.
   */
  public DialogFilterSizeBinding(LinearLayoutCompat rootView, MaterialTextView fifthText, MaterialTextView firstText, MaterialTextView fourthText, MaterialTextView secondText, MaterialTextView thirdText) {
    this.rootView = rootView;
    this.fifthText = fifthText;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.allOption = fourthText;
    this.oneMbOption = secondText;
    this.fiveMbOption = thirdText;
    this.moreFiveMbOption = fifthText;
  }

  /** Throws with the resource name of the first view that is missing. */
  public static DialogFilterSizeBinding bind(View rootView) {
    // id tracks the latest lookup, so the exception names the view that came back null. fifth_text
    // is checked first because the lookups follow the order of the fields, not the order of the
    // rows.
    int id;
    id = R.id.fifth_text;
    MaterialTextView fifthText = ViewBindings.findChildViewById(rootView, id);
    if (fifthText != null) {
      id = R.id.first_text;
      MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText != null) {
        id = R.id.fourth_text;
        MaterialTextView fourthText = ViewBindings.findChildViewById(rootView, id);
        if (fourthText != null) {
          id = R.id.second_text;
          MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
          if (secondText != null) {
            id = R.id.third_text;
            MaterialTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText != null) {
              return new DialogFilterSizeBinding((LinearLayoutCompat) rootView, fifthText, firstText, fourthText, secondText, thirdText);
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
