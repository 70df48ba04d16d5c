/*
 * Gives typed, final references to the views of a detail layout: image and zoom views, text
 * fields, action frames, two banner containers and a media3 PlayerView. bind is the entry point.
 * It looks each view up under the given root by resource id in a fixed order and, once all are
 * found, passes them to the constructor. The first lookup that yields null stops the search and
 * becomes an exception naming that id, so a binding returned by bind has every field non-null.
 * getRoot and getPlayerView return stored views, and nothing changes after construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;

import com.google.android.material.textview.MaterialTextView;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.base.customviews.zoomlayout.ZoomImageView;

import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import v4.ViewFinder;

public final class DetailPreviewBinding implements ViewBinding {
  /**
   * This is the view given to bind. bind casts it to ConstraintLayout only after every lookup
   * succeeds, so a root of another type surfaces as ClassCastException rather than as the
   * missing-view message.
   */
  public final ConstraintLayout root;

  public final View expandedBackground;

  /**
   * bind finds this view under the expandedContainer id, and its cast fails if the layout declares
   * a non-FrameLayout view there.
   */
  public final FrameLayout expandedContainer;

  public final AppCompatImageView ivCloseDetail;

  /**
   * This is a ZoomImageView rather than a plain image view, so bind's cast needs the layout to
   * declare that type or a subclass under this id.
   */
  public final ZoomImageView ivExpandedCard;

  public final AppCompatImageView ivLeft;

  public final AppCompatImageView ivOtherFile;

  public final AppCompatImageView ivPhoto;

  public final AppCompatImageView ivVideoPlay;

  /**
   * This is one of two banner containers, bottom and inline, each found under its own id; bind
   * fails if either is absent, so neither is optional.
   */
  public final BannerNativeContainerLayout layoutBannerNativeBottom;

  public final BannerNativeContainerLayout layoutBannerNativeInline;

  public final FrameLayout layoutImageOtherFile;

  public final FrameLayout layoutShare;

  public final FrameLayout layoutVideoPlay;

  public final LinearLayoutCompat toolbarLayout;

  public final MaterialTextView tvDate;

  public final MaterialTextView tvDelete;

  public final MaterialTextView tvDuration;

  public final MaterialTextView tvLabelDuration;

  public final MaterialTextView tvLabelResolution;

  public final MaterialTextView tvName;

  public final MaterialTextView tvOpenOtherFile;

  public final MaterialTextView tvPath;

  public final MaterialTextView tvResolution;

  public final MaterialTextView tvSize;

  public final PlayerView videoPlayView;

  /**
   * Stores the views exactly as given, with no null or type check; only bind enforces that each
   * one exists. Many parameters share the MaterialTextView or FrameLayout types, so swapping two
   * positional arguments still compiles but binds the wrong view.
   */
  public DetailPreviewBinding(ConstraintLayout rootView,
      View expandedBackground, FrameLayout expandedContainer,
      AppCompatImageView ivCloseDetail, ZoomImageView ivExpandedCard,
      AppCompatImageView ivLeft, AppCompatImageView ivOtherFile,
      AppCompatImageView ivPhoto, AppCompatImageView ivVideoPlay,
      BannerNativeContainerLayout layoutBannerNativeBottom,
      BannerNativeContainerLayout layoutBannerNativeInline,
      FrameLayout layoutImageOtherFile, FrameLayout layoutShare,
      FrameLayout layoutVideoPlay, LinearLayoutCompat toolbarLayout,
      MaterialTextView tvDate, MaterialTextView tvDelete,
      MaterialTextView tvDuration, MaterialTextView tvLabelDuration,
      MaterialTextView tvLabelResolution, MaterialTextView tvName,
      MaterialTextView tvOpenOtherFile, MaterialTextView tvPath,
      MaterialTextView tvResolution, MaterialTextView tvSize,
      PlayerView videoPlayView) {
    this.root = rootView;
    this.expandedBackground = expandedBackground;
    this.expandedContainer = expandedContainer;
    this.ivCloseDetail = ivCloseDetail;
    this.ivExpandedCard = ivExpandedCard;
    this.ivLeft = ivLeft;
    this.ivOtherFile = ivOtherFile;
    this.ivPhoto = ivPhoto;
    this.ivVideoPlay = ivVideoPlay;
    this.layoutBannerNativeBottom = layoutBannerNativeBottom;
    this.layoutBannerNativeInline = layoutBannerNativeInline;
    this.layoutImageOtherFile = layoutImageOtherFile;
    this.layoutShare = layoutShare;
    this.layoutVideoPlay = layoutVideoPlay;
    this.toolbarLayout = toolbarLayout;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvDuration = tvDuration;
    this.tvLabelDuration = tvLabelDuration;
    this.tvLabelResolution = tvLabelResolution;
    this.tvName = tvName;
    this.tvOpenOtherFile = tvOpenOtherFile;
    this.tvPath = tvPath;
    this.tvResolution = tvResolution;
    this.tvSize = tvSize;
    this.videoPlayView = videoPlayView;
  }

  @Override
  public View getRoot() {
    // Returns the root typed as View, as ViewBinding requires; the ConstraintLayout type stays
    // available through the root field.
    return root;
  }

  // The name the detail screens read the player view by (binding.playerView).
  public PlayerView getPlayerView() {
    return videoPlayView;
  }

  /**
   * Each lookup below follows one pattern: store the id first, search under rootView, then break
   * out of the labelled block on null.
   */
  public static DetailPreviewBinding bind(View rootView) {
    // Every view below is required; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path while id
    // still holds the failing resource.
    missingId: {
      // Assigning id before each search is what keeps the report accurate. If tv_date were the
      // first missing view, id would hold ResourceIds.tv_date when the break fires, and the
      // message would end with that id's full resource name.
      id = ResourceIds.content;
      // The cast runs before the null check. A view found under this id but of another type throws
      // ClassCastException here instead of reaching the named report.
      NestedScrollView content = (NestedScrollView) ViewFinder.find(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.expanded_bg;
      // There is no cast here, because the expanded background is kept as a plain View and any
      // view type satisfies it.
      View expandedBg = ViewFinder.find(id, rootView);
      if (expandedBg == null) {
        break missingId;
      }

      id = ResourceIds.expandedContainer;
      // This lookup and every later one differ from the ones above only in the id, the variable
      // and the cast type.
      FrameLayout expandedContainer = (FrameLayout) ViewFinder.find(id, rootView);
      if (expandedContainer == null) {
        break missingId;
      }

      id = ResourceIds.iv_close_detail;
      AppCompatImageView ivCloseDetail = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivCloseDetail == null) {
        break missingId;
      }

      id = ResourceIds.ivExpandedCard;
      ZoomImageView ivExpandedCard = (ZoomImageView) ViewFinder.find(id, rootView);
      if (ivExpandedCard == null) {
        break missingId;
      }

      id = ResourceIds.iv_left;
      AppCompatImageView ivLeft = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivLeft == null) {
        break missingId;
      }

      id = ResourceIds.iv_other_file;
      AppCompatImageView ivOtherFile = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivOtherFile == null) {
        break missingId;
      }

      id = ResourceIds.iv_photo;
      AppCompatImageView ivPhoto = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = ResourceIds.iv_video_play;
      AppCompatImageView ivVideoPlay = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivVideoPlay == null) {
        break missingId;
      }

      // If either banner container is missing, bind fails as a whole; no view in this layout is
      // treated as optional.
      id = ResourceIds.layout_banner_native_bottom;
      BannerNativeContainerLayout layoutBannerNativeBottom = (BannerNativeContainerLayout) ViewFinder.find(id, rootView);
      if (layoutBannerNativeBottom == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native_inline;
      BannerNativeContainerLayout layoutBannerNativeInline = (BannerNativeContainerLayout) ViewFinder.find(id, rootView);
      if (layoutBannerNativeInline == null) {
        break missingId;
      }

      id = ResourceIds.layout_image_other_file;
      FrameLayout layoutImageOtherFile = (FrameLayout) ViewFinder.find(id, rootView);
      if (layoutImageOtherFile == null) {
        break missingId;
      }

      id = ResourceIds.layout_share;
      FrameLayout layoutShare = (FrameLayout) ViewFinder.find(id, rootView);
      if (layoutShare == null) {
        break missingId;
      }

      id = ResourceIds.layout_video_play;
      FrameLayout layoutVideoPlay = (FrameLayout) ViewFinder.find(id, rootView);
      if (layoutVideoPlay == null) {
        break missingId;
      }

      id = ResourceIds.toolbar_layout;
      LinearLayoutCompat toolbarLayout = (LinearLayoutCompat) ViewFinder.find(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = ResourceIds.tv_date;
      MaterialTextView tvDate = (MaterialTextView) ViewFinder.find(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.tv_delete;
      MaterialTextView tvDelete = (MaterialTextView) ViewFinder.find(id, rootView);
      if (tvDelete == null) {
        break missingId;
      }

      id = ResourceIds.tv_duration;
      MaterialTextView tvDuration = (MaterialTextView) ViewFinder.find(id, rootView);
      if (tvDuration == null) {
        break missingId;
      }

      id = ResourceIds.tv_label_date;
      MaterialTextView tvLabelDate = (MaterialTextView) ViewFinder.find(id, rootView);
      if (tvLabelDate == null) {
        break missingId;
      }

      id = ResourceIds.tv_label_duration;
      MaterialTextView tvLabelDuration = (MaterialTextView) ViewFinder.find(id, rootView);
      if (tvLabelDuration == null) {
        break missingId;
      }

      id = ResourceIds.tv_label_name;
      MaterialTextView tvLabelName = (MaterialTextView) ViewFinder.find(id, rootView);
      if (tvLabelName == null) {
        break missingId;
      }

      id = ResourceIds.tv_label_path;
      MaterialTextView tvLabelPath = (MaterialTextView) ViewFinder.find(id, rootView);
      if (tvLabelPath == null) {
        break missingId;
      }

      id = ResourceIds.tv_label_resolution;
      MaterialTextView tvLabelResolution = (MaterialTextView) ViewFinder.find(id, rootView);
      if (tvLabelResolution == null) {
        break missingId;
      }

      id = ResourceIds.tv_label_size;
      MaterialTextView tvLabelSize = (MaterialTextView) ViewFinder.find(id, rootView);
      if (tvLabelSize == null) {
        break missingId;
      }

      id = ResourceIds.tv_name;
      MaterialTextView tvName = (MaterialTextView) ViewFinder.find(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.tv_open_other_file;
      MaterialTextView tvOpenOtherFile = (MaterialTextView) ViewFinder.find(id, rootView);
      if (tvOpenOtherFile == null) {
        break missingId;
      }

      id = ResourceIds.tv_path;
      MaterialTextView tvPath = (MaterialTextView) ViewFinder.find(id, rootView);
      if (tvPath == null) {
        break missingId;
      }

      id = ResourceIds.tv_resolution;
      MaterialTextView tvResolution = (MaterialTextView) ViewFinder.find(id, rootView);
      if (tvResolution == null) {
        break missingId;
      }

      id = ResourceIds.tv_size;
      MaterialTextView tvSize = (MaterialTextView) ViewFinder.find(id, rootView);
      if (tvSize == null) {
        break missingId;
      }

      // The player is the last view checked, so a layout missing both it and an earlier view
      // reports the earlier one.
      id = ResourceIds.video_play_view;
      PlayerView videoPlayView = (PlayerView) ViewFinder.find(id, rootView);
      if (videoPlayView == null) {
        break missingId;
      }

      // This line is reached only when all lookups succeeded. The argument order must match the
      // constructor's parameter order exactly, for example tvDate, tvDelete, tvDuration in that
      // sequence.
      return new DetailPreviewBinding((ConstraintLayout) rootView, expandedBg, expandedContainer,
          ivCloseDetail, ivExpandedCard, ivLeft, ivOtherFile, ivPhoto, ivVideoPlay,
          layoutBannerNativeBottom, layoutBannerNativeInline, layoutImageOtherFile, layoutShare,
          layoutVideoPlay, toolbarLayout, tvDate, tvDelete, tvDuration, tvLabelDuration,
          tvLabelResolution, tvName, tvOpenOtherFile, tvPath, tvResolution, tvSize, videoPlayView);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a
    // package:type/entry string and throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException rather than a null return, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
