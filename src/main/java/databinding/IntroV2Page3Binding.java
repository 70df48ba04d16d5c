/*
 * Holds typed handles to an intro page's root layout, its background image and its native ad
 * container. The constructor is the only way in: the caller finds the three views and passes them,
 * and nothing here checks them for null.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;

/**
 * Binding of fragment_intro_v2_page_3: the page art and the page's native ad.
 */
public final class IntroV2Page3Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView introPageImageBg;
  public final BannerNativeContainerLayout layoutBannerNative;

  public IntroV2Page3Binding(ConstraintLayout rootView, AppCompatImageView introPageImageBg, BannerNativeContainerLayout layoutBannerNative) {
    this.rootView = rootView;
    this.introPageImageBg = introPageImageBg;
    this.layoutBannerNative = layoutBannerNative;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
