/*
 * Gathers the views of the duplicate files screen: the toolbar, the two filter labels, the smart
 * photo switch, the duplicate grid, the empty layout and the banner. bind casts the root, and the
 * private constructor finds each child once by id. Two getters return the toolbar and the grid
 * again under the names other code calls.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.textview.MaterialTextView;
import app.res.R;

/** Binding of fragment_duplicate, the duplicate files screen (duplicates.DuplicateFilesFragment). */
public final class FragmentDuplicateBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;
  public final ToolbarLayout toolbarLayout;
  public final MaterialTextView tvFilterItem;
  public final MaterialTextView tvFilterSize;
  public final SwitchCompat switchSmartPhoto;
  public final RecyclerView rcvDuplicateImage;
  public final LinearLayoutCompat layoutEmpty;
  public final BannerNativeContainerLayout layoutBannerNative;

  /**
   * Each field is the result of findViewById on the root, so an id absent from the layout yields
   * null with no exception.
   */
  private FragmentDuplicateBinding(LinearLayoutCompat rootView) {
    this.rootView = rootView;
    this.toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
    this.tvFilterItem = rootView.findViewById(R.id.tv_filter_item);
    this.tvFilterSize = rootView.findViewById(R.id.tv_filter_size);
    this.switchSmartPhoto = rootView.findViewById(R.id.switch_smart_photo);
    this.rcvDuplicateImage = rootView.findViewById(R.id.rcv_duplicate_image);
    this.layoutEmpty = rootView.findViewById(R.id.layout_empty);
    this.layoutBannerNative = rootView.findViewById(R.id.layout_banner_native);
  }

  public static FragmentDuplicateBinding bind(View view) {
    // The only way to build an instance; a root that is not a LinearLayoutCompat fails the cast
    // here.
    return new FragmentDuplicateBinding((LinearLayoutCompat) view);
  }

  /** The toolbar, under the name the duplicate list callbacks use. */
  public ToolbarLayout getToolbar() {
    return toolbarLayout;
  }

  /** The duplicate grid, under the name the duplicate list callbacks use. */
  public RecyclerView getRecyclerView() {
    return rcvDuplicateImage;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
