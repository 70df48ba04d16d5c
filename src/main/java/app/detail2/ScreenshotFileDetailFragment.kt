/*
 * Shows one file's preview, name, path, size and modification date, and adapts the layout to
 * photos, videos or other files. It also provides a muted embedded player and an expandable
 * preview. setupViews builds the player first, then wires clicks to DetailActionHandler and
 * DetailClickHandler by kind code. observeState routes view-model and ad flows to
 * DetailUiEventHandler kinds 0–5. enterAnimator and exitAnimator are shared with
 * DetailAnimatorListener, which nulls them when they finish. The player lives from setupPlayer
 * until onDestroyView releases it.
 */
package app.detail2

import android.animation.AnimatorSet
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.album.HiltFragmentBase
import app.duplicates.FileScanViewModel
import app.permission.StoragePermissionController
import app.res.DrawableIds
import app.res.LayoutRes
import app.res.StringRes
import app.screen.ArgumentDelegate
import app.screen.ScreenType
import app.screen.collectLatestLifecycleFlow
import app.screen.collectLifecycleFlow
import app.screen.appPreferences
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elnetra.featuremain.ui.FeatureMainViewModel
import ads.AdmobManager
import com.bumptech.glide.Glide
import com.elnetra.base.BaseApp
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.OtherFile
import com.elnetra.featuremain.data.PhotoFile
import com.elnetra.featuremain.data.VideoFile
import app.binding.DetailPreviewBinding as FragmentScreenshotFileDetailBinding
import app.binding.PlayerControllerBinding as PlayerControllerViewBinding
import activity.NavigationViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import ui.AnalyticsTracker
import ui.lifecycle.gone
import ui.lifecycle.setOnClick
import ui.lifecycle.visible
import delegate.ViewBindingProperty

/**
 * Fragment for displaying details of a screenshot file.
 */
