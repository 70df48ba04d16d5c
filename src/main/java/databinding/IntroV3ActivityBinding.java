/*
 * Holds typed handles to a layout whose root is a ViewPager2. bind casts that one view and stores
 * it as both rootView and viewPager, with no lookup by id, so a root of another type throws
 * ClassCastException.
 */
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of activity_intro_v3 (com.elnetra.featurefirst.introv3.IntroV3Activity), whose root is the
 * pager itself.
 */
public final class IntroV3ActivityBinding implements ViewBinding {
  public final ViewPager2 rootView;

  public final ViewPager2 viewPager;

  public IntroV3ActivityBinding(ViewPager2 rootView, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  public ViewPager2 getRoot() {
    return rootView;
  }

  public static IntroV3ActivityBinding bind(View rootView) {
    return new IntroV3ActivityBinding((ViewPager2) rootView, (ViewPager2) rootView);
  }
}
