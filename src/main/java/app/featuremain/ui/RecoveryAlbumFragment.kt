/*
 * Base screen for a recovery album list. It binds a RecyclerView of albums, starts or restarts a
 * file scan on a scan view model owned by the parent fragment, and sends each scan state to one of
 * the abstract hooks that subclasses implement. A scan runs only when storage permission is
 * granted. Otherwise the permission controller set up in onCreate is asked, using a screen type
 * picked from the file type. onStart reads the adapter, so it relies on setupViews having assigned
 * it first. Ad placements are triggered around scan start and data readiness, and ad events and
 * states are collected beside the scan state.
 */
package app.featuremain.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import ads.AdmobManager as DefaultAdManager
import app.ads.triggerAction
import app.ads.triggerAnchored
import app.album.HiltFragmentBase
import app.album.ScrollAnchorAction
import app.binding.FragmentRecoveryAlbumBinding
import app.screen.ArgumentDelegate as FragmentArgument
import app.screen.ScreenType
import app.common.collectFlow
import app.common.collectState
import app.common.collectWithState
import config.appConfig
import decoration.EdgeSpacingItemDecoration
import delegate.ViewBindingProperty as FragmentViewBindingDelegate
import app.duplicates.FileScanViewModel
import app.event.AppEvent
import app.event.RecoveryHostViewModel
import app.permission.StoragePermissionController
import app.permission.hasStoragePermission
import com.elnetra.featuremain.R
import util.ActivityUtils
import app.view.setSafeClickListener
import com.bumptech.glide.Glide
import ui.lifecycle.AutoClearedValue as v50
import com.elnetra.base.customviews.recyclerview.NpaLinearLayoutManager
import com.elnetra.featuremain.data.AlbumFile
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.data.OtherType
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType
import com.elnetra.featuremain.ui.FeatureMainViewModel
import com.elnetra.featuremain.ui.ScreenAction
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import scan.FilePathsEvent
import scan.ScanFooterEvent
import scan.ScanProgressWithCount
import scan.ScanResultEvent
import scan.ScanStatus
import com.bumptech.glide.load.engine.DiskCacheStrategy

