/*
 * Wraps the recovery host's inflated layout, keeping its root and the container frame found by id
 * under it.
 */
package com.elnetra.featuremain.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R;

/** Binding of fragment_recovery_host: the child container of the recovery flow. */
public final class FragmentRecoveryHostBinding implements ViewBinding {
  private final View rootView;
  public final FrameLayout recoveryHostContainer;

  private FragmentRecoveryHostBinding(View rootView, FrameLayout recoveryHostContainer) {
    this.rootView = rootView;
    this.recoveryHostContainer = recoveryHostContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentRecoveryHostBinding bind(View view) {
    // The lookup is unchecked: without recovery_host_container the field is null, and a view of
    // another type throws ClassCastException.
    return new FragmentRecoveryHostBinding(view, view.findViewById(R.id.recovery_host_container));
  }
}
