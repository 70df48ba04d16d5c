/*
 * Holds the file detail screen's views, each looked up once with findViewById on the given root
 * when bind builds the binding. No lookup is checked: a view whose id is absent from the inflated
 * layout leaves its field null instead of failing, so code using a field must cope with null
 * there. A view found under an id but with a type other than its field's throws ClassCastException
 * in the constructor.
 */
package com.elnetra.featuremain.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.base.customviews.zoomlayout.ZoomImageView;
import photorecovery.videorecovery.filerecovery.recoverdeletedphotosvideos.novarecoverypro.R;

/**
 * Binding of fragment_file_detail: toolbar, preview, file facts, inline and bottom banners, restore
 * button and the expanded player.
 */
public final class FragmentFileDetailBinding implements ViewBinding {
  /**
   * Private, unlike the view fields; it is read only through getRoot.
   */
  private final View rootView;
  /**
   * Typed only as View, so only the base View methods are reachable without a cast.
   */
  public final View toolbarLayout;
  public final ImageView ivLeft;
  public final ImageView ivShare;
  public final ImageView ivDelete;
  public final ImageView ivPhoto;
  /**
   * Each field is final and set once in the constructor; the binding never refreshes them if views
   * are later added or replaced.
   */
  public final ImageView ivVideoPlay;
  public final View layoutImageOtherFile;
  public final ImageView ivOtherFile;
  public final TextView tvOpenOtherFile;
  public final TextView tvName;
  public final TextView tvLabelPath;
  public final TextView tvPath;
  public final TextView tvSize;
  public final TextView tvDate;
  public final TextView tvLabelResolution;
  public final TextView tvResolution;
  public final TextView tvLabelDuration;
  public final TextView tvDuration;
  public final TextView tvRestore;
  public final View expandedBg;
  public final View expandedContainer;
  public final PlayerView videoPlayView;
  public final ImageView ivCloseDetail;
  public final View contentView;
  public final View overlayView;
  public final ZoomImageView imageView;
  public final BannerNativeContainerLayout layoutBannerNativeInline;
  public final BannerNativeContainerLayout layoutBannerNativeBottom;

  /**
   * No lookup depends on another, so their order here does not matter.
   */
  private FragmentFileDetailBinding(View rootView) {
    this.rootView = rootView;
    // findViewById searches the root itself and all its descendants and returns the first view
    // with that id, or null. The generic method takes its return type from the field it is
    // assigned to, so each assignment casts implicitly.
    this.toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
    this.ivLeft = rootView.findViewById(R.id.iv_left);
    this.ivShare = rootView.findViewById(R.id.iv_share);
    this.ivDelete = rootView.findViewById(R.id.iv_delete);
    this.ivPhoto = rootView.findViewById(R.id.iv_photo);
    this.ivVideoPlay = rootView.findViewById(R.id.iv_video_play);
    this.layoutImageOtherFile = rootView.findViewById(R.id.layout_image_other_file);
    this.ivOtherFile = rootView.findViewById(R.id.iv_other_file);
    this.tvOpenOtherFile = rootView.findViewById(R.id.tv_open_other_file);
    this.tvName = rootView.findViewById(R.id.tv_name);
    this.tvLabelPath = rootView.findViewById(R.id.tv_label_path);
    this.tvPath = rootView.findViewById(R.id.tv_path);
    this.tvSize = rootView.findViewById(R.id.tv_size);
    this.tvDate = rootView.findViewById(R.id.tv_date);
    this.tvLabelResolution = rootView.findViewById(R.id.tv_label_resolution);
    this.tvResolution = rootView.findViewById(R.id.tv_resolution);
    this.tvLabelDuration = rootView.findViewById(R.id.tv_label_duration);
    this.tvDuration = rootView.findViewById(R.id.tv_duration);
    this.tvRestore = rootView.findViewById(R.id.tv_restore);
    this.expandedBg = rootView.findViewById(R.id.expanded_bg);
    this.expandedContainer = rootView.findViewById(R.id.expandedContainer);
    this.videoPlayView = rootView.findViewById(R.id.video_play_view);
    this.ivCloseDetail = rootView.findViewById(R.id.iv_close_detail);
    this.contentView = rootView.findViewById(R.id.content_view);
    this.overlayView = rootView.findViewById(R.id.overlay_view);
    this.imageView = rootView.findViewById(R.id.image_view);
    this.layoutBannerNativeInline = rootView.findViewById(R.id.layout_banner_native_inline);
    this.layoutBannerNativeBottom = rootView.findViewById(R.id.layout_banner_native_bottom);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The only way to get an instance. It does no checks of its own and always returns a new
   * binding.
   */
  public static FragmentFileDetailBinding bind(View view) {
    return new FragmentFileDetailBinding(view);
  }
}
