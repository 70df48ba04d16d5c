/*
 * Wraps a layout that is nothing but the ad container. rootView and layoutBannerNative are always
 * the same view, and bind needs no id lookups.
 */
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;

/**
 * Binding of fragment_intro_v3_native_full_ad, whose root is the ad container itself.
 */
public final class IntroV3NativeFullAdBinding implements ViewBinding {
  public final BannerNativeContainerLayout rootView;

  public final BannerNativeContainerLayout layoutBannerNative;

  public IntroV3NativeFullAdBinding(BannerNativeContainerLayout rootView, BannerNativeContainerLayout layoutBannerNative) {
    this.rootView = rootView;
    this.layoutBannerNative = layoutBannerNative;
  }

  @Override
  public BannerNativeContainerLayout getRoot() {
    return rootView;
  }

  /**
   * The two casts are of the same view, so a root that is not a BannerNativeContainerLayout fails
   * here with ClassCastException.
   */
  public static IntroV3NativeFullAdBinding bind(View rootView) {
    return new IntroV3NativeFullAdBinding((BannerNativeContainerLayout) rootView, (BannerNativeContainerLayout) rootView);
  }
}
