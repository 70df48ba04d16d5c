/*
 * Holds the paywall views used at runtime, all under a FrameLayout root: a background, a close
 * icon, the content area, the one-week subscription title and description, and the privacy policy
 * and terms of use texts. The static bind checks thirty-four child ids in a fixed order through
 * ViewBindings.findChildViewById. It throws at the first id that is missing, naming it by
 * resource. Only seven of the looked-up views reach the constructor; the rest must be present but
 * are not kept. rootView and frame refer to the same object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.elnetra.base.customviews.GradientTextView;

import app.res.ResourceIds;

public final class PaywallBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatImageView bgImage;

  public final AppCompatImageView closeIcon;

  public final ConstraintLayout contentLayout;

  /**
   * bind never looks this view up by id. It is rootView itself cast to FrameLayout, so it is the
   * same view as rootView and getRoot.
   */
  public final FrameLayout frame;

  public final AppCompatTextView privacyPolicyText;

  public final MaterialTextView subOneWeekDescText;

  public final MaterialTextView subOneWeekTitleText;

  public final AppCompatTextView termsOfUseText;

  public PaywallBinding(FrameLayout rootView, AppCompatImageView bgImage,
      AppCompatImageView closeIcon, ConstraintLayout contentLayout,
      FrameLayout frame, AppCompatTextView privacyPolicyText,
      MaterialTextView subOneWeekDescText,
      MaterialTextView subOneWeekTitleText,
      AppCompatTextView termsOfUseText) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.frame = frame;
    this.privacyPolicyText = privacyPolicyText;
    this.subOneWeekDescText = subOneWeekDescText;
    this.subOneWeekTitleText = subOneWeekTitleText;
    this.termsOfUseText = termsOfUseText;
  }

  /**
   * The return type is narrowed to FrameLayout, which the View return type of the ViewBinding
   * interface allows, so callers of getRoot need no cast.
   */
  @Override
  public final FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a FrameLayout. It is cast to frame after layout_policy passes, so a root of
   * the wrong type throws ClassCastException partway through the checks instead of the
   * missing-view error.
   */
  public static PaywallBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.bg;
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = ResourceIds.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // iv_diamond and iv_divider are only checked; the constructor never receives them.
      id = ResourceIds.iv_diamond;
      AppCompatImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = ResourceIds.iv_divider;
      AppCompatImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      // The feature images are checked as plain, basic and pro triples for features one to five.
      // All fifteen must resolve, and within a triple the plain image is reported first if several
      // are missing.
      id = ResourceIds.iv_feature_1;
      AppCompatImageView ivFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature1 == null) {
        break missingId;
      }

      id = ResourceIds.iv_feature_1_basic;
      AppCompatImageView ivFeature1Basic = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature1Basic == null) {
        break missingId;
      }

      id = ResourceIds.iv_feature_1_pro;
      AppCompatImageView ivFeature1Pro = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature1Pro == null) {
        break missingId;
      }

      id = ResourceIds.iv_feature_2;
      AppCompatImageView ivFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature2 == null) {
        break missingId;
      }

      id = ResourceIds.iv_feature_2_basic;
      AppCompatImageView ivFeature2Basic = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature2Basic == null) {
        break missingId;
      }

      id = ResourceIds.iv_feature_2_pro;
      AppCompatImageView ivFeature2Pro = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature2Pro == null) {
        break missingId;
      }

      id = ResourceIds.iv_feature_3;
      AppCompatImageView ivFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature3 == null) {
        break missingId;
      }

      id = ResourceIds.iv_feature_3_basic;
      AppCompatImageView ivFeature3Basic = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature3Basic == null) {
        break missingId;
      }

      id = ResourceIds.iv_feature_3_pro;
      AppCompatImageView ivFeature3Pro = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature3Pro == null) {
        break missingId;
      }

      id = ResourceIds.iv_feature_4;
      AppCompatImageView ivFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature4 == null) {
        break missingId;
      }

      id = ResourceIds.iv_feature_4_basic;
      AppCompatImageView ivFeature4Basic = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature4Basic == null) {
        break missingId;
      }

      id = ResourceIds.iv_feature_4_pro;
      AppCompatImageView ivFeature4Pro = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature4Pro == null) {
        break missingId;
      }

      id = ResourceIds.iv_feature_5;
      AppCompatImageView ivFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature5 == null) {
        break missingId;
      }

      id = ResourceIds.iv_feature_5_basic;
      AppCompatImageView ivFeature5Basic = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature5Basic == null) {
        break missingId;
      }

      id = ResourceIds.iv_feature_5_pro;
      AppCompatImageView ivFeature5Pro = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature5Pro == null) {
        break missingId;
      }

      // contentLayout is one of the stored views; layout_policy, checked next, is only required to
      // exist.
      id = ResourceIds.layout_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.layout_policy;
      LinearLayoutCompat layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      // frame comes from casting the root, not from a lookup, so it can never be the missing view
      // named in the error.
      FrameLayout frame = (FrameLayout) rootView;

      id = ResourceIds.tv_basic;
      MaterialTextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = ResourceIds.tv_cancel_anytime;
      AppCompatTextView tvCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAnytime == null) {
        break missingId;
      }

      // tv_feature_1 to tv_feature_5 are checked in ascending order. For example, with
      // tv_feature_3 and tv_feature_4 both absent, the error names tv_feature_3.
      id = ResourceIds.tv_feature_1;
      MaterialTextView tvFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature1 == null) {
        break missingId;
      }

      id = ResourceIds.tv_feature_2;
      MaterialTextView tvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature2 == null) {
        break missingId;
      }

      id = ResourceIds.tv_feature_3;
      MaterialTextView tvFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature3 == null) {
        break missingId;
      }

      id = ResourceIds.tv_feature_4;
      MaterialTextView tvFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature4 == null) {
        break missingId;
      }

      id = ResourceIds.tv_feature_5;
      MaterialTextView tvFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature5 == null) {
        break missingId;
      }

      id = ResourceIds.tv_privacy_policy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = ResourceIds.tv_pro;
      MaterialTextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      // The description is checked before the title, so if both are missing the message names
      // tv_sub_1_week_desc.
      id = ResourceIds.tv_sub_1_week_desc;
      MaterialTextView subOneWeekDesc = ViewBindings.findChildViewById(rootView, id);
      if (subOneWeekDesc == null) {
        break missingId;
      }

      id = ResourceIds.tv_sub_1_week_title;
      MaterialTextView subOneWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (subOneWeekTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_terms_of_use;
      AppCompatTextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      // tv_title is the last check. Reaching the return means all thirty-four ids resolved.
      id = ResourceIds.tv_title;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, since the same cast already succeeded when frame
      // was set.
      return new PaywallBinding((FrameLayout) rootView, bgImage, closeIcon, contentLayout, frame,
          tvPrivacyPolicy, subOneWeekDesc, subOneWeekTitle, termsOfUse);
    }
    // id still holds the value set just before the failed check. For example, if bg and iv_close
    // resolve but iv_diamond does not, this yields the full package:type/entry name of iv_diamond.
    String missingId = rootView.getResources().getResourceName(id);
    // Each failure surfaces as an unchecked NullPointerException, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
