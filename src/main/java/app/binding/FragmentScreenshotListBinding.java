/*
 * Holds the views of the screenshot list screen: the toolbar, the date, size and sort labels, the
 * screenshot grid, the empty text, the delete button and the banner. bind casts the root, and the
 * private constructor finds each view once by id; getRecyclerView returns the grid again.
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

/** Binding of fragment_screenshot_list, the screenshot remover (screenshotlist.WelneZaFragment). */
public final class FragmentScreenshotListBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;
  public final ToolbarLayout toolbarLayout;
  public final MaterialTextView tvDateFilter;
  public final MaterialTextView tvVideoSize;
  public final MaterialTextView tvSortBy;
  public final RecyclerView rcvImages;
  public final MaterialTextView tvEmpty;
  public final MaterialTextView btnDelete;
  public final BannerNativeContainerLayout layoutBannerNative;

  /**
   * A view absent from the layout leaves its field null, since findViewById returns null and
   * nothing here checks for it.
   */
  private FragmentScreenshotListBinding(LinearLayoutCompat rootView) {
    this.rootView = rootView;
    this.toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
    this.tvDateFilter = rootView.findViewById(R.id.tv_date_filter);
    this.tvVideoSize = rootView.findViewById(R.id.tv_video_size);
    this.tvSortBy = rootView.findViewById(R.id.tv_sort_by);
    this.rcvImages = rootView.findViewById(R.id.rcv_images);
    this.tvEmpty = rootView.findViewById(R.id.tv_empty);
    this.btnDelete = rootView.findViewById(R.id.btn_delete);
    this.layoutBannerNative = rootView.findViewById(R.id.layout_banner_native);
  }

  public static FragmentScreenshotListBinding bind(View view) {
    // Throws ClassCastException if the inflated root is not a LinearLayoutCompat.
    return new FragmentScreenshotListBinding((LinearLayoutCompat) view);
  }

  /** The screenshot grid, under the name the list callbacks use. */
  public RecyclerView getRecyclerView() {
    return rcvImages;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
