/*
 * Wraps the time-filter dialog's inflated layout. bind looks up the date picker, cancel, OK and
 * title views in that order under the root and stops at the first one that is missing. Otherwise
 * it keeps all four together with the root, cast to LinearLayoutCompat.
 */
package com.elnetra.featuremain.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.elnetra.featuremain.customviews.datepickerview.DatePickerView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.featuremain.R;

/**
 * Binding of dialog_set_time_filter (app.dialog.TimeFilterDialog).
 */
public final class DialogSetTimeFilterBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final DatePickerView datePickerView;
  public final MaterialTextView tvCancel;
  public final MaterialTextView tvOk;
  public final MaterialTextView tvSetTimeTitle;

  public DialogSetTimeFilterBinding(LinearLayoutCompat rootView, DatePickerView datePickerView, MaterialTextView tvCancel, MaterialTextView tvOk, MaterialTextView tvSetTimeTitle) {
    this.rootView = rootView;
    this.datePickerView = datePickerView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvSetTimeTitle = tvSetTimeTitle;
  }

  /** Throws with the resource name of the first view that is missing. */
  public static DialogSetTimeFilterBinding bind(View rootView) {
    int id;
    // The order of these lookups decides which id is reported when more than one view is missing:
    // the first missing view in this chain wins.
    id = R.id.date_picker_view;
    DatePickerView datePickerView = ViewBindings.findChildViewById(rootView, id);
    if (datePickerView != null) {
      id = R.id.tv_cancel;
      MaterialTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel != null) {
        id = R.id.tv_ok;
        MaterialTextView tvOk = ViewBindings.findChildViewById(rootView, id);
        if (tvOk != null) {
          id = R.id.tv_set_time_title;
          MaterialTextView tvSetTimeTitle = ViewBindings.findChildViewById(rootView, id);
          if (tvSetTimeTitle != null) {
            // Reached only when all four lookups succeeded; a root of any other type throws
            // ClassCastException here.
            return new DialogSetTimeFilterBinding((LinearLayoutCompat) rootView, datePickerView, tvCancel, tvOk, tvSetTimeTitle);
          }
        }
      }
    }
    // For example, if the picker and tv_cancel are found but tv_ok is absent, id was last set to
    // tv_ok, so that name goes into the message and tv_set_time_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
