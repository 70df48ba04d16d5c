/*
 * Wraps an already inflated subscription layout. bind looks up eight required views under the
 * given root, one by one, and only when every lookup succeeds passes them to the private
 * constructor, which stores them in public final fields. The one text view found under
 * tv_sub_1_week_title is stored twice, so both of its field names reach the same object. A missing
 * view stops the chain and ends in an exception, so bind never returns a partly filled binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R;

/**
 * Typed handles to the views of layout fragment_subscription under the names the activity paywall
 * (com.elnetra.featuremain.ui.iap.BaseIapActivity) uses: the subscribe button is the title text
 * (floatingButton, tvAction) and the scrolling content is layout_content.
 */
public final class FragmentSubscriptionBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout; getRoot returns it unchanged.
   */
  public final FrameLayout rootView;

  public final AppCompatImageView imageView;

  public final AppCompatImageView imgClose;

  public final ConstraintLayout nestedScrollView;

  /**
   * Same object as tvAction, so a listener or text set through either name shows on the one view.
   */
  public final MaterialTextView floatingButton;

  public final MaterialTextView tvAction;

  public final MaterialTextView tvDescription;

  public final AppCompatTextView tvTermOfUse;

  public final AppCompatTextView tvPrivacyPolicy;

  public final ProgressBar loading;

  /**
   * Takes a single action view and assigns it to both floatingButton and tvAction, so the layout
   * needs only one such view.
   */
  private FragmentSubscriptionBinding(FrameLayout rootView, AppCompatImageView imageView,
      AppCompatImageView imgClose, ConstraintLayout nestedScrollView, MaterialTextView action,
      MaterialTextView tvDescription, AppCompatTextView tvTermOfUse,
      AppCompatTextView tvPrivacyPolicy, ProgressBar loading) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgClose = imgClose;
    this.nestedScrollView = nestedScrollView;
    this.floatingButton = action;
    this.tvAction = action;
    this.tvDescription = tvDescription;
    this.tvTermOfUse = tvTermOfUse;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.loading = loading;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /** The first view missing from the layout is named in the NullPointerException. */
  public static FragmentSubscriptionBinding bind(View rootView) {
    // id always holds the resource of the lookup being tried, so when the chain falls through it
    // still names the view that was not found. For example, with bg and iv_close present but
    // layout_content absent, the message names layout_content.
    int id = R.id.bg;
    AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView != null) {
      id = R.id.iv_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose != null) {
        id = R.id.layout_content;
        ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
          id = R.id.tv_sub_1_week_title;
          MaterialTextView action = ViewBindings.findChildViewById(rootView, id);
          if (action != null) {
            id = R.id.tv_sub_1_week_desc;
            MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
              id = R.id.tv_terms_of_use;
              AppCompatTextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
              if (termsOfUse != null) {
                id = R.id.tv_privacy_policy;
                AppCompatTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
                if (privacyPolicy != null) {
                  id = R.id.loading;
                  ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
                  if (loading != null) {
                    // The cast runs only after all eight views are found; a root that is not a
                    // FrameLayout throws ClassCastException here.
                    return new FragmentSubscriptionBinding((FrameLayout) rootView, imageView,
                        imgClose, content, action, description, termsOfUse, privacyPolicy, loading);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full package:type/entry name of the missing id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
