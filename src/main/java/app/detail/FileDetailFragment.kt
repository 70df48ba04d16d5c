/*
 * Shows one file taken from the fragment arguments. onViewReady loads its image, fills in name,
 * path, size and a locale-aware date, then adjusts the views by file type. setupViews builds a
 * muted, auto-playing ExoPlayer for the file and wires the click handlers; onPause pauses that
 * player and onDestroyView releases it. observeState collects flows from this fragment's view
 * model, the parent fragment's scan view model and the action host, and hands each to a
 * DetailUiHandler with its own index. Back and delete go through the action host's showOrLoadAd,
 * with keys that onDataReady registers.
 */
package app.detail

import ads.AdmobManager
import android.animation.AnimatorSet
import android.annotation.SuppressLint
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
import androidx.media3.ui.PlayerView
import app.album.HiltFragmentBase
import com.bumptech.glide.Glide
import com.elnetra.base.BaseApp
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.OtherFile
import com.elnetra.featuremain.data.PhotoFile
import com.elnetra.featuremain.data.VideoFile
import app.binding.DetailPreviewBinding as FragmentRestoredFileDetailBinding
import app.binding.PlayerControllerBinding as PlayerControllerViewBinding
import com.elnetra.featuremain.ui.FeatureMainViewModel
import app.screen.ArgumentDelegate
import app.screen.ScreenType
import app.screen.collectFlow
import app.screen.collectEvent
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ui.lifecycle.gone
import com.elnetra.base.statusBarHeight
import ui.lifecycle.setOnClick
import ui.lifecycle.visible
import app.duplicates.FileScanViewModel
import app.util.FileMatcher
import app.locale.languageCode as getLanguage
import app.ui.hilt.RestoredHostViewModel as NavigationViewModelHolder
import app.permission.StoragePermissionController
import app.text.toDurationText as formatDuration
import app.text.toDisplayPath as getFileName
import delegate.ViewBindingProperty
import activity.NavigationViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Detail screen for one ItemFile. Photos, videos and other files each show a different set of
 * views, chosen in onViewReady.
 */
@SuppressLint("RestrictedApi", "SetTextI18n")
class FileDetailFragment : HiltFragmentBase(R.layout.fragment_screenshot_file_detail, 4) {

    companion object

    /**
     * Binds the player controller layout to the same fragment root view as binding, so it can only
     * be read while the view exists; setupPlayer and PlayerEventListener both use it.
     */
    val controllerBinding by ViewBindingProperty(FileDetailBindingFactory())
    /**
     * Read from the fragment arguments; its runtime type decides which views onViewReady shows.
     */
    val itemFile: ItemFile by ArgumentDelegate()
    override val screen = ScreenType.ViewFileDetail
    val animationDuration = 300L
    /**
     * While hideAnimator is null, hideControls hides the expanded container at once instead of
     * animating it.
     */
    var hideAnimator: AnimatorSet? = null
    var showAnimator: AnimatorSet? = null

    /**
     * Scoped to the parent fragment, so its deleteState is shared with that parent;
     * requireParentFragment throws if this fragment has no parent.
     */
    val fileViewModel: Lazy<FileScanViewModel> = viewModels(ownerProducer = { requireParentFragment() })
    val featureMainViewModel: Lazy<FeatureMainViewModel> = activityViewModels()
    val detailViewModel: ThumbnailViewModel by viewModels()
    /**
     * Scoped to the restored host that opened this screen, so its back and events reach that host.
     */
    val controlViewModel: Lazy<NavigationViewModelHolder> = viewModels(ownerProducer = { requireParentFragment() })
    override val binding by ViewBindingProperty(FileDetailViewBinder())

    /**
     * Null until setupPlayer assigns it and again after onDestroyView, so every use goes through a
     * safe call.
     */
    var player: ExoPlayer? = null
    var shouldAutoPlay = true
    /**
     * On first access, the value is computed by running DetailAction with index 0.
     */
    val pendingLazy = lazy(DetailAction(this, 0))
    private val prefsObserver = StoragePermissionController()

    override fun onViewReady() {
        // DiskCacheStrategy.ALL keeps both the source and the center-cropped result in Glide's
        // disk cache.
        Glide.with(this)
            .load(itemFile.path)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivPhoto)
        binding.tvName.text = itemFile.title
        binding.tvPath.text = itemFile.path.getFileName()
        binding.tvSize.text = FileMatcher.formatSize(itemFile.size)

