/*
 * Holds the four views of the screenshot removal complete layout: the back and home icons, the
 * message text and the banner. bind casts the root to ConstraintLayout, and the private
 * constructor finds each child by id.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.textview.MaterialTextView;
import app.res.R;

/** Binding of fragment_remove_screenshot_complete, built by RemoveScreenshotCompleteFragment. */
public final class FragmentRemoveScreenshotCompleteBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final AppCompatImageView backIcon;
  public final AppCompatImageView homeIcon;
  public final MaterialTextView messageText;
  public final BannerNativeContainerLayout layoutBannerNative;

  /**
   * findViewById yields null for an id that is not in the layout, and that null is stored without
   * a check.
   */
  private FragmentRemoveScreenshotCompleteBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
    this.backIcon = rootView.findViewById(R.id.back_icon);
    this.homeIcon = rootView.findViewById(R.id.home_icon);
    this.messageText = rootView.findViewById(R.id.message_text);
    this.layoutBannerNative = rootView.findViewById(R.id.layout_banner_native);
  }

  public static FragmentRemoveScreenshotCompleteBinding bind(View view) {
    return new FragmentRemoveScreenshotCompleteBinding((ConstraintLayout) view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
