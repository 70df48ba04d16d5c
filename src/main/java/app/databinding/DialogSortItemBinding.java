/*
 * Holds typed references to the views of a sort dialog layout: a LinearLayoutCompat root, four
 * check images, four option rows and a done text. bind looks up each child by resource id in a
 * fixed order and builds the binding only when all nine are found. If any lookup fails, it throws,
 * naming that id. The view passed to bind must be a LinearLayoutCompat, because it becomes the
 * root that getRoot returns.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

/**
 * Binding of dialog_sort_item (app.dialog.SortItemDialog).
 */
public final class DialogSortItemBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot hands it back unchanged.
   */
  public final LinearLayoutCompat rootView;

  /**
   * All view fields are final and set only by the constructor, so a binding never changes which
   * views it points to.
   */
  public final AppCompatImageView imgCheckedLargeToSmall;
  public final AppCompatImageView imgCheckedNewToOld;
  public final AppCompatImageView imgCheckedOldToNew;
  public final AppCompatImageView imgCheckedSmallToLarge;
  public final LinearLayoutCompat layoutSortLargeToSmall;
  public final LinearLayoutCompat layoutSortNewToAll;
  public final LinearLayoutCompat layoutSortOldToNew;
  public final LinearLayoutCompat layoutSortSmallToLarge;
  public final MaterialTextView tvDone;

  public DialogSortItemBinding(LinearLayoutCompat rootView, AppCompatImageView imgCheckedLargeToSmall, AppCompatImageView imgCheckedNewToOld, AppCompatImageView imgCheckedOldToNew, AppCompatImageView imgCheckedSmallToLarge, LinearLayoutCompat layoutSortLargeToSmall, LinearLayoutCompat layoutSortNewToAll, LinearLayoutCompat layoutSortOldToNew, LinearLayoutCompat layoutSortSmallToLarge, MaterialTextView tvDone) {
    this.rootView = rootView;
    this.imgCheckedLargeToSmall = imgCheckedLargeToSmall;
    this.imgCheckedNewToOld = imgCheckedNewToOld;
    this.imgCheckedOldToNew = imgCheckedOldToNew;
    this.imgCheckedSmallToLarge = imgCheckedSmallToLarge;
    this.layoutSortLargeToSmall = layoutSortLargeToSmall;
    this.layoutSortNewToAll = layoutSortNewToAll;
    this.layoutSortOldToNew = layoutSortOldToNew;
    this.layoutSortSmallToLarge = layoutSortSmallToLarge;
    this.tvDone = tvDone;
  }

  /** Throws with the resource name of the first view that is missing. */
  public static DialogSortItemBinding bind(View rootView) {
    // id is reassigned before each lookup, so when a lookup returns null and the nest falls
    // through, id still holds the failing view. For example, if img_checked_new_to_old is absent,
    // the first lookup succeeds and id is left at R.id.img_checked_new_to_old.
    int id;
    id = R.id.img_checked_large_to_small;
    // A null result skips every later lookup, so only the first missing view is ever reported.
    AppCompatImageView imgCheckedLargeToSmall = ViewBindings.findChildViewById(rootView, id);
    if (imgCheckedLargeToSmall != null) {
      id = R.id.img_checked_new_to_old;
      AppCompatImageView imgCheckedNewToOld = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckedNewToOld != null) {
        id = R.id.img_checked_old_to_new;
        AppCompatImageView imgCheckedOldToNew = ViewBindings.findChildViewById(rootView, id);
        if (imgCheckedOldToNew != null) {
          id = R.id.img_checked_small_to_large;
          AppCompatImageView imgCheckedSmallToLarge = ViewBindings.findChildViewById(rootView, id);
          if (imgCheckedSmallToLarge != null) {
            id = R.id.layout_sort_large_to_small;
            LinearLayoutCompat layoutSortLargeToSmall = ViewBindings.findChildViewById(rootView, id);
            if (layoutSortLargeToSmall != null) {
              id = R.id.layout_sort_new_to_all;
              LinearLayoutCompat layoutSortNewToAll = ViewBindings.findChildViewById(rootView, id);
              if (layoutSortNewToAll != null) {
                id = R.id.layout_sort_old_to_new;
                LinearLayoutCompat layoutSortOldToNew = ViewBindings.findChildViewById(rootView, id);
                if (layoutSortOldToNew != null) {
                  id = R.id.layout_sort_small_to_large;
                  LinearLayoutCompat layoutSortSmallToLarge = ViewBindings.findChildViewById(rootView, id);
                  if (layoutSortSmallToLarge != null) {
                    id = R.id.tv_done;
                    MaterialTextView tvDone = ViewBindings.findChildViewById(rootView, id);
                    if (tvDone != null) {
                      // The root is cast here, so a root of any other view class throws
                      // ClassCastException even when all children exist.
                      return new DialogSortItemBinding((LinearLayoutCompat) rootView, imgCheckedLargeToSmall, imgCheckedNewToOld, imgCheckedOldToNew, imgCheckedSmallToLarge, layoutSortLargeToSmall, layoutSortNewToAll, layoutSortOldToNew, layoutSortSmallToLarge, tvDone);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a null lookup; getResourceName gives the id in package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayoutCompat getRoot() {
    // Returns the stored root without looking anything up again.
    return rootView;
  }
}
