/*
 * Binds the intro screen's content layout. bind looks up the dots indicator, the indicator row,
 * the next text and the ViewPager2 under a root view, in that order, and builds the binding only
 * when all four are found. Otherwise it throws a NullPointerException naming the missing id. The
 * root itself must be a LinearLayoutCompat, since bind casts it, and getRoot hands that same root
 * back.
 */
package introbinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elnetra.base.customviews.dotsindicator.DotsIndicator;
import com.google.android.material.textview.MaterialTextView;
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R;

/**
 * Binding of activity_intro_v2 (com.elnetra.featurefirst.introv2.IntroV2Activity): the pager and,
 * under it, the dots and the next button in layout_indicator.
 */
public final class IntroV3ContentBinding implements ViewBinding {
  /**
   * The field is typed as LinearLayoutCompat, so getRoot returns it without a cast.
   */
  public final LinearLayoutCompat rootView;

  public final DotsIndicator dotsIndicator;
  public final RelativeLayout layoutIndicator;
  public final MaterialTextView tvNext;
  public final ViewPager2 viewPager;

  public IntroV3ContentBinding(LinearLayoutCompat rootView, DotsIndicator dotsIndicator, RelativeLayout layoutIndicator, MaterialTextView tvNext, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.layoutIndicator = layoutIndicator;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static IntroV3ContentBinding bind(View rootView) {
    // Each lookup sets id first, so the error names the first missing view.
    int id;
    // This is a labeled block. A failed lookup breaks out of it, skips the return and lands on the
    // throw below, so all four checks share one error path.
    missingId: {
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }
      id = R.id.layout_indicator;
      RelativeLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }
      id = R.id.tv_next;
      MaterialTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // When the root is some other view type, this cast throws ClassCastException rather than the
      // NullPointerException below.
      return new IntroV3ContentBinding((LinearLayoutCompat) rootView, dotsIndicator, layoutIndicator, tvNext, viewPager);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
