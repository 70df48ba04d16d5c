/*
 * Shows the details of one file: a Glide preview, name, path, size and date, plus fields that
 * depend on whether the file is a photo, a video or some other type. An ExoPlayer is built for the
 * file path on every page, muted and set to autoplay, and it reports back through PlayerListener.
 * Clicks and flow emissions go to helper objects, chosen by an integer selector. The pager and
 * playback view models belong to the parent fragment, so sibling pages share them. The player is
 * paused in onPause and released in onDestroyView.
 */
package app.gallery

import android.animation.AnimatorSet
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.media3.ui.PlayerView
import com.elnetra.base.BaseApp
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.OtherFile
import com.elnetra.featuremain.data.PhotoFile
import com.elnetra.featuremain.data.VideoFile
import com.elnetra.featuremain.databinding.FragmentFileDetailBinding
import app.binding.PlayerControllerBinding as PlayerControllerViewBinding
import com.elnetra.featuremain.ui.MainViewModel
import app.album.HiltFragmentBase
import delegate.ViewBindingProperty
import app.event.RecoveryHostViewModel
import activity.NavigationViewModel
import filesize.formatFileSize as toFileSizeText
import app.locale.languageCode
import app.playback.PlaybackViewModel
import app.playback.castEvent
import app.playback.castStateFlow
import app.touch.ScaleFeedback
import app.screen.ArgumentDelegate
import app.screen.ScreenType
import app.screen.collectEvent
import app.screen.collectFlow
import app.permission.StoragePermissionController
import app.text.toDisplayPath
import app.text.toDurationText
import ads.AdmobManager
import ui.lifecycle.gone
import ui.lifecycle.visible
import ui.lifecycle.setOnClick
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.MediaItem
import com.bumptech.glide.Glide
import java.io.File
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale

