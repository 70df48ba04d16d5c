/*
 * Wraps the scan-complete screen's inflated layout. bind looks up the message, the OK button and
 * the banner container under the root and stores them with it.
 */
package com.elnetra.featuremain.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R;

/** Binding of fragment_scan_complete: message, OK button and the banner container. */
public final class FragmentScanCompleteBinding implements ViewBinding {
  private final View rootView;
  public final TextView tvMessage;
  public final TextView tvOk;
  public final BannerNativeContainerLayout layoutBannerNative;

  private FragmentScanCompleteBinding(View rootView, TextView tvMessage, TextView tvOk,
      BannerNativeContainerLayout layoutBannerNative) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.layoutBannerNative = layoutBannerNative;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentScanCompleteBinding bind(View view) {
    // The lookups are unchecked, so a field is null when its id is absent from the layout. A found
    // view of another type throws ClassCastException here.
    return new FragmentScanCompleteBinding(view, view.findViewById(R.id.tv_message),
        view.findViewById(R.id.tv_ok), view.findViewById(R.id.layout_banner_native));
  }
}
