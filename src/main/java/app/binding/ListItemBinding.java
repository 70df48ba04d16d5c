/*
 * Holds final references to a list row's views: a root linear layout, six text views and a
 * divider, all supplied ready-made to the constructor, which stores them without any check.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  public final AppCompatTextView labelFive;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelSix;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelTwo;

  public final View divider;

  /**
   * Parameters follow the fields' alphabetical order, not one to six. Positional callers must pass
   * labelFive, labelFour, labelOne, labelSix, labelThree, labelTwo, then divider.
   */
  public ListItemBinding(LinearLayoutCompat rootView,
      AppCompatTextView labelFive, AppCompatTextView labelFour,
      AppCompatTextView labelOne, AppCompatTextView labelSix,
      AppCompatTextView labelThree, AppCompatTextView labelTwo,
      View divider) {
    this.root = rootView;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelSix = labelSix;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.divider = divider;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
