/*
 * Shows one file's details and an ExoPlayer preview in an expandable overlay, through the
 * base-class hooks setupViews, onViewReady, observeState and onDataReady. setupViews fills in the
 * name, path, size and date, and picks which rows to show from the runtime type of itemFile.
 * onViewReady builds the player and wires each control to DetailLambda or DetailClickListener,
 * each with a fixed index. Events from FileDetailViewModel, the shared FileScanViewModel and the
 * ads manager go to DetailCallback, also by index. fadeInAnimator and fadeOutAnimator are shared
 * with FadeAnimatorListener, which sets them to null when they finish, and the player lives from
 * onViewReady until onDestroyView.
 */
package app.detail3

import app.album.HiltFragmentBase
import android.animation.AnimatorSet
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elnetra.base.BaseApp
import com.elnetra.base.statusBarHeight
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.OtherFile
import com.elnetra.featuremain.data.PhotoFile
import com.elnetra.featuremain.data.VideoFile
import com.elnetra.featuremain.ui.FeatureMainViewModel
import text.StringUtils
import app.res.R
import java.io.File
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import jl.PathUtils
import ui.lifecycle.gone
import ui.lifecycle.setOnClick
import ui.lifecycle.visible
import app.binding.DetailPreviewBinding
import app.binding.PlayerControllerBinding
import app.permission.StoragePermissionController
import app.duplicates.FileScanViewModel
import ads.AdmobManager as AdsManagerImpl
import t0.language
import ui.anchoredAds
import ui.preload
import delegate.ViewBindingProperty
import app.screen.ArgumentDelegate
import app.screen.ScreenType
import app.screen.launchCollect
import app.screen.observeEvent

