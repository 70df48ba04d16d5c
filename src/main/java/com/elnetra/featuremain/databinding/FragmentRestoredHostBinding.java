/*
 * Wraps the restored-files host's inflated layout, keeping its root and the container frame found
 * by id under it.
 */
package com.elnetra.featuremain.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R;

/** Binding of fragment_restored_host: the child container of the restored-files flow. */
public final class FragmentRestoredHostBinding implements ViewBinding {
  private final View rootView;
  public final FrameLayout restoredHostContainer;

  private FragmentRestoredHostBinding(View rootView, FrameLayout restoredHostContainer) {
    this.rootView = rootView;
    this.restoredHostContainer = restoredHostContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentRestoredHostBinding bind(View view) {
    // The lookup is unchecked: a layout without restored_host_container gives a null field, and a
    // view of another type throws ClassCastException.
    return new FragmentRestoredHostBinding(view, view.findViewById(R.id.restored_host_container));
  }
}
