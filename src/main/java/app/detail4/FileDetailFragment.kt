/*
 * Shows one file taken from the arguments, whether photo, video or other, with its metadata, an
 * ExoPlayer preview, ads and a delete action. observeState connects each view-model flow and ad
 * event to a DetailHandler of a given kind, so results return through that handler and change this
 * fragment's public fields. The fields freedSize, showAnimator, hideAnimator and player are shared
 * with DetailHandler, FadeAnimationListener and PlayerListener. setupPlayer creates the player and
 * registers its listener, and onDestroyView releases it and sets it to null.
 */
package app.detail4

import ui.loadNativeAd
import ads.AdmobManager
import android.animation.AnimatorSet
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.player.*
import app.album.HiltFragmentBase
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elnetra.base.BaseApp
import com.elnetra.base.statusBarHeight
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.OtherFile
import com.elnetra.featuremain.data.PhotoFile
import com.elnetra.featuremain.data.VideoFile
import app.binding.DetailPreviewBinding as FragmentScreenshotFileDetailBinding
import app.binding.PlayerControllerBinding as PlayerControllerViewBinding
import com.elnetra.featuremain.ui.FeatureMainViewModel
import app.screen.ArgumentDelegate
import app.screen.ScreenType
import app.screen.observeEvent as collectEvent
import app.screen.launchCollect as collectFlow
import ui.lifecycle.gone
import viewutils.setOnClick
import ui.lifecycle.visible
import app.text.toDurationText as formatDuration
import app.text.toDisplayPath
import java.io.File
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import app.locale.languageCode as getAppLanguage
import app.permission.StoragePermissionController
import playerui.ControllerVisibilityCallback
import app.duplicates.FileScanViewModel
import app.util.FileMatcher.formatFileSize
import delegate.ViewBindingProperty
import activity.NavigationViewModel
import activity.navigateBack

/**
 * Fragment for viewing detailed image and video and performing file deletion operations.
 */
