/*
 * Holds the views of one restored files page: the file list, the empty state with its image and
 * text, and the recover button with its frame. It is built through its public constructor. Two
 * getters return the empty layout and the list under other names.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;

/** Binding of fragment_restored, one page of restored files; built by RestoredFileFragment. */
public final class FragmentRestoredBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final MaterialTextView btnRecoverFileDeleted;
  public final AppCompatImageView imgItemNotFound;
  public final FrameLayout layoutRecoverFileDeleted;
  public final LinearLayoutCompat llEmptyFile;
  public final RecyclerView rvFile;
  public final MaterialTextView tvEmptyFile;

  /**
   * The arguments are stored as given with no null checks, so whoever builds the instance decides
   * which views are present.
   */
  public FragmentRestoredBinding(ConstraintLayout rootView, MaterialTextView btnRecoverFileDeleted,
      AppCompatImageView imgItemNotFound, FrameLayout layoutRecoverFileDeleted,
      LinearLayoutCompat llEmptyFile, RecyclerView rvFile, MaterialTextView tvEmptyFile) {
    this.rootView = rootView;
    this.btnRecoverFileDeleted = btnRecoverFileDeleted;
    this.imgItemNotFound = imgItemNotFound;
    this.layoutRecoverFileDeleted = layoutRecoverFileDeleted;
    this.llEmptyFile = llEmptyFile;
    this.rvFile = rvFile;
    this.tvEmptyFile = tvEmptyFile;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The empty state, under the name the list callbacks use. */
  public LinearLayoutCompat getEmptyLayout() {
    return llEmptyFile;
  }

  /** The file list, under the name the list callbacks use. */
  public RecyclerView getRecyclerView() {
    return rvFile;
  }
}
