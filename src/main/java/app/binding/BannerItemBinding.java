/*
 * Holds final references to one item layout's views: a root linear layout, a banner container, a
 * divider and two text views. The constructor takes them ready-made and stores them with no lookup
 * or null check, and getRoot returns the stored root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;

import androidx.viewbinding.ViewBinding;

public final class BannerItemBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  public final BannerNativeContainerLayout bannerContainer;

  public final View divider;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public BannerItemBinding(LinearLayoutCompat rootView,
      BannerNativeContainerLayout bannerContainer, View divider,
      AppCompatTextView subtitleView, AppCompatTextView titleView) {
    this.root = rootView;
    this.bannerContainer = bannerContainer;
    this.divider = divider;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