class FileDetailFragment :
    HiltFragmentBase(R.layout.fragment_screenshot_file_detail, 16) {

  /**
   * Bound from requireView, so it may only be used while the view exists.
   */
  override val binding: FragmentScreenshotFileDetailBinding by
      ViewBindingProperty { fragment: Fragment ->
        FragmentScreenshotFileDetailBinding.bind(fragment.requireView())
      }
  /**
   * Non-null from setupPlayer until onDestroyView; calls made through player? do nothing outside
   * that window.
   */
  var player: ExoPlayer? = null

  fun viewBinding() = binding

  val lazyDelegate = lazy(DetailAction(this, 5))
  /**
   * A single lazy instance, so the listener passed in onDestroyView is the same one registered in
   * setupPlayer.
   */
  val playerListener = lazy(DetailAction(this, 4))

  /**
   * Written by DetailHandler kind 0 before deletion and read by kind 4 for the completion event.
   */
  var freedSize: Long = 0L

  var isFirstLoad = true
  /**
   * Activity-scoped view models, so the delete state and navigation are shared with other screens.
   */
  val fileViewModel: FileScanViewModel by activityViewModels()
  val controllerViewModel: FeatureMainViewModel by activityViewModels()

  override val screen = ScreenType.ViewFileDetail
  val prefsObserver = StoragePermissionController()
  val detailViewModel: FeedViewModel by viewModels()
  /**
   * Milliseconds used for the background fade in both directions.
   */
  val animDuration = 300L

  var showAnimator: AnimatorSet? = null

  var hideAnimator: AnimatorSet? = null

  /**
   * Binds the same root view as binding.
   */
  val controllerBinding: PlayerControllerViewBinding by
      ViewBindingProperty { fragment: Fragment ->
        PlayerControllerViewBinding.bind(fragment.requireView())
      }

  val itemFile: ItemFile by ArgumentDelegate()

  override val viewModel: NavigationViewModel get() = controllerViewModel

  fun screenType() = screen

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    prefsObserver.attach(
        this,
        appPreferences(),
        {},
        {},
    )
  }

  override fun onViewReady() {
    adjustViewDetailFile()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Passes the same lazy listener instance used in setupPlayer, then drops the reference so
    // later player? calls are skipped.
    player?.P(playerListener.value as PlayerListener)
    player?.O()
    player = null
  }

  override fun onPause() {
    super.onPause()
    player?.h()
  }

  override fun observeState() {
    super.observeState()
    // Controller visibility and delete results are collected only while the fragment is at least
    // STARTED.
    collectFlow(
        detailViewModel.controllerVisibility,
        Lifecycle.State.STARTED,
        DetailHandler(this, 2),
    )
    collectEvent(
        detailViewModel.expandEvent,
        DetailHandler(this, 3),
    )

    collectFlow(
        fileViewModel.deleteState,
        Lifecycle.State.STARTED,
        DetailHandler(this, 4),
    )

    collectEvent(
        (adsManager() as AdmobManager).actionResource,
        DetailHandler(this, 5),
    )
    collectEvent((adsManager() as AdmobManager).bannerResource, DetailHandler(this, 6))
    // Kind 7 overwrites the resolution text set in adjustViewDetailFile.
    collectEvent(detailViewModel.resolution, DetailHandler(this, 7))
  }

  override fun onBackPressed() {
    // Back first collapses an open expanded view; otherwise it shows the interstitial whose
    // action, registered by kind 5, navigates back.
    if (
      binding.expandedContainer.visibility == View.VISIBLE
    ) {
      hideController()
    } else {
      (adsManager() as AdmobManager).showInterstitial(
          requireActivity(),
          "action_back_in_view_detail",
      )
    }
  }

  override fun onDataReady() {
    // Preloads every placement used later: the two banners bound by kind 6, and the interstitials
    // for back and delete.
    adsManager().loadBannerNative(
        requireActivity(),
        "anchored_view_detail_duplicate_inline",
    )
    adsManager().loadBannerNative(
        requireActivity(),
        "anchored_view_detail_bottom",
    )
    adsManager().loadNativeAd(
        requireActivity(),
        "anchored_duplicate_complete",
    )
    adsManager().loadInterstitial(
        requireActivity(),
        "action_back_in_view_detail",
    )
    adsManager().loadInterstitial(
        requireActivity(),
        "action_back_in_duplicate_files_complete",
    )
    adsManager().loadInterstitial(
        requireActivity(),
        "action_delete_in_detail",
    )
  }

  override fun setupViews() {
    val params = binding.ivCloseDetail.layoutParams as ViewGroup.MarginLayoutParams
    // Pushes the close button below the status bar.
    params.topMargin = BaseApp.statusBarHeight
    // If the player cannot be built, the screen is left and no click listeners are registered.
    try {
      setupPlayer()
    } catch (e: Exception) {
      controllerViewModel.navigateBack()
      return
    }
    binding.ivLeft.setOnClick(DetailAction(this, 7))
    binding.layoutShare.setOnClick(DetailAction(this, 8))
    binding.tvDelete.setOnClick(DetailAction(this, 0))
    binding.ivCloseDetail.setOnClickListener(DetailClickListener(this, 0))
    binding.ivPhoto.setOnClick(DetailAction(this, 1))
    controllerBinding.volumeIcon.setOnClickListener(DetailClickListener(this, 1))
    controllerBinding.imgPlayPause.setOnClickListener(DetailClickListener(this, 2))
    binding.videoPlayView.setControllerVisibilityListener(ControllerVisibilityCallback(15, this))
    binding.ivOtherFile.setOnClick(DetailAction(this, 2))
    binding.tvOpenOtherFile.setOnClick(DetailAction(this, 3))
  }

  override fun onApplyWindowInsets(
    v: View,
    insets: WindowInsetsCompat,
  ): WindowInsetsCompat {
    // 655 is the mask of the inset types the screen is padded for.
    val systemInsets = insets.getInsets(655)
    // The toolbar takes the top inset and the root takes left, right and bottom, so the top inset
    // is not applied twice; returning CONSUMED stops it from reaching child views.
    val toolbar = binding.toolbarLayout
    toolbar.setPadding(toolbar.paddingLeft, systemInsets.top, toolbar.paddingRight, toolbar.paddingBottom)
    val root = binding.root
    root.setPadding(systemInsets.left, root.paddingTop, systemInsets.right, systemInsets.bottom)
    return WindowInsetsCompat.CONSUMED
  }

  /**
   * Builds the player from the local file path of every item type, not only videos, which is why
   * PlayerListener filters errors.
   */
  fun setupPlayer() {
    val exoPlayer = ExoPlayer.Builder(requireContext()).build()
    exoPlayer.S(
        listOf(
            MediaItem.fromUri(Uri.fromFile(File(itemFile.path))),
        ),
    )
    exoPlayer.Z(0f)
    exoPlayer.U(true)
    exoPlayer.q(playerListener.value as PlayerListener)
    player = exoPlayer
    binding.videoPlayView.setPlayer(player)
    // The controller hides itself after 3000 ms without interaction.
    binding.videoPlayView.setControllerShowTimeoutMs(3000)
    // The mute icon is the starting state shown on the volume control.
    controllerBinding.volumeIcon.setImageResource(R.drawable.ic_volume_mute)
    controllerBinding.durationText.text =
        getString(
            R.string.duration_format,
            itemFile.duration.formatDuration(),
        )
  }

  /**
   * The preview image is loaded with Glide for every file type before the type-specific views are
   * adjusted.
   */
  private fun adjustViewDetailFile() {
    Glide.with(this)
        .load(itemFile.path)
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(binding.ivPhoto)

    binding.tvName.text = itemFile.title
    binding.tvPath.text = itemFile.path.toDisplayPath()
    binding.tvSize.text = formatFileSize(itemFile.size)

    val dateTimePattern = "MMM dd, yyyy"

    val rtlLanguages = listOf("ar", "ur", "fa", "iw", "he")
    // The app language is used only for these codes, for example "ar" gives an Arabic locale,
    // while "fr" falls back to the device default.
    val locale =
        if (rtlLanguages.contains(requireContext().getAppLanguage())) {
          Locale.forLanguageTag(requireContext().getAppLanguage())
        } else {
          Locale.getDefault()
        }

    // The skeleton's fields are rearranged into the locale's usual order and separators.
    val bestDate = DateFormat.getBestDateTimePattern(locale, dateTimePattern)
    val simpleDateFormat: Format = SimpleDateFormat(bestDate, locale)
    binding.tvDate.text = simpleDateFormat.format(itemFile.modifiedTime)

    if (itemFile is PhotoFile) {
      binding.layoutImageOtherFile.gone()
      binding.ivVideoPlay.gone()
      binding.tvDuration.gone()
      binding.tvLabelDuration.gone()

      // For photos the resolution is requested by path and arrives later through DetailHandler
      // kind 7.
      detailViewModel.setupPhotoInfo(itemFile.path)
    } else if (itemFile is VideoFile) {
      binding.layoutImageOtherFile.gone()
      binding.ivVideoPlay.visible()
      binding.tvDuration.visible()
      binding.tvLabelDuration.visible()

      val vItem = itemFile as VideoFile
      val h = vItem.height
      val w = vItem.width

      binding.tvDuration.text = vItem.duration.formatDuration()

      // Same rule as kind 7: a width of 1920 and a height of 1080 show "1920*1080", and any
      // non-positive side shows the unknown text.
      if ((w > 0) && (h > 0)) {
        binding.tvResolution.text = "${w}*$h"
      } else {
        binding.tvResolution.text = getString(R.string.all_unknown)
      }
    } else {
      binding.layoutImageOtherFile.visible()
      binding.ivVideoPlay.gone()
      binding.tvLabelResolution.gone()
      binding.tvDuration.gone()
      binding.tvLabelDuration.gone()
      val file = itemFile
      // Only an OtherFile has a format icon; any other non-photo, non-video item keeps the default
      // image.
      if (file is OtherFile) {
        binding.ivOtherFile.setImageResource(file.format.iconRes)
      }
    }
  }

  fun hideController() {
    val animator = hideAnimator
    // With an animator, its listener later makes the container invisible; without one, the
    // container is set to gone at once.
    if (animator != null) {
      animator.start()
      binding.expandedBackground.animate().alpha(0f).setDuration(animDuration)
    } else {
      binding.expandedContainer.gone()
    }

    player?.h()
  }

  companion object
}
