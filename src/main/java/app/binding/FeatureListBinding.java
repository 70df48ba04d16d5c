/*
 * Holds a LinearLayoutCompat root and five text views, which the constructor stores in the order
 * it receives them; getRoot returns the root. There is no bind method here, so whoever builds the
 * binding supplies every view, and the constructor keeps each argument as given, null included.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class FeatureListBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public final AppCompatTextView fourthText;

  public final AppCompatTextView fifthText;

  public FeatureListBinding(LinearLayoutCompat rootView,
      AppCompatTextView firstText, AppCompatTextView secondText,
      AppCompatTextView thirdText, AppCompatTextView fourthText,
      AppCompatTextView fifthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
