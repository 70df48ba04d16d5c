/*
 * Gives typed access to the third v3 intro page's views, which hold tvStart where the first two
 * pages hold tvNext. bind looks up the four required children in order inside the labelled block
 * missingId. A null result breaks out with id on that child, and the lines after the block throw a
 * NullPointerException naming it. The binding is built only when all four exist.
 */
package ag;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.base.customviews.dotsindicator.DotsIndicator;
import com.google.android.material.textview.MaterialTextView;
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R;

/**
 * Binding of fragment_intro_v3_page_3: the page art, the dots, the get-started button and the
 * page's native ad.
 */
public final class FragmentIntroV3Page3Binding implements ViewBinding {
  /**
   * The root bind received; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public final AppCompatImageView ivIntroduction;
  public final DotsIndicator dotsIndicator;
  public final MaterialTextView tvStart;
  public final BannerNativeContainerLayout layoutBannerNative;

  /**
   * Stores the views as passed, so only bind guarantees that none is null.
   */
  public FragmentIntroV3Page3Binding(ConstraintLayout rootView, AppCompatImageView ivIntroduction, DotsIndicator dotsIndicator, MaterialTextView tvStart, BannerNativeContainerLayout layoutBannerNative) {
    this.rootView = rootView;
    this.ivIntroduction = ivIntroduction;
    this.dotsIndicator = dotsIndicator;
    this.tvStart = tvStart;
    this.layoutBannerNative = layoutBannerNative;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches below rootView only, so a root that is not a ViewGroup fails at iv_introduction.
   */
  public static FragmentIntroV3Page3Binding bind(View rootView) {
    // Each lookup sets id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_introduction;
      AppCompatImageView ivIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroduction == null) {
        break missingId;
      }
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }
      // Page 3 looks up tv_start here, so a layout carrying tv_next instead fails at this step and
      // the message names tv_start.
      id = R.id.tv_start;
      MaterialTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }
      id = R.id.layout_banner_native;
      BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerNative == null) {
        break missingId;
      }
      // The cast runs only after all four lookups passed; any other root type throws
      // ClassCastException.
      return new FragmentIntroV3Page3Binding((ConstraintLayout) rootView, ivIntroduction, dotsIndicator, tvStart, layoutBannerNative);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