abstract class RecoveryAlbumFragment : HiltFragmentBase(
    R.layout.fragment_recovery_album,
    17
) {
    /**
     * It must be initialised in onCreate before handleScanStart calls requestPermission on it.
     */
    private val navigator = StoragePermissionController()

    private val recoveryAlbumViewModel: FeatureMainViewModel by activityViewModels()

    /**
     * Owned by the parent fragment, so any fragment that requests it with the same parent gets
     * this instance, and its scan state outlives this fragment's view.
     */
    val recoveryViewModel: FileScanViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    final override val binding: FragmentRecoveryAlbumBinding by FragmentViewBindingDelegate(RecoveryAlbumBindingFactory())

    private val recoveryAlbumAdapterHolder = v50<RecoveryAlbumAdapter>(this)

    // Adapter is held by a view-lifecycle-bound holder and assigned in onBindView
    var recoveryAlbumAdapter: RecoveryAlbumAdapter
        get() = recoveryAlbumAdapterHolder.getValue(this, ::recoveryAlbumAdapter)
        set(value) {
            recoveryAlbumAdapterHolder.setValue(this, ::recoveryAlbumAdapter, value)
        }

    @JvmField
    var selectedPosition = 0

    /**
     * Added in onStart and removed in onStop, so each start/stop cycle registers it exactly once.
     */
    private val scrollListener = RecoveryScrollListener(this)

    private val adapterObserver = ListScrollObserver(this)

    /**
     * When true, back press only sends ConfirmExit and returns early, skipping the rate prompt and
     * the super call.
     */
    var exitRequested = false

    /**
     * Read once from the host view model on first access; later changes there are not seen by this
     * fragment.
     */
    val fileType: FileType by lazy {
        viewModel.fileType
    }

    /**
     * These flags come from fragment arguments and decide whether a scan is restarted in
     * onViewReady or started from onStart.
     */
    var isReopenFromPermissionSetting: Boolean by FragmentArgument()
    var isFromRestoredScreen: Boolean by FragmentArgument()
    var isScanAllFile: Boolean by FragmentArgument()

    final override val screen: ScreenType by lazy {
        RecoveryAlbumProvider(this, 6)() as ScreenType
    }

    /**
     * Scoped to the recovery host, so the file type it sets and the album picked here are seen by
     * the other screens of the flow.
     */
    final override val viewModel: RecoveryHostViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    val titleRes: Int by lazy {
        RecoveryAlbumProvider(this, 0)() as Int
    }
    private val subtitleRes: Int by lazy {
        RecoveryAlbumProvider(this, 1)() as Int
    }
    val emptyRes: Int by lazy {
        RecoveryAlbumProvider(this, 2)() as Int
    }

    abstract fun onScanStarted()

    abstract fun onEmptyState(state: ScanStatus.BeginScanning)

    abstract fun onScanningState(state: FilePathsEvent)

    abstract fun onScanResultState(state: ScanResultEvent)

    abstract fun onScanErrorState(state: ScanProgressWithCount)

    abstract fun onItemSelected(state: ScanStatus.None)

    abstract fun onItemDeselected(state: ScanStatus.Preparing)

    abstract fun onFooterState(state: ScanFooterEvent)

    /**
     * A scan is restarted here only when the user returns from permission settings and the
     * permission is now granted; otherwise nothing starts.
     */
    override fun onViewReady() {
        binding.toolbarLayout.tvTitle.setText(titleRes)
        binding.tvEmptyFile.setText(subtitleRes)
        if (isReopenFromPermissionSetting) {
            if (requireActivity().hasStoragePermission()) {
                recoveryViewModel.restartScan()
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The permission result is forwarded as an action to RecoveryAlbumAction with this
        // fragment.
        navigator.init(
            this,
            appPreferences,
            {},
        ) { action ->
            RecoveryAlbumAction(this, 1).invoke(action)
        }
    }

    final override fun onStart() {
        super.onStart()
        binding.rvAlbum.addOnScrollListener(scrollListener)
        // This reads the adapter held by the view-bound holder, so setupViews must already have
        // assigned it.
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
     * With permission, the hook runs and the scan restarts only if the current state is
     * FilePathsEvent; any other state is left as it is. Without permission, PhotoType maps to
     * RecoveryAlbumPhoto, VideoType maps to RecoveryAlbumVideo, and every other type, OtherType
     * included, maps to RecoveryAlbumOther.
     */
    fun handleScanStart() {
        if (requireActivity().hasStoragePermission()) {
            onScanStarted()
            val mainState = recoveryViewModel.scanState.value
            if (mainState is FilePathsEvent) {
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

    final override fun observeState() {
        super.observeState()
        collectWithState(
            this@RecoveryAlbumFragment,
            recoveryAlbumViewModel.screenState,
            Lifecycle.State.STARTED,
        ) { }
        // Each of the seven scan state types is routed to exactly one hook, using the hook names
        // as they stand.
        collectState(
            this@RecoveryAlbumFragment,
            recoveryViewModel.scanState,
        ) { state ->
            when (state) {
                is ScanStatus.BeginScanning -> onEmptyState(state)
                is FilePathsEvent -> onScanningState(state)
                is ScanResultEvent -> onScanResultState(state)
                is ScanProgressWithCount -> onScanErrorState(state)
                is ScanStatus.None -> onItemSelected(state)
                is ScanStatus.Preparing -> onItemDeselected(state)
                is ScanFooterEvent -> onFooterState(state)
            }
        }
        // Ad events and ad states go to separate RecoveryAlbumAction instances that are built with
        // different arguments.
        collectFlow(
            this@RecoveryAlbumFragment,
            (adManager as DefaultAdManager).adEvents,
        ) { RecoveryAlbumAction(this@RecoveryAlbumFragment, 6)(it) }
        collectFlow(
            this@RecoveryAlbumFragment,
            (adManager as DefaultAdManager).adStates,
        ) { RecoveryAlbumAction(this@RecoveryAlbumFragment, 7)(it) }
    }

    final override fun onBackPressed() {
        if (exitRequested) {
            mViewModel.onEvent(AppEvent.ConfirmExit)
            return
        }
        // The rate prompt is sent only when rateCount is positive and the scan state is Preparing.
        // Back handling then continues to super in either case.
        if (appPreferences.rateCount > 0) {
            val scanState = recoveryViewModel.scanState.value
            if (scanState is ScanStatus.Preparing) {
                recoveryAlbumViewModel.onAction(ScreenAction.RateApp(false))
            }
        }
        super.onBackPressed()
    }

    /**
     * A type-specific event is logged for PhotoType, VideoType and OtherType, with none for other
     * types. The generic scan_file event is always logged, then the hook runs before the view
     * model starts the scan with isScanAllFile.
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
            // requireView throws outside the view's lifetime, so the binding is only valid while
            // the view exists.
            val view = fragment.requireView()
            return FragmentRecoveryAlbumBinding.bind(view)
        }
    }

    override fun setupViews() {
        Glide.with(this).load(R.drawable.ic_scan_item_not_found)
            .diskCacheStrategy(DiskCacheStrategy.DATA).transition(DrawableTransitionOptions.withCrossFade()).into(binding.imgItemNotFound)
        // The host view model is told whether every file is scanned, so other screens in the flow
        // can read it.
        mViewModel.isScanAllFile = isScanAllFile
        setSafeClickListener(binding.toolbarLayout.ivLeft) {
            onBackPressed()
        }

        // The album-name-hidden flag from the app config is passed to the adapter.
        val albumFilters = configRepository.appConfig.isUsingAlbumNameHidden
        val albumAdapter = RecoveryAlbumAdapter(albumFilters, thumbnailLoader)
        // Stable ids are set before the adapter is attached, because RecyclerView.Adapter throws
        // if this changes while observers are registered.
        albumAdapter.setHasStableIds(true)
        albumAdapter.selectionListener = ScrollAnchorAction(-1, this)
        recoveryAlbumAdapter = albumAdapter
        with(binding.rvAlbum) {
            setHasFixedSize(true)
            adapter = recoveryAlbumAdapter
            layoutManager = NpaLinearLayoutManager(context)
            // The item decoration spaces items with the album_horizontal_spacing_item dimension.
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
        // The toolbar takes the top inset as content padding. The root takes the left, right and
        // bottom insets but keeps its own top padding, so the top inset is not applied twice.
        windowInsets.getInsets(655).also { insets ->
            binding.toolbarLayout.setContentPadding(
                0,
                insets.top,
                0,
                0
            )
            binding.root.setPadding(
                insets.left,
                binding.root.paddingTop,
                insets.right,
                insets.bottom,
            )
        }
        // Returning CONSUMED stops the insets from being sent further down to child views.
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * The anchored scan_complete placement is shown only when the scan state is FilePathsEvent or
     * ScanFooterEvent. The two action placements and the bottom anchor fire on every call.
     */
    final override fun onDataReady() {
        triggerAction(adManager, requireActivity(), "action_back_in_album_detail")
        triggerAnchored(adManager, requireActivity(), "anchored_recovery_album_detail_bottom")
        val scanState = recoveryViewModel.scanState.value
        if (scanState is FilePathsEvent || scanState is ScanFooterEvent) {
            triggerAnchored(adManager, requireActivity(), "anchored_scan_complete")
        }
        triggerAction(adManager, requireActivity(), "action_view_album")
    }
}
