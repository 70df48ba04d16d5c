package ag;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the intro v1 pages fragment_intro_page_1 to _3 (one class for the three layouts); it is
 * made by app.intro.IntroCleanupJob once a page's layout is inflated.
 */
public final class IntroPageBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatImageView ivIntroduction;

  /** Which page layout is bound: 0 to 2 for fragment_intro_page_1 to _3. */
  public final int page;

  /**
   * There is no bind(View) and no view lookup here: the caller hands over both views and the page
   * index, and all three layouts share this class.
   */
  public IntroPageBinding(LinearLayoutCompat rootView, AppCompatImageView ivIntroduction, int page) {
    this.rootView = rootView;
    this.ivIntroduction = ivIntroduction;
    this.page = page;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
