/*
 * Holds the restored-files pager screen's toolbar, notice text, tabs, ViewPager2 and banner/native
 * ad container, each found by id under the given root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.tabs.TabLayout;
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R;

/** Binding of fragment_restored_pager. */
public final class FragmentRestoredPagerBinding implements ViewBinding {
  /**
   * Kept as a plain View, so getRoot() returns whatever view bind() was given.
   */
  private final View rootView;
  public final ToolbarLayout toolbarLayout;
  public final TextView layoutNotUninstall;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager2;
  public final BannerNativeContainerLayout layoutBannerNative;

  /**
   * Private, so instances come only from bind().
   */
  private FragmentRestoredPagerBinding(View rootView, ToolbarLayout toolbarLayout,
      TextView layoutNotUninstall, TabLayout tabLayout, ViewPager2 viewPager2,
      BannerNativeContainerLayout layoutBannerNative) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.layoutNotUninstall = layoutNotUninstall;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
    this.layoutBannerNative = layoutBannerNative;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentRestoredPagerBinding bind(View view) {
    // Uses findViewById without checks, so a view missing from the layout leaves its field null
    // instead of throwing. Each lookup's result type is inferred from the constructor parameter it
    // feeds.
    return new FragmentRestoredPagerBinding(view, view.findViewById(R.id.toolbar_layout),
        view.findViewById(R.id.layout_not_uninstall), view.findViewById(R.id.tab_layout),
        view.findViewById(R.id.view_pager2), view.findViewById(R.id.layout_banner_native));
  }
}
