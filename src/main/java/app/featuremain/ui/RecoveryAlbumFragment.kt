package app.featuremain.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.ads.DefaultAdManager
import app.ads.triggerAction
import app.ads.triggerAnchored
import app.album.HiltFragmentBase
import app.binding.FragmentRecoveryAlbumBinding
import app.common.FragmentArgument
import app.screen.ScreenType
import app.common.collectFlow
import app.common.collectState
import app.common.collectWithState
import app.config.DefaultConfigRepository
import decoration.EdgeSpacingItemDecoration
import app.delegate.FragmentViewBindingDelegate
import app.duplicates.FileScanViewModel
import app.event.AppEvent
import app.event.RecoveryHostViewModel
import app.permission.StoragePermissionController
import app.permission.hasStoragePermission
import app.res.R
import app.util.ActivityUtils
import app.view.setSafeClickListener
import com.bumptech.glide.Glide
import com.google.android.gms.internal.ads.v50
import com.elnetra.base.customviews.recyclerview.NpaLinearLayoutManager
import com.elnetra.featuremain.data.AlbumFile
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.data.OtherType
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType
import com.elnetra.featuremain.ui.FeatureMainViewModel
import com.elnetra.featuremain.ui.ScreenAction
import f7.d_2
import scan.BeginScanning
import scan.Preparing
import scan.ScanFooter
import scan.ScanStatus
import scan.Scanning
import w6.m_2

