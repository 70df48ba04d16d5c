/*
 * Holds the rate-star bottom sheet's views as final public fields and returns the sheet's root
 * through getRoot, the one method the ViewBinding contract asks for. The constructor is public, so
 * whoever looks the views up passes them straight in, and it stores each argument as given, with
 * no null check.
 */
package com.elnetra.base.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.elnetra.base.customviews.rating.ratingBar.CustomRatingBar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of bottom_sheet_rate_star (ratedialog.RateStarBottomSheet.BindingFactory looks the views
 * up).
 */
public final class BottomSheetRateStarBinding implements ViewBinding {
  /**
   * Returned by getRoot; the six other fields are views inside this root.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton btnRateAction;
  public final AppCompatImageView imgEmoji;
  public final CustomRatingBar ratingBar;
  public final AppCompatTextView tvRateMessage;
  public final AppCompatTextView tvRatingForUs;
  public final AppCompatTextView tvTitle;

  /**
   * Arguments are stored in the order received, so swapping two views of the same type, such as
   * two of the three text views, still compiles.
   */
  public BottomSheetRateStarBinding(ConstraintLayout rootView, MaterialButton btnRateAction,
      AppCompatImageView imgEmoji, CustomRatingBar ratingBar, AppCompatTextView tvRateMessage,
      AppCompatTextView tvRatingForUs, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnRateAction = btnRateAction;
    this.imgEmoji = imgEmoji;
    this.ratingBar = ratingBar;
    this.tvRateMessage = tvRateMessage;
    this.tvRatingForUs = tvRatingForUs;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
