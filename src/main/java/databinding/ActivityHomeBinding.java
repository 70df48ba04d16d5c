package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_home: the root is the container that holds the main hub's screens
 * (main_feature_container), so there is no child view to look up.
 */
public final class ActivityHomeBinding implements ViewBinding {
  public final FrameLayout rootView;

  public ActivityHomeBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  public static ActivityHomeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException unless the root is a FrameLayout. Since there are no child
    // lookups, nothing else can fail.
    return new ActivityHomeBinding((FrameLayout) rootView);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