abstract class RecoveryAlbumFragment : HiltFragmentBase<FragmentRecoveryAlbumBinding, RecoveryHostViewModel>(
    R.layout.fragment_recovery_album,
    17
) {
    private val navigator = StoragePermissionController()

    private val recoveryAlbumViewModel: FeatureMainViewModel by activityViewModels()

    /**
     * Scoped to the parent fragment so sibling fragments under the same parent share one scan
     * state.
     */
    val recoveryViewModel: FileScanViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    final override val binding: FragmentRecoveryAlbumBinding by FragmentViewBindingDelegate(RecoveryAlbumBindingFactory())

    private val recoveryAlbumAdapterHolder = v50(this)

    // Adapter is held by a view-lifecycle-bound holder and assigned in onBindView
    var recoveryAlbumAdapter: RecoveryAlbumAdapter
        get() = recoveryAlbumAdapterHolder.F(this, ::recoveryAlbumAdapter) as RecoveryAlbumAdapter
        set(value) {
            recoveryAlbumAdapterHolder.I(this, ::recoveryAlbumAdapter, value)
        }

    var scrollOffset = 0

    private val scrollListener = RecoveryScrollListener(this)

    private val adapterObserver = AdapterObserver(this)

    var exitRequested = false

    val fileType: FileType by lazy {
        RecoveryAlbumProvider.findFileType(this)
    }

    private val isReopenFromPermissionSetting: Boolean by FragmentArgument()
    private val isFromRestoredScreen: Boolean by FragmentArgument()
    val isScanAllFile: Boolean by FragmentArgument()

    final override val recoveryType: ScreenType by lazy {
        RecoveryAlbumProvider.findRecoveryType(this)
    }

    /**
     * Scoped to the activity, so exit and scan-all flags set here are seen by other screens of the
     * same activity.
     */
    final override val mViewModel: RecoveryHostViewModel by viewModels(
        ownerProducer = { requireActivity() },
    )

    private val titleRes: Int by lazy {
        RecoveryAlbumProvider.findTitleResource(this)
    }
    private val subtitleRes: Int by lazy {
        RecoveryAlbumProvider.findSubtitleResource(this)
    }
    private val emptyRes: Int by lazy {
        RecoveryAlbumProvider.findEmptyResource(this)
    }

    abstract fun onScanStarted()

    abstract fun onEmptyState(state: ScanStatus.None)

    abstract fun onScanningState(state: Preparing)

    abstract fun onScanResultState(state: BeginScanning)

    abstract fun onScanErrorState(state: Scanning)

    abstract fun onItemSelected(state: ScanStatus.Scanned)

    abstract fun onItemDeselected(state: ScanStatus.Error)

    abstract fun onFooterState(state: ScanFooter)

    override fun onViewStateReady() {
        binding.toolbarLayout.tvTitle.setText(titleRes)
        binding.tvEmptyFile.setText(subtitleRes)
        // Only rescans when returning from the permission settings screen and the permission was
        // actually granted there; otherwise the screen keeps its current state.
        if (isReopenFromPermissionSetting) {
            if (requireActivity().hasStoragePermission()) {
                recoveryViewModel.restartScan()
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigator.init(
            this,
            appPreferences,
            {},
        ) { action ->
            recoveryAlbumViewModel.onAction(action)
        }
    }

    final override fun onStart() {
        super.onStart()
        // Scroll listener pairing mirrors the observer: added here, removed in onStop, so repeated
        // starts do not stack listeners.
        binding.rvAlbum.addOnScrollListener(scrollListener)
        // The observer is added in onStart and removed in onStop so it is never registered twice
        // across start/stop cycles; the adapter must already be assigned by onBindView or the
        // holder getter fails.
        recoveryAlbumAdapter.registerAdapterDataObserver(adapterObserver)
        if (isFromRestoredScreen) {
            handleScanStart()
        }
    }

    final override fun onStop() {
        super.onStop()
        binding.rvAlbum.removeOnScrollListener(scrollListener)
        recoveryAlbumAdapter.unregisterAdapterDataObserver(adapterObserver)
    }

    /**
     * Without storage permission no scan starts; the file type picks which permission screen to
     * request, with anything other than photo or video treated as other.
     */
    fun handleScanStart() {
        if (requireActivity().hasStoragePermission()) {
            onScanStarted()
            val mainState = recoveryViewModel.scanState.value
            // A finished scan is restarted rather than reused, so returning to this screen always
            // rescans.
            if (mainState is ScanStatus.Scanned) {
                recoveryViewModel.restartScan()
            }
        } else {
            val scanType = when (fileType) {
                PhotoType -> {
                    ScreenType.RecoveryAlbumPhoto
                }

                VideoType -> {
                    ScreenType.RecoveryAlbumVideo
                }

                else -> {
                    ScreenType.RecoveryAlbumOther
                }
            }
            navigator.requestPermission(scanType)
        }
    }

    final override fun observeData() {
        super.observeData()
        collectWithState(
            this@RecoveryAlbumFragment,
            recoveryAlbumViewModel.screenState,
            Lifecycle.State.STARTED,
        ) { }
        // Each scan status is forwarded to exactly one abstract hook; subclasses decide how each
        // state is rendered.
        collectState(
            this@RecoveryAlbumFragment,
            recoveryViewModel.scanState,
        ) { state ->
            when (state) {
                is ScanStatus.None -> onEmptyState(state)
                is Preparing -> onScanningState(state)
                is BeginScanning -> onScanResultState(state)
                is Scanning -> onScanErrorState(state)
                is ScanStatus.Scanned -> onItemSelected(state)
                is ScanStatus.Error -> onItemDeselected(state)
                is ScanFooter -> onFooterState(state)
            }
        }
        collectFlow(
            this@RecoveryAlbumFragment,
            (adManager as DefaultAdManager).adEvents,
        ) { }
        collectFlow(
            this@RecoveryAlbumFragment,
            (adManager as DefaultAdManager).adStates,
        ) { }
    }

    /**
     * A pending exit request bypasses normal back handling entirely and asks the host to exit.
     */
    final override fun onBackPressed() {
        if (exitRequested) {
            mViewModel.onEvent(AppEvent.Exit)
            return
        }
        // The rate prompt is only offered after at least one prior use and while the scan is still
        // preparing.
        if (appPreferences.rateCount > 0) {
            val scanState = recoveryViewModel.scanState.value
            if (scanState is Preparing) {
                recoveryAlbumViewModel.onAction(ScreenAction.RateApp(false))
            }
        }
        super.onBackPressed()
    }

    /**
     * Per-type event is logged first, then the generic scan event, so both fire for every scan
     * start.
     */
    fun startScan() {
        when (fileType) {
            PhotoType -> {
                ActivityUtils.logEvent(analytics, "scan_photo")
            }

            VideoType -> {
                ActivityUtils.logEvent(analytics, "scan_video")
            }

            OtherType -> {
                ActivityUtils.logEvent(analytics, "scan_other")
            }

            else -> {}
        }
        ActivityUtils.logEvent(analytics, "scan_file")
        onScanStarted()
        recoveryViewModel.startScan(fileType, isScanAllFile)
        triggerAction(adManager, requireActivity(), "action_accept_exit_in_recovery_list")
    }

    class RecoveryAlbumBindingFactory : (Fragment) -> FragmentRecoveryAlbumBinding {
        override fun invoke(fragment: Fragment): FragmentRecoveryAlbumBinding {
            val view = fragment.requireView()
            return FragmentRecoveryAlbumBinding.bind(view)
        }
    }

    override fun onBindView() {
        Glide.b(context).d(this).l(R.drawable.ic_scan_item_not_found).s().g()
            .e(m_2.c).J(d_2.b()).G(binding.imgItemNotFound)
        mViewModel.isScanAllFile = isScanAllFile
        setSafeClickListener(binding.toolbarLayout.ivLeft) {
            onBackPressed()
        }

        val albumFilters = (configRepository as DefaultConfigRepository).getConfig().albumFilterEnabled
        val albumAdapter = RecoveryAlbumAdapter(albumFilters, thumbnailLoader)
        // Stable ids require the adapter to return a consistent id per item, otherwise item
        // animations and recycling can misbehave.
        albumAdapter.setHasStableIds(true)
        albumAdapter.onItemClickListener = { data, position ->
            onRecyclerItemClick(data, position)
        }
        // Assigned before the RecyclerView reads it, since the getter goes through the
        // view-lifecycle holder.
        recoveryAlbumAdapter = albumAdapter
        with(binding.rvAlbum) {
            setHasFixedSize(true)
            adapter = recoveryAlbumAdapter
            layoutManager = NpaLinearLayoutManager()
            val edgeSpacing =
                resources.getDimensionPixelSize(R.dimen.album_horizontal_spacing_item)
            addItemDecoration(
                EdgeSpacingItemDecoration(0, edgeSpacing)
            )
        }
    }

    private fun onRecyclerItemClick(data: Any, position: Int) {
        when (data) {
            is AlbumFile -> {

            }
        }
    }

    final override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Top inset pads only the toolbar content; the root keeps its own top padding and takes
        // the side and bottom insets.
        windowInsets.getInsets(655).also { insets ->
            binding.toolbarLayout.setContentPadding(
                0,
                insets.top,
                0,
                0
            )
            binding.root.setPaddingRelative(
                insets.left,
                binding.root.paddingTop,
                insets.right,
                insets.bottom,
            )
        }
        // Returning CONSUMED stops child views from applying the same insets again.
        return WindowInsetsCompat.CONSUMED
    }

    final override fun trackAlbumEvents() {
        triggerAction(adManager, requireActivity(), "action_back_in_album_detail")
        triggerAnchored(adManager, requireActivity(), "anchored_recovery_album_detail_bottom")
        val scanState = recoveryViewModel.scanState.value
        // The completion placement is shown only once the scan has ended, whether it succeeded or
        // failed.
        if (scanState is ScanStatus.Scanned || scanState is ScanStatus.Error) {
            triggerAnchored(adManager, requireActivity(), "anchored_scan_complete")
        }
        triggerAction(adManager, requireActivity(), "action_view_album")
    }
}