class ScreenshotFileDetailFragment :
    HiltFragmentBase(LayoutRes.fragment_screenshot_file_detail, 8) {

    override val screen = ScreenType.ViewFileDetail
    var startTime = 0L
    /**
     * Every use goes through ?., so calls made with no player do nothing.
     */
    var player: ExoPlayer? = null
    /**
     * DetailAnimatorListener kind 0 clears this when the enter animation ends or is cancelled.
     */
    var enterAnimator: AnimatorSet? = null
    /**
     * When non-null, hideControls starts it to collapse the preview. The exit branch of
     * DetailAnimatorListener then nulls it.
     */
    var exitAnimator: AnimatorSet? = null

    private val dialogHelper = StoragePermissionController()
    /**
     * Bound from the fragment's root view, so it can only be read while that view exists.
     * requireView throws otherwise.
     */
    override val binding: FragmentScreenshotFileDetailBinding by ViewBindingProperty { fragment: Fragment ->
        FragmentScreenshotFileDetailBinding.bind(fragment.requireView())
    }
    /**
     * The controller views are looked up from the same root view, so they must sit inside this
     * fragment's hierarchy.
     */
    val controllerBinding: PlayerControllerViewBinding by ViewBindingProperty { fragment: Fragment ->
        PlayerControllerViewBinding.bind(fragment.requireView())
    }
    /**
     * A single instance is required because onDestroyView removes exactly this object from the
     * player.
     */
    private val playerListener by lazy { VideoPlayerListener(this) }
    val playerControllerListener by lazy(DetailActionHandler(this, 2))
    var isFirstTime = true

    private val fileScanViewModel by activityViewModels<FileScanViewModel>()
    val fileDetailViewModel: FileDetailViewModel by viewModels()
    /**
     * Kept as a Lazy so the viewModel getter resolves the activity-scoped instance on its first
     * read and reuses it afterwards.
     */
    val featureMainViewModelLazy: Lazy<FeatureMainViewModel> = activityViewModels()

    var itemFile by ArgumentDelegate<ItemFile>()

    override val viewModel: NavigationViewModel
        get() = featureMainViewModelLazy.value

    /**
     * Fills in the fixed details, then chooses which sections to show. Photos request their pixel
     * size. Videos show their duration and stored resolution. Any other item shows the file-icon
     * area and hides the resolution label.
     */
    override fun onViewReady() {
        // Loads the path for every item type. DiskCacheStrategy.ALL caches both the source image
        // and the cropped result.
        Glide.with(this)
            .load(itemFile.path)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivPhoto)

        binding.run {
            tvName.text = itemFile.title
            tvPath.text = itemFile.path.cleanSystemPath()
            tvSize.text = itemFile.size.formatSize()
            // For these language codes the date uses the app language's locale instead of the
            // device default. For example, app language "ar" on an English device formats dates
            // with Arabic rules.
            val rtlLanguages = listOf("ar", "ur", "fa", "iw", "he")
            val locale =
                if (requireContext().getCurrentLanguage() in rtlLanguages) {
            Locale.forLanguageTag(requireContext().getCurrentLanguage())
        } else {
            Locale.getDefault()
        }
        // The skeleton is reordered for the locale, so "MMM dd, yyyy" may come out day-first or
        // with different separators.
        val lang = DateFormat.getBestDateTimePattern(locale, "MMM dd, yyyy")
        val dateFormat =
            SimpleDateFormat(lang, locale)
                tvDate.text = dateFormat.format(itemFile.modifiedTime)
            }

        when (val item = itemFile) {
            is PhotoFile -> {
                binding.run {
                    gone(layoutImageOtherFile)
                    gone(ivVideoPlay)
                    gone(tvDuration)
                    gone(tvLabelDuration)
                }
                // The size arrives later through loadState and DetailUiEventHandler kind 5, not as
                // a return value.
                fileDetailViewModel.getImageResolution(itemFile.path)
            }

            is VideoFile -> {
                binding.run {
                    gone(layoutImageOtherFile)
                    visible(ivVideoPlay)
                    visible(tvDuration)
                    visible(tvLabelDuration)
                }
                val videoFile = itemFile as VideoFile
                val heightVideo = videoFile.height
                val widthVideo = videoFile.width
                val durationMs = videoFile.duration
                binding.tvDuration.text = durationMs.formatDurationVideo()
                // A zero or negative dimension means the resolution is unknown. Otherwise, for
                // example, 1920 by 1080 shows as "1920*1080".
                if (widthVideo > 0 && heightVideo > 0) {
                    binding.tvResolution.text = "$widthVideo*$heightVideo"
                } else {
                    binding.tvResolution.text = getString(StringRes.all_unknown)
                }
            }

            else -> {
                binding.run {
                    visible(layoutImageOtherFile)
                    gone(ivVideoPlay)
                    gone(tvLabelResolution)
                    gone(tvDuration)
                    gone(tvLabelDuration)
                }

                // Only an OtherFile supplies a format icon. Any other item keeps ivOtherFile's
                // current image.
                if (item is OtherFile) {
                    binding.run {
                        ivOtherFile.setImageResource(item.format.iconRes)
                    }

                }
            }
        }
    }

    /**
     * While the expanded preview is visible, Back collapses it instead of leaving. Otherwise the
     * back placement is passed to the ad manager, which must be an AdmobManager or the cast
     * throws.
     */
    override fun onBackPressed() {
        if (binding.expandedContainer.isVisible) {
            hideControls()
        } else {
            (adManager as AdmobManager).showAdAtPlace(
                requireActivity(),
                "action_back_in_view_detail"
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // pause clears playWhenReady, so playback does not restart on its own when the fragment
        // resumes.
        player?.pause()
    }

    override fun setupViews() {
        (binding.ivCloseDetail.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            BaseApp.statusBarInset
        // If the player cannot be built, the dialog is shown and none of the listeners below are
        // attached.
        try {
            setupPlayer()
        } catch (e: Exception) {
            viewModel.showImageUnavailableDialog()
            return
        }

        // Each listener receives this fragment plus a kind code that selects its action.
        binding.apply {
            ivLeft.setOnClick(DetailActionHandler(this@ScreenshotFileDetailFragment, 0))
            tvDelete.setOnClick(DetailActionHandler(this@ScreenshotFileDetailFragment, 3))
            layoutShare.setOnClick(DetailActionHandler(this@ScreenshotFileDetailFragment, 5))
            ivCloseDetail.setOnClickListener(DetailClickHandler(this@ScreenshotFileDetailFragment, 0))
            ivPhoto.setOnClick(DetailActionHandler(this@ScreenshotFileDetailFragment, 6))
        }

        binding.run {
            controllerBinding.volumeIcon.setOnClickListener(DetailClickHandler(this@ScreenshotFileDetailFragment, 1))
            controllerBinding.playPauseIcon.setOnClickListener(DetailClickHandler(this@ScreenshotFileDetailFragment, 2))

            videoPlayView.setControllerVisibilityListener(DetailControlsVisibility(this@ScreenshotFileDetailFragment))

            ivOtherFile.setOnClick(DetailActionHandler(this@ScreenshotFileDetailFragment, 7))
            tvOpenOtherFile.setOnClick(DetailActionHandler(this@ScreenshotFileDetailFragment, 8))
        }
    }

    override fun observeState() {
        super.observeState()
        // Routing by handler kind: 0 is play, 1 is controls, 2 is delete results, 3 and 4 are the
        // ad manager's action and banner flows, and 5 is image size.
        collectLatestLifecycleFlow(fileDetailViewModel.playState, Lifecycle.State.STARTED, DetailUiEventHandler(this, 0))
        collectLifecycleFlow(fileDetailViewModel.controlState, DetailUiEventHandler(this, 1))
        collectLatestLifecycleFlow(fileScanViewModel.deleteState, Lifecycle.State.STARTED, DetailUiEventHandler(this, 2))
        collectLifecycleFlow(
            (adManager as AdmobManager).actionResourceFlow,
            DetailUiEventHandler(this, 3)
        )
        collectLifecycleFlow(
            (adManager as AdmobManager).bannerResourceFlow,
            DetailUiEventHandler(this, 4)
        )
        // loadState has no replay, so the size from getImageResolution only arrives if this
        // collector is active at that moment.
        collectLifecycleFlow(fileDetailViewModel.loadState, DetailUiEventHandler(this, 5))

    }

    /**
     * Passes each named placement to AnalyticsTracker together with the ad manager and the
     * activity. The back placement name matches the one onBackPressed uses.
     */
    override fun onDataReady() {
        AnalyticsTracker.trackAnchoredView(
            adManager,
            requireActivity(),
            "anchored_view_detail_screenshot_inline"
        )
        AnalyticsTracker.trackAnchoredView(
            adManager,
            requireActivity(),
            "anchored_view_detail_bottom"
        )
        AnalyticsTracker.trackAnchoredComplete(
            adManager,
            requireActivity(),
            "anchored_screenshot_complete"
        )
        AnalyticsTracker.trackAction(adManager, requireActivity(), "action_back_in_view_detail")
        AnalyticsTracker.trackAction(
            adManager,
            requireActivity(),
            "action_back_in_screenshot_remover_complete"
        )
        AnalyticsTracker.trackAction(adManager, requireActivity(), "action_delete_in_detail")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached in onCreate with two empty callbacks, so neither of its outcomes triggers
        // anything here.
        dialogHelper.attach(this, appPreferences, {}, {})
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed and the player released before nulling, so a later onPause or
        // hideControls call does nothing.
        player?.removeListener(playerListener)
        player?.release()
        player = null
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Combined inset type mask
        val bars = insets.getInsets(655)
        // The toolbar takes the top inset and the root takes the sides and bottom. Returning
        // CONSUMED keeps child views from applying the same insets again.
        binding.toolbarLayout.updatePadding(top = bars.top)
        binding.root.updatePadding(
            left = bars.left,
            right = bars.right,
            bottom = bars.bottom
        )
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Builds a player for itemFile's file whatever its type, muted and set to start once ready,
     * and attaches it to the player view. Any exception here is caught in setupViews.
     */
    fun setupPlayer() {
        player = ExoPlayer.Builder(requireContext())
            .build()
            .apply {
                setMediaItems(listOf(MediaItem.fromUri(Uri.fromFile(File(itemFile.path)))))
                volume = 0f
                playWhenReady = true
                addListener(playerListener)
            }
        binding.videoPlayView.player = player

        // The controller hides 3 seconds after the last interaction. The mute icon matches the
        // zero volume set above.
        binding.videoPlayView.setControllerShowTimeoutMs(3000)
        controllerBinding.volumeIcon.apply { setImageResource(DrawableIds.ic_volume_mute) }
        // Non-video items show a zero duration through the same formatter.
        controllerBinding.durationText.text =
            getString(
                StringRes.duration_format,
                (itemFile as? VideoFile)?.duration?.formatDurationVideo() ?: 0L.formatDurationVideo(),
            )
    }

    /**
     * With an exit animator, this starts it and fades the background over animationDuration,
     * leaving DetailAnimatorListener to hide the container. Without one, it hides the container at
     * once. Playback pauses in both cases.
     */
    fun hideControls() {
        if (exitAnimator != null) {
            exitAnimator?.start()
            binding.expandedBackground.animate()
                .alpha(0f)
                .setDuration(animationDuration)
        } else {
            gone(binding.expandedContainer)
        }
        player?.pause()
    }

    companion object

    val animationDuration = 300L

}