        // Right-to-left languages use the app language's locale for the date
        val language =
            listOf("ar", "ur", "fa", "iw", "he").contains(requireContext().getLanguage())
        // For example, an app language of "fa" gives a Persian locale, while "en" falls through to
        // the device default locale.
        val currentLocale = if (language) {
            Locale.forLanguageTag(requireContext().getLanguage())
        } else Locale.getDefault()
        val datePattern =
            DateFormat.getBestDateTimePattern(currentLocale, "MMM dd, yyyy")
        val dateFormat = SimpleDateFormat(datePattern, currentLocale)
        binding.tvDate.text = dateFormat.format(itemFile.dateAdded)

        // Binding itemFile to file lets the branches below read VideoFile and OtherFile fields
        // after the smart cast; PhotoFile is checked first.
        when (val file = itemFile) {
            is PhotoFile -> {
                binding.layoutImageOtherFile.gone()
                binding.ivVideoPlay.gone()

                binding.tvLabelDuration.gone()
                binding.tvDuration.gone()

                // The resolution is read from the image bounds, without decoding the pixels.
                DetailUiHandler(this, 7)(imageSize(itemFile.path))
            }

            is VideoFile -> {
                binding.layoutImageOtherFile.gone()
                binding.ivVideoPlay.visible()
                binding.tvLabelDuration.visible()
                binding.tvDuration.visible()

                val width = file.width
                val height = file.height
                binding.tvDuration.text = file.duration.formatDuration()

                // Both sides must be positive. For example, 1920 and 1080 give "1920*1080", while
                // a zero or negative dimension shows the unknown string.
                if (width > 0 && height > 0) {
                    binding.tvResolution.text = "$width*$height"
                } else {
                    binding.tvResolution.text = getString(R.string.all_unknown)
                }
            }

            else -> {
                // Every other ItemFile type lands here: the generic-file layout is shown, and the
                // resolution label and duration views are hidden.
                binding.layoutImageOtherFile.visible()
                binding.ivVideoPlay.gone()

                binding.tvLabelResolution.gone()
                binding.tvDuration.gone()
                binding.tvLabelDuration.gone()

                // Only an OtherFile gets an icon for its type; any other type keeps the view's
                // current image.
                if (file is OtherFile) {
                    binding.ivOtherFile.setImageResource(file.type.getIconDefaultThumbnail())
                }
            }
        }
    }

    /**
     * Runs the hide animation if one is set and otherwise hides the container directly; either way
     * the player is paused.
     */
    fun hideControls() {
        val hideAnimSet = hideAnimator
        if (hideAnimSet == null) {
            binding.expandedContainer.gone()
        } else {
            hideAnimSet.start()
            // Fades the background to transparent over animationDuration, 300 ms; the view's
            // animator starts on its own.
            binding.expandedBg.animate()
                .alpha(0f)
                .setDuration(animationDuration)
        }
        player?.pause()
    }

    /**
     * Puts the close button below the status bar, then builds the player before attaching any
     * click listener.
     */
    override fun setupViews() {
        (binding.ivCloseDetail.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            BaseApp.statusBarHeight
        // Any exception from setupPlayer triggers the retry dialog on the parent-scoped view model
        // and returns, so none of the listeners below are attached.
        try {
            setupPlayer()
        } catch (e: Exception) {
            controlViewModel.value.triggerRetryConnectionDialog()
            return
        }
        binding.ivLeft.setOnClick { handleBack() }
        binding.tvShare.setOnClick { shareMedia() }
        // Delete is not done here. It goes through showOrLoadAd with the key
        // action_delete_in_detail, the same key onDataReady registers with trackClick.
        binding.layoutDelete.setOnClick {
            (actionHost as AdmobManager).showOrLoadAd(requireActivity(), "action_delete_in_detail")
        }
        // DetailClickListener takes index 0 for the close button, 1 for the volume button and 2
        // for play/pause.
        binding.ivCloseDetail.setOnClickListener(DetailClickListener(this, 0))
        binding.ivPhoto.setOnClick {
            DetailAction(this, 5)()
        }
        controllerBinding.btnVolumeControl.setOnClickListener(DetailClickListener(this, 1))
        controllerBinding.playPauseIcon.setOnClickListener(DetailClickListener(this, 2))
        binding.videoPlayView.setControllerVisibilityListener(
            PlayerView.ControllerVisibilityListener { }
        )
        // Both the icon and the label open the file by its path.
        binding.ivOtherFile.setOnClick { openOtherFile() }
        binding.tvOpenOtherFile.setOnClick { openOtherFile() }
    }

    private fun shareMedia() {
        requireContext().actionShare(itemFile.path)
    }

    private fun openOtherFile() {
        requireContext().openOtherFileIntent(itemFile.path)
    }

    /**
     * Runs for every file type. It builds a player with one media item from the file path, muted
     * and set to play once ready, and adds playerListener before handing the player to the view.
     */
    fun setupPlayer() {
        player = ExoPlayer.Builder(requireContext()).build().apply {
            setMediaItems(listOf(MediaItem.fromUri(Uri.fromFile(File(itemFile.path)))))
            volume = 0f
            playWhenReady = true
            addListener(playerListener)
        }
        binding.videoPlayView.player = player
        // The controller hides itself 3000 ms after it is shown.
        binding.videoPlayView.controllerShowTimeoutMs = 3000
        controllerBinding.btnVolumeControl.setImageResource(R.drawable.ic_volume_mute)
        controllerBinding.tvTotalDuration.text = getString(
            R.string.duration_format,
            itemFile.duration.formatDuration()
        )
    }

    /**
     * Lazy, so the same listener instance is added in setupPlayer and removed in onDestroyView.
     */
    private val playerListener by lazy { PlayerEventListener(this) }

    fun getScreenType(): ScreenType {
        return screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached in onCreate, before any view exists, with two empty callbacks.
        prefsObserver.attach(this, appPreferences, {}, {})
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed before release and the field is cleared, so later safe calls on
        // player do nothing.
        player?.removeListener(playerListener)
        player?.release()
        player = null
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun observeState() {
        super.observeState()
        // Flows are collected only while the lifecycle is at least STARTED; events from
        // collectEvent are handled as one-shot values.
        collectFlow(detailViewModel.stateOne, Lifecycle.State.STARTED, DetailUiHandler(this, 2))
        collectEvent(detailViewModel.stateThree, DetailUiHandler(this, 3))
        collectFlow(fileViewModel.value.deleteState, Lifecycle.State.STARTED, DetailUiHandler(this, 4))
        collectEvent((actionHost as AdmobManager).actionResourceFlow, DetailUiHandler(this, 5))
        collectEvent((actionHost as AdmobManager).bannerResourceFlow, DetailUiHandler(this, 6))
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Raw inset type mask covering the bars, the keyboard and the display cutout
        val scrollingInsets = insets.getInsets(655)
        // Only the toolbar takes the top inset; the root keeps its own top padding and takes the
        // left, right and bottom insets.
        binding.toolbarLayout.updatePadding(
            top = scrollingInsets.top
        )
        binding.root.setPadding(
            scrollingInsets.left,
            binding.root.paddingTop,
            scrollingInsets.right,
            scrollingInsets.bottom
        )
        // Returning CONSUMED keeps these insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onBackPressed() {
        // An open expanded view is closed first, so only a later back press reaches showOrLoadAd
        // with the back key.
        if (binding.expandedContainer.isVisible) {
            hideControls()
        } else {
            (actionHost as AdmobManager).showOrLoadAd(
                requireActivity(),
                "action_back_in_view_detail"
            )
        }
    }

    /**
     * The base class's viewModel reads controlViewModel, resolving it on each access.
     */
    override val viewModel: NavigationViewModel get() {
        return controlViewModel.value
    }

    /**
     * Registers two impression keys and two click keys; the click keys match those passed to
     * showOrLoadAd in onBackPressed and the delete handler.
     */
    override fun onDataReady() {
        actionHost.trackImpression(
            requireActivity(),
            "anchored_view_detail_screenshot_inline"
        )
        actionHost.trackImpression(
            requireActivity(),
            "anchored_view_detail_bottom"
        )
        actionHost.trackClick(
            requireActivity(),
            "action_back_in_view_detail"
        )
        actionHost.trackClick(
            requireActivity(),
            "action_delete_in_detail"
        )
    }

    class FileDetailViewBinder : (Fragment) -> FragmentRestoredFileDetailBinding {
        override fun invoke(fragment: Fragment): FragmentRestoredFileDetailBinding {
            // requireView throws when there is no view, so this binding works only while the
            // fragment's view exists.
            val rootView = fragment.requireView()
            return FragmentRestoredFileDetailBinding.bind(rootView)
        }
    }

    class FileDetailBindingFactory : (Fragment) -> PlayerControllerViewBinding {
        override fun invoke(fragment: Fragment): PlayerControllerViewBinding {
            val rootView = fragment.requireView()
            return PlayerControllerViewBinding.bind(rootView)
        }
    }
}
