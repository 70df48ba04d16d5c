/*
 * Binds the bottom sheet's root to its cancel and reconnect text views, and checks that each one
 * exists before building the binding.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import base.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of bottom_sheet_require_turn_on_network (app.bottomsheet.RequireNetworkBottomSheet):
 * the cancel and reconnect actions.
 */
public final class BottomSheetRequireTurnOnNetworkBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final MaterialTextView tvCancel;
  public final MaterialTextView tvReconnect;

  public BottomSheetRequireTurnOnNetworkBinding(LinearLayoutCompat rootView,
      MaterialTextView tvCancel, MaterialTextView tvReconnect) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvReconnect = tvReconnect;
  }

  /** Throws with the resource name of the first view that is missing. */
  public static BottomSheetRequireTurnOnNetworkBinding bind(View rootView) {
    // id always holds the last id looked up. When tv_cancel is found but tv_reconnect is not, the
    // exception names tv_reconnect; a missing tv_cancel stops the search and names tv_cancel.
    int id = R.id.tv_cancel;
    MaterialTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
    if (tvCancel != null) {
      id = R.id.tv_reconnect;
      MaterialTextView tvReconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnect != null) {
        // The root is cast here, so a root of another view type fails with ClassCastException
        // rather than the NullPointerException below.
        return new BottomSheetRequireTurnOnNetworkBinding((LinearLayoutCompat) rootView, tvCancel,
            tvReconnect);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
