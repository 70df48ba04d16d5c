/*
 * Collects the views of the storage album detail screen: the toolbar, the filter and sort row with
 * its four labels, the file list, the empty state and the banner. bind casts the inflated view,
 * and the private constructor finds every child with findViewById, so all fields are set once
 * during construction. getRecyclerView returns the file list under a more general name.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.textview.MaterialTextView;
import app.res.R;

/** View binding of fragment_analytic_album_detail (the storage album detail screen). */
public final class FragmentAnalyticAlbumDetailBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;
  public final ToolbarLayout toolbarLayout;
  public final LinearLayoutCompat layoutFilterSortItem;
  public final MaterialTextView tvFilterItem;
  public final MaterialTextView tvFilterSize;
  public final MaterialTextView tvFilterDuration;
  public final MaterialTextView tvSortItem;
  public final RecyclerView rvFile;
  public final LinearLayoutCompat llEmptyFile;
  public final BannerNativeContainerLayout layoutBannerNative;

  /**
   * findViewById returns null for an id the layout lacks, so a missing view leaves its field null
   * here instead of throwing, as the dialog bindings do.
   */
  private FragmentAnalyticAlbumDetailBinding(LinearLayoutCompat rootView) {
    this.rootView = rootView;
    this.toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
    this.layoutFilterSortItem = rootView.findViewById(R.id.layout_filter_sort_item);
    this.tvFilterItem = rootView.findViewById(R.id.tv_filter_item);
    this.tvFilterSize = rootView.findViewById(R.id.tv_filter_size);
    this.tvFilterDuration = rootView.findViewById(R.id.tv_filter_duration);
    this.tvSortItem = rootView.findViewById(R.id.tv_sort_item);
    this.rvFile = rootView.findViewById(R.id.rv_file);
    this.llEmptyFile = rootView.findViewById(R.id.ll_empty_file);
    this.layoutBannerNative = rootView.findViewById(R.id.layout_banner_native);
  }

  public static FragmentAnalyticAlbumDetailBinding bind(View view) {
    // The only way to build an instance; a root that is not a LinearLayoutCompat fails the cast
    // with ClassCastException.
    return new FragmentAnalyticAlbumDetailBinding((LinearLayoutCompat) view);
  }

  public RecyclerView getRecyclerView() {
    return rvFile;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