class FileDetailFragment :
    HiltFragmentBase(R.layout.fragment_screenshot_file_detail, 13) {

    companion object

    /*----------------players start-----------------*/
    var fadeInAnimator: AnimatorSet? = null
    /**
     * Null means no fade-out is pending, and then hideControls hides the container at once.
     */
    var fadeOutAnimator: AnimatorSet? = null
    /**
     * Null before onViewReady, after setupPlayer throws and after onDestroyView, so every use goes
     * through a safe call.
     */
    var player: ExoPlayer? = null
    private val storagePermissionController = StoragePermissionController()
    /**
     * Bound to the same root view as binding, so the controller views must sit in the fragment's
     * own layout, and reading it while there is no view fails in requireView.
     */
    val controllerBinding: PlayerControllerBinding by ViewBindingProperty { fragment: Fragment ->
        PlayerControllerBinding.bind(fragment.requireView())
    }
    /**
     * Lazy, so the same instance is added in setupPlayer and removed in onDestroyView;
     * removeListener only matches that instance.
     */
    private val playerListener: Player.Listener by lazy { PlayerEventListener(this) }
    /**
     * Activity-scoped and so shared with the activity's other screens; its filesFlow is collected
     * in observeState.
     */
    private val playerViewModel: FileScanViewModel by activityViewModels()

    /*----------------players end-----------------*/

    val detailViewModel: FileDetailViewModel by viewModels()

    /**
     * Read from the fragment arguments; its runtime type decides the rows in setupViews and
     * whether PlayerEventListener shows a toast.
     */
    val itemFile: ItemFile by ArgumentDelegate()

    // Only the first open prepares the player and plays when ready
    var isFirstPlay = true

    // The player starts muted
    var isMuted = true

    /**
     * Activity-scoped; here it is used only to report a failed player setup through showLoadError.
     */
    override val viewModel: FeatureMainViewModel by activityViewModels()

    override val screen: ScreenType = ScreenType.AnalyticsFileDetail

    override val binding: FileDetailBinding by ViewBindingProperty { fragment: Fragment ->
        FileDetailBinding(DetailPreviewBinding.bind(fragment.requireView()))
    }

    /**
     * Milliseconds, used for the background fade in hideControls.
     */
    val animationDuration = 300L

    override fun setupViews() {
        with(binding) {
            // DiskCacheStrategy.ALL makes Glide cache both the source data and the center-cropped
            // result.
            Glide.with(this@FileDetailFragment)
                .load(itemFile.path)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivVideoPlay)
            tvName.text = itemFile.title
            tvPath.text = PathUtils.formatPath(itemFile.path)
            tvSize.text = StringUtils.formatSize(itemFile.size)

            // For these language codes the date uses the language returned by language(); any
            // other code uses the device default locale. For example, "fa" gives Locale "fa",
            // while "de" on an English device formats in English.
            val langs = listOf("ar", "ur", "fa", "iw", "he")
            val locale = if (requireContext().language() in langs) {
                Locale.forLanguageTag(requireContext().language())
            } else {
                Locale.getDefault()
            }
            // The skeleton only names fields, and getBestDateTimePattern puts them in the order
            // and separators the locale expects.
            val pattern = DateFormat.getBestDateTimePattern(locale, "MMM dd, yyyy")
            val formatter: Format = SimpleDateFormat(pattern, locale)
            // Format.format throws IllegalArgumentException if the value is neither a Date nor a
            // Number.
            tvDate.text = formatter.format(itemFile.date)

            // Binding itemFile to content lets the VideoFile branch read width, height and
            // videoDuration through a smart cast.
            when (val content = itemFile) {
                is PhotoFile -> {
                    layoutShare.gone
                    ivLeft.gone
                    tvDuration.gone
                    tvLabelDuration.gone
                    // Photo dimensions are decoded in the view model and arrive later through
                    // resolutionEvent, which observeAdsFlows handles.
                    detailViewModel.loadResolution(itemFile.path)
                }
                is VideoFile -> {
                    layoutShare.gone
                    ivLeft.visible
                    tvDuration.visible
                    tvLabelDuration.visible
                    val width = content.width
                    val height = content.height
                    tvDuration.text = PathUtils.formatDuration(content.videoDuration)
                    // Both sides must be positive, so for example 1920 by 0 shows the unknown
                    // label instead of "1920*0".
                    if (width > 0 && height > 0) {
                        tvResolution.text = "$width*$height"
                    } else {
                        tvResolution.text = getString(R.string.all_unknown)
                    }
                }
                else -> {
                    layoutShare.visible
                    ivLeft.gone
                    tvLabelResolution.gone
                    tvDuration.gone
                    tvLabelDuration.gone

                    val otherFile = itemFile as? OtherFile
                    otherFile?.let {
                        binding.ivOtherFile.setImageResource(it.type.icon)
                    }
                }
            }
        }
    }

    /**
     * If a fade-out set exists, it starts and the background fades to transparent alongside it,
     * and FadeAnimatorListener hides the container when the set ends. If there is none, the
     * container is hidden at once. Playback is paused in both cases.
     */
    fun hideControls() {
        val animator = fadeOutAnimator
        if (animator != null) {
            animator.start()
            binding.expandedBackground.animate().alpha(0f).duration = animationDuration
        } else {
            binding.expandedContainer.gone
        }
        player?.pause()
    }

    /**
     * Builds a player for the local file at itemFile.path. Volume 0 matches the muted start in
     * isMuted, and playWhenReady means playback starts as soon as the player is prepared.
     */
    fun setupPlayer() {
        player = ExoPlayer.Builder(requireContext()).build().apply {
            setMediaItems(listOf(MediaItem.fromUri(Uri.fromFile(File(itemFile.path)))))
            volume = 0f
            playWhenReady = true
            addListener(playerListener)
        }

        binding.playerView.apply {
            this.player = this@FileDetailFragment.player
            // The controller hides after 3000 ms without any touch.
            controllerShowTimeoutMs = 3000

            // Icons ban đầu
            controllerBinding.volumeIcon.setImageResource(R.drawable.ic_volume_mute)
            controllerBinding.durationText.text =
                getString(R.string.duration_format, PathUtils.formatDuration(itemFile.duration))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        storagePermissionController.attach(
            this@FileDetailFragment,
            appPreferences,
            { },
            { }
        )
    }

    /**
     * The listener is removed before release, and player is set to null so later safe calls skip
     * the released instance.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        player?.removeListener(playerListener)
        player?.release()
        player = null
    }

    /**
     * Pausing rather than releasing keeps the player and its position for when the fragment
     * resumes.
     */
    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    /**
     * Each stream goes to DetailCallback with its own index: expand 3, collapse 2, files 4, and in
     * observeAdsFlows ad state 6, ad event 5 and resolution 7.
     */
    override fun observeState() {
        super.observeState()
        with(detailViewModel) {
            launchCollect(expandEvent, Lifecycle.State.STARTED) {
                DetailCallback(this@FileDetailFragment, 3)(it)

            }

            observeEvent(collapseEvent) {
                DetailCallback(this@FileDetailFragment, 2)(it)

            }
        }
        launchCollect(playerViewModel.filesFlow, Lifecycle.State.STARTED) {
            DetailCallback(this, 4)(it)

        }

        observeAdsFlows()
    }

    /**
     * The `as` cast is needed to reach the flows and throws ClassCastException if adsManager is
     * some other type. resolutionEvent is observed here alongside the ad flows.
     */
    private fun observeAdsFlows() {
        observeEvent((adsManager as AdsManagerImpl).adStateFlow) {
            DetailCallback(this, 6)(it)
        }
        observeEvent((adsManager as AdsManagerImpl).adEventFlow) {
            DetailCallback(this, 5)(it)

        }
        observeEvent(detailViewModel.resolutionEvent) {
            DetailCallback(this, 7)(it)
        }
    }

    /**
     * Back first collapses an open overlay and stops there; only when the overlay is not visible
     * does it go to the back-action ad placement.
     */
    override fun onBackPressed() {
        if (binding.expandedContainer.visibility == View.VISIBLE) {
            hideControls()
            return
        }
        (adsManager as AdsManagerImpl).showOrLoadAd(
            activity = requireActivity(),
            placement = "action_back_in_view_detail"
        )
    }

    override fun onViewReady() {

        // Pushes the expanded card below the status bar.
        val params = binding.expandedCard.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = BaseApp.statusBarHeight
        // If building the player throws, the error is reported and onViewReady returns, so none of
        // the listeners below are attached.
        try {
            setupPlayer()
        } catch (e: Exception) {
            viewModel.showLoadError()
            return
        }

        // Each control dispatches by index: close is DetailLambda 0, delete 2, the inline banner
        // 1, the thumbnail 3, the other-file icon 4 and the open button 5.
        binding.ivCloseDetail.setOnClick {
            DetailLambda(this, 0)()

        }

        binding.tvDelete.setOnClick {
            DetailLambda(this, 2)()

        }

        binding.bannerNativeInline.setOnClick {
            DetailLambda(this, 1)()

        }

        // The card and the two controller icons use DetailClickListener: the card is 0, volume 1
        // and play/pause 2.
        binding.expandedCard.setOnClickListener {
            DetailClickListener(this, 0).onClick(it)

        }

        binding.ivVideoPlay.setOnClick {
            DetailLambda(this, 3)()

        }

        controllerBinding.volumeIcon.setOnClickListener {
            DetailClickListener(this, 1).onClick(it)

        }
        controllerBinding.playPauseIcon.setOnClickListener {
            DetailClickListener(this, 2).onClick(it)

        }

        // Each show or hide of the controller launches StateSetCoroutine in the view model's
        // scope.
        binding.playerView.setControllerVisibilityListener(
            PlayerView.ControllerVisibilityListener { visibility ->
                detailViewModel.viewModelScope.launch(block = StateSetCoroutine(detailViewModel, null, 0))

            }
        )

        binding.ivOtherFile.setOnClick {
            DetailLambda(this, 4)()

        }
        binding.tvOpenOtherFile.setOnClick {
            DetailLambda(this, 5)()

        }
    }

    /**
     * Combining the types takes the largest inset on each side; for example, a 24 px status bar
     * and a 32 px cutout give a top of 32. The toolbar takes the top, and the root takes left,
     * right and bottom, which includes the keyboard height while the IME is open. Returning
     * CONSUMED keeps the insets from reaching child views.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.displayCutout()
                    or WindowInsetsCompat.Type.navigationBars()
                    or WindowInsetsCompat.Type.ime()
        )
        binding.toolbarLayout.updatePadding(top = systemBars.top)

        binding.root.updatePadding(
            left = systemBars.left,
            right = systemBars.right,
            bottom = systemBars.bottom
        )
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Shows two anchored placements and preloads three action placements, one of which is the back
     * placement that onBackPressed uses.
     */
    override fun onDataReady() {
        adsManager.anchoredAds(
            activity = requireActivity(),
            placement = "anchored_view_detail_inline"
        )
        adsManager.anchoredAds(
            activity = requireActivity(),
            placement = "anchored_view_detail_bottom"
        )
        adsManager.preload(
            activity = requireActivity(),
            placement = "action_back_in_view_detail"
        )
        adsManager.preload(
            activity = requireActivity(),
            placement = "action_back_in_screenshot_remover_complete"
        )
        adsManager.preload(
            activity = requireActivity(),
            placement = "action_delete_in_detail"
        )
    }
}