class FileDetailFragment : HiltFragmentBase(
        R.layout.fragment_file_detail, 1
    ) {

    /**
     * The file shown on this page; every binding step and setupPlayer read it from here.
     */
    var itemFile by ArgumentDelegate<ItemFile>()
    private val mainViewModel: MainViewModel by activityViewModels()
    val previewViewModel: PreviewViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so all pages under the same parent share one playback
     * instance.
     */
    val playbackViewModel: PlaybackViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Binds the controller layout against the fragment's root view; requireView throws if it runs
     * before the view exists or after it is destroyed.
     */
    val controllerBinding: PlayerControllerViewBinding by ViewBindingProperty(FragmentBindingFactory())

    override val binding: FragmentFileDetailBinding by ViewBindingProperty(DetailBindingFactory())

    val pagerViewModel: RecoveryHostViewModel by viewModels(ownerProducer = { requireParentFragment() })
    // Screen actions (the paywall) go to the activity, as from the album detail.
    override val viewModel: NavigationViewModel get() = fileViewModel

    private val playerListener
            by lazy { PlayerListener(this) }
    /**
     * Null until setupPlayer runs and again after onDestroyView, so later calls through ?. do
     * nothing.
     */
    var player: ExoPlayer? = null
    var firstLoad = true

    override val screen: ScreenType = ScreenType.ViewFileDetail
    var enterAnimatorSet: AnimatorSet? = null
    /**
     * Started by hideControls when set; when null the expanded container is simply hidden.
     */
    var exitAnimatorSet: AnimatorSet? = null
    /**
     * Length in milliseconds of the background fade in hideControls.
     */
    val animationDuration = 300L

    override fun setupViews() {
        (binding.ivCloseDetail.layoutParams as ViewGroup.MarginLayoutParams).topMargin = BaseApp.screenW2hTopHeight
        // If building the player throws, the pager is told the load failed and no click listeners
        // are attached to this page.
        try {
            setupPlayer()
        } catch (e: Exception) {
            pagerViewModel.onLoadFailed()
            return
        }
        binding.ivLeft.setOnClick { ViewerActionFunction(this, 0)() }
        binding.ivShare.setOnClick {
            ViewerActionFunction(this, 7)()
            }
        binding.ivDelete.setOnClick {
            ViewerActionFunction(this, 8)()
            }
        binding.ivCloseDetail.setOnClickListener {
            DetailClickListener(this, 0).onClick(it)
        }
        binding.ivPhoto.setOnClick {
            ViewerActionFunction(this, 9)()
            }
        controllerBinding.volumeIcon.setOnClickListener {
            DetailClickListener(this, 1).onClick(it)
           }
        controllerBinding.playPauseIcon.setOnClickListener {
            DetailClickListener(this, 2).onClick(it)
          }
        // Passes true only when the controller becomes VISIBLE; GONE and INVISIBLE both pass
        // false.
        binding.videoPlayView.setControllerVisibilityListener(
            PlayerView.ControllerVisibilityListener { visibility ->
                DetailFunction(this, 1)(visibility == View.VISIBLE)
            })

        // ScaleFeedback wraps the restore button, and its click forwards tvRestore itself as the
        // clicked view.
        ScaleFeedback.attach(binding.tvRestore).setClickListener {
            DetailClickListener(this, 3).onClick(binding.tvRestore)
            }
        binding.ivOtherFile.setOnClick {
            ViewerActionFunction(this, 1)()
            }
        binding.tvOpenOtherFile.setOnClick {
            ViewerActionFunction(this, 2)()
            }
    }

    // The base class runs onViewReady before the observers and setupViews.
    override fun onViewReady() {
        bindData()
        logScreenViews()
    }

    fun bindData() {
        Glide.with(this).load(itemFile.path)
            .centerCrop()
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .into(binding.ivPhoto)
        binding.tvRestore.visible()
        binding.tvName.text = itemFile.title
        binding.tvPath.text = itemFile.path.toDisplayPath()
        binding.tvSize.text = itemFile.size.toFileSizeText()
        // These language codes pick a locale built from the app's language; any other code falls
        // back to the device default. For example "ar" gives an Arabic locale, while "fr" uses
        // Locale.getDefault().
        val rtlLanguages = listOf("ar", "ur", "fa", "iw", "he")
        val locale = when (requireContext().languageCode()) {
            in rtlLanguages -> Locale.forLanguageTag(requireContext().languageCode())
            else -> Locale.getDefault()
        }
        // getBestDateTimePattern reorders the "MMM dd, yyyy" skeleton to suit the chosen locale
        // before SimpleDateFormat uses it.
        val dateFormat: Format = SimpleDateFormat(
            DateFormat.getBestDateTimePattern(locale, "MMM dd, yyyy"),
            locale
        )
        binding.tvDate.text = dateFormat.format(itemFile.dateAdded)

        // hidden files and folders (a path part starting with a dot)
        val pattern = Regex(".*(/\\.).*")
        if (itemFile.path.matches(pattern)) {
            binding.tvLabelPath.gone()
            binding.tvPath.gone()
        } else {
            binding.tvLabelPath.visible()
            binding.tvPath.visible()
        }
        // Each branch sets the visibility of the other-file layout and the video rows, because the
        // same layout serves every file type.
        when (itemFile) {
            is PhotoFile -> {
                binding.layoutImageOtherFile.gone()
                binding.ivVideoPlay.gone()
                binding.tvDuration.gone()
                binding.tvLabelDuration.gone()
                previewViewModel.previewStrippedImage(itemFile.path)
            }

            is VideoFile -> {
                binding.layoutImageOtherFile.gone()
                binding.ivVideoPlay.visible()
                binding.tvDuration.visible()
                binding.tvLabelDuration.visible()

                // Explicit casts are needed because itemFile is a delegated var, so Kotlin will
                // not smart-cast it after the is check.
                val height = (itemFile as VideoFile).height
                val width = (itemFile as VideoFile).width
                binding.tvDuration.text =
                    (itemFile as VideoFile).duration.toDurationText()
                // Both sides must be positive: 1920 and 1080 give "1920*1080", and a zero on
                // either side shows the unknown string.
                if (width > 0 && height > 0) {
                    binding.tvResolution.text = "${width}*${height}"
                } else {
                    binding.tvResolution.text = getString(R.string.all_unknown)
                }
            }

            else -> {
                binding.layoutImageOtherFile.visible()
                binding.ivVideoPlay.gone()
                binding.tvLabelResolution.gone()
                binding.tvDuration.gone()
                binding.tvLabelDuration.gone()
                // Only OtherFile gets an icon from its format; other subtypes keep the layout's
                // default image.
                when (itemFile) {
                    is OtherFile -> {
                        binding.ivOtherFile.setImageResource(
                            (itemFile as OtherFile).format.iconRes
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * These flows are collected only while the view is at least STARTED; the event collectors
     * route each emission to a DetailFunction selector.
     */
    override fun observeState() {
        super.observeState()
        collectFlow(fileViewModel.seventh, Lifecycle.State.STARTED) { DetailFunction(this, 0)(it) }
        collectFlow(previewViewModel.bitmapThumbnail, Lifecycle.State.STARTED) { }
        collectEvent(previewViewModel.showRewardedEvent) { }
        collectFlow(playbackViewModel.castStateFlow, Lifecycle.State.STARTED) { DetailFunction(this, 3)(it) }
        collectEvent(playbackViewModel.castEvent) { DetailFunction(this, 4)(it) }
        // adManager must be an AdmobManager here, or the cast throws.
        collectEvent((adManager as AdmobManager).bannerLoadedEvent) { DetailFunction(this, 6)(it) }
        collectEvent((adManager as AdmobManager).inlineLoadedEvent) { DetailFunction(this, 5)(it) }
        collectEvent(previewViewModel.showSplashEvent) { DetailFunction(this, 2)(it) }
    }

    /**
     * Requests the banner/native and interstitial placements ahead of time; onBackPressed later
     * uses "action_back_in_view_detail".
     */
    fun logScreenViews() {
        adManager.loadBannerNative(requireActivity(), "anchored_view_detail_inline")
        adManager.loadBannerNative(requireActivity(), "anchored_view_detail_bottom")
        adManager.loadInterstitial(requireActivity(), "action_back_in_view_detail")
        adManager.loadInterstitial(requireActivity(), "action_restore_file_in_detail")
        adManager.loadInterstitial(requireActivity(), "action_delete_in_detail")
        adManager.loadInterstitial(
            requireActivity(),
            "action_open_restored_files_in_restore_success_from_detail"
        )
    }


    override fun onBackPressed() {
        // While the expanded view is showing, back only closes it and pauses the player; otherwise
        // the back action goes through the interstitial placement.
        if (binding.expandedContainer.visibility == View.VISIBLE) {
            hideControls()
        } else {
            (adManager as AdmobManager).backEvent(
                requireActivity(),
                "action_back_in_view_detail"
            )
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Padding is taken from the system inset types selected by this mask.
        val systemInsets = insets.getInsets(655)
        val toolbar = binding.toolbarLayout
        // The toolbar takes the top inset and the root takes left, right and bottom. Returning
        // CONSUMED stops child views from receiving the insets.
        toolbar.setPadding(toolbar.paddingLeft, systemInsets.top, toolbar.paddingRight, toolbar.paddingBottom)
        val root = binding.root
        root.setPadding(systemInsets.left, root.paddingTop, systemInsets.right, systemInsets.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed before release so it receives no calls while the player shuts
        // down; clearing the field makes onPause a no-op afterwards.
        player?.removeListener(playerListener)
        player?.release()
        player = null
    }

    private fun setupPlayer() {
        player = ExoPlayer.Builder(
            requireContext(),
        ).build()
        player!!.setMediaItems(
            listOf(MediaItem.fromUri(Uri.fromFile(File(itemFile.path))))
        )
        // Starting at zero volume matches the mute icon set on the controller below.
        player!!.volume = 0f
        player!!.playWhenReady = true
        player!!.addListener(playerListener)
        binding.videoPlayView.player = player
        // The controller hides itself after 3000 ms without interaction.
        binding.videoPlayView.controllerShowTimeoutMs = 3000
        controllerBinding.volumeIcon.setImageResource(R.drawable.ic_volume_mute)
        controllerBinding.durationText.text =
            getString(R.string.duration_format, itemFile.duration.toDurationText())
    }

    fun goToPreviousPage() {
        // The current page is the second value of the scanState pair. Page 3 scans page 2 with
        // true, while page 1 or 0 ends up as scanPage(0, false).
        val currentPage = pagerViewModel.scanState.value.second
        val previousPage = currentPage - 1
        if (previousPage > 0) {
            pagerViewModel.scanPage(previousPage, true)
        } else {
            pagerViewModel.scanPage(
                0, false
            )
        }
    }

    fun hideControls() {
        // The elvis branch runs only when exitAnimatorSet is null, because let returns the
        // non-null animator from animate(). With an animator set, the background fades to alpha 0
        // over animationDuration.
        exitAnimatorSet?.let {
            it.start()
            binding.expandedBg.animate().alpha(0f)
                .setDuration(animationDuration)
        } ?: binding.expandedContainer.gone()
        // Playback is paused in both branches.
        player?.pause()
    }

    private val targetSize by lazy { Size(0, 0) }
    private val sharedElementHelper = StoragePermissionController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached in onCreate with the app preferences and two empty callbacks.
        sharedElementHelper.attach(
            this, appPreferences, {}, {})
    }

    companion object {
    }

    /**
     * Factory for ViewBindingProperty that binds the controller views from the root view.
     */
    private class FragmentBindingFactory : (Fragment) -> PlayerControllerViewBinding {
        override fun invoke(fragment: Fragment) = PlayerControllerViewBinding.bind(
            fragment.requireView()
        )
    }

    /**
     * Factory for ViewBindingProperty that binds the main detail layout from the root view.
     */
    private class DetailBindingFactory : (Fragment) -> FragmentFileDetailBinding {
        override fun invoke(fragment: Fragment) = FragmentFileDetailBinding.bind(
            fragment.requireView()
        )
    }

}
