/*
 * Holds the views of the storage analysis screen: a banner or native ad container, the list of
 * files, the storage capacity view, the toolbar and two labels. Unlike the bindings that have a
 * bind method, it does no lookup of its own; the caller finds the views and passes them in.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.featuremain.customviews.VolumeStorageView;

/** Binding of fragment_analytics_storage; built by sylevik.StorageBindingFactory. */
public final class FragmentSyleVikBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;
  public final BannerNativeContainerLayout layoutBannerNative;
  public final RecyclerView rvFileInMemory;
  public final VolumeStorageView storageCapacity;
  public final ToolbarLayout toolbarLayout;
  public final AppCompatTextView tvPercentMemoryUsed;
  public final AppCompatTextView tvStorageUsedLabel;

  /**
   * Stores each argument as given without checking it, so a null passed here stays null in the
   * public field.
   */
  public FragmentSyleVikBinding(LinearLayoutCompat rootView,
      BannerNativeContainerLayout layoutBannerNative, RecyclerView rvFileInMemory,
      VolumeStorageView storageCapacity, ToolbarLayout toolbarLayout,
      AppCompatTextView tvPercentMemoryUsed, AppCompatTextView tvStorageUsedLabel) {
    this.rootView = rootView;
    this.layoutBannerNative = layoutBannerNative;
    this.rvFileInMemory = rvFileInMemory;
    this.storageCapacity = storageCapacity;
    this.toolbarLayout = toolbarLayout;
    this.tvPercentMemoryUsed = tvPercentMemoryUsed;
    this.tvStorageUsedLabel = tvStorageUsedLabel;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
