/*
 * Binds an intro page's views by id. bind looks up the background image and the native ad
 * container under the given root, then casts the root to ConstraintLayout. A missing view ends in
 * a NullPointerException that carries its resource name, and the constructor only stores what it
 * is given.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R;

/**
 * Binding of fragment_intro_v2_page_1 and fragment_intro_v2_page_2: the page art and the page's
 * native ad.
 */
public final class IntroV2PageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView introPageImageBg;
  public final BannerNativeContainerLayout layoutBannerNative;

  public IntroV2PageBinding(ConstraintLayout rootView, AppCompatImageView introPageImageBg, BannerNativeContainerLayout layoutBannerNative) {
    this.rootView = rootView;
    this.introPageImageBg = introPageImageBg;
    this.layoutBannerNative = layoutBannerNative;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IntroV2PageBinding bind(View rootView) {
    // Each lookup sets id first, so the error names the first missing view.
    int id;
    // The labeled block gives both lookups one shared failure path. A break leaves id holding the
    // lookup that failed, so with no layout_banner_native the block breaks with id still
    // R.id.layout_banner_native.
    missingId: {
      id = R.id.iv_introduction;
      AppCompatImageView introPageImageBg = ViewBindings.findChildViewById(rootView, id);
      if (introPageImageBg == null) {
        break missingId;
      }
      id = R.id.layout_banner_native;
      BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerNative == null) {
        break missingId;
      }
      // The root is cast only after both children are found, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new IntroV2PageBinding((ConstraintLayout) rootView, introPageImageBg, layoutBannerNative);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
