/*
 * Holds typed references to the intro activity's views, filled by bind from an inflated root. bind
 * looks up the five required children by id in a fixed order inside the labelled block missingId.
 * The first null result breaks out with id still set to that view, and the lines after the block
 * turn it into a NullPointerException carrying its resource name. The root is cast and the binding
 * built only when all five lookups succeed, so a binding from bind has no null field.
 */
package ag;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.base.customviews.dotsindicator.DotsIndicator;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R;

/**
 * Binding of activity_intro (com.elnetra.featurefirst.intro.IntroActivity): the pager, its dots, the
 * next / get-started button, the last page's get-started text and the bottom native ad.
 */
public final class ActivityIntroBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; getRoot returns this same object.
   */
  public final ConstraintLayout rootView;

  public final DotsIndicator dotsIndicator;
  public final MaterialButton ivStepFinish;
  public final MaterialTextView ivStepFinishStep3;
  public final BannerNativeContainerLayout layoutBannerNative;
  public final ViewPager2 viewPager;

  /**
   * Stores the views exactly as passed, with no checks of its own.
   */
  public ActivityIntroBinding(ConstraintLayout rootView, DotsIndicator dotsIndicator, MaterialButton ivStepFinish, MaterialTextView ivStepFinishStep3, BannerNativeContainerLayout layoutBannerNative, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.ivStepFinish = ivStepFinish;
    this.ivStepFinishStep3 = ivStepFinishStep3;
    this.layoutBannerNative = layoutBannerNative;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so a
   * root that is not a ViewGroup fails at dots_indicator.
   */
  public static ActivityIntroBinding bind(View rootView) {
    // Each lookup sets id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }
      id = R.id.iv_step_finish;
      MaterialButton ivStepFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivStepFinish == null) {
        break missingId;
      }
      id = R.id.iv_step_finish_step3;
      MaterialTextView ivStepFinishStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStepFinishStep3 == null) {
        break missingId;
      }
      id = R.id.layout_banner_native;
      BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerNative == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The cast runs only after every lookup passed, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityIntroBinding((ConstraintLayout) rootView, dotsIndicator, ivStepFinish, ivStepFinishStep3, layoutBannerNative, viewPager);
    }
    // Reached only by a break: with view_pager absent, four lookups pass and the message ends with
    // view_pager's resource name.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
