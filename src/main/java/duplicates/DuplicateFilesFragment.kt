/*
 * Shows the duplicate photo groups found by the activity's scan in a grid, where headers span a
 * full row, and lets the user select files and delete them. Scan events from the activity-scoped
 * FileScanViewModel make this screen's DuplicateViewModel load groups. Its uiState then fills the
 * adapter. Each list or selection change recomputes the selection toggle kept in the
 * activity-scoped FeatureMainViewModel. The smart-selection switch rebuilds the groups. Clicks and
 * several states are handed to DuplicatesCallback and DuplicatesUiHandler, chosen by an integer
 * case.
 */
package duplicates

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.album.HiltFragmentBase
import app.album.RecoveryFileAlbumDetailAdapter
import app.binding.FragmentDuplicateBinding
import app.duplicates.FileScanViewModel
import app.res.R
import app.screen.ScreenType
import app.screen.actionHost
import app.screen.appExecutors
import activity.NavigationViewModel
import activity.navigateBack
import app.screen.collectSafely as collectFlow
import duplicates.collectFlowWhileStarted
import app.screen.collectFlowWithLifecycle
import app.touch.TouchFeedback
import ui.lifecycle.AutoClearedValue as v50
import com.elnetra.base.customviews.recyclerview.NpaGridLayoutManager
import com.elnetra.featuremain.data.AlbumHeader
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.ui.FeatureMainViewModel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import ui.AnalyticsTracker
import ui.lifecycle.gone
import ui.lifecycle.setOnClick
import util.ActivityUtils
import delegate.ViewBindingProperty

class DuplicateFilesFragment :
    HiltFragmentBase(R.layout.fragment_duplicate, 14) {
    /**
     * Scoped to this fragment, so its groups are dropped with the screen, while the two
     * activity-scoped view models below outlive it.
     */
    private val duplicateViewModel: DuplicateViewModel by viewModels()
    private val sharedViewModel: FileScanViewModel by activityViewModels()
    /**
     * Assigned only in setupViews; the span lookup, the collectors and updateButtonName all read
     * it, so setupViews must run before any of them.
     */
    private var recoveryAlbumDetailAdapter: RecoveryFileAlbumDetailAdapter by v50(this)
    override val binding: FragmentDuplicateBinding by ViewBindingProperty { fragment: Fragment ->
        FragmentDuplicateBinding.bind(fragment.requireView())
    }
    /**
     * Also serves as the screen's NavigationViewModel, and holds the selection toggle that
     * updateButtonName writes and observeState collects.
     */
    val selectionViewModel: FeatureMainViewModel by activityViewModels()

    override val viewModel: NavigationViewModel
        get() = selectionViewModel
    var lastRefreshTime = 0L
    /**
     * Written only by the smart-selection switch; when a scan completes it decides whether
     * fingerprints are reduced to their content hashes first.
     */
    var isSmartSelectionEnabled = false

    /** The screen's view model and list adapter, read by the home screen's task helpers. */
    @JvmName("requireDuplicateViewModel")
    fun getDuplicateViewModel(): DuplicateViewModel = duplicateViewModel

    fun getDuplicateAdapter(): RecoveryFileAlbumDetailAdapter = recoveryAlbumDetailAdapter

    /** The activity's scan view model, read by the screen's callbacks. */
    fun getScanViewModel(): FileScanViewModel = sharedViewModel

    /** Sets the toggle and the delete button from the selection in the list. */
    fun updateSelectionState() = updateButtonName()

    /**
     * The layout params are assigned back to the view so that the new end margin takes effect.
     */
    override fun onViewReady() {
        binding.toolbarLayout.ivRight.gone()
        val params = binding.toolbarLayout.tvRight.layoutParams as ViewGroup.MarginLayoutParams
        params.marginEnd = requireContext().resources.getDimension(R.dimen._16dp).roundToInt()
        binding.toolbarLayout.tvRight.layoutParams = params
    }
    override val screen: ScreenType = ScreenType.Duplicate

    /**
     * Keyboard, cutout and system-bar insets are merged; the toolbar takes the top one and the
     * root the other three, and returning CONSUMED keeps child views from applying them again.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.displayCutout()
                    or WindowInsetsCompat.Type.ime()
        )

        binding.toolbarLayout.setContentPadding(
            0,
            systemBarInsets.top,
            0,
            0
        )

        binding.root.updatePadding(
            bottom = systemBarInsets.bottom,
            left = systemBarInsets.left,
            right = systemBarInsets.right
        )
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Leaves immersive mode when the view goes away, so the activity does not stay immersive after
     * this screen.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (ActivityUtils.isImmersiveMode(requireActivity())) {
            ActivityUtils.exitImmersiveMode(requireActivity())
        }
    }

    override fun setupViews() {
        with(binding) {
            toolbarLayout.ivLeft.setOnClick {
                onBackPressed()
            }
            TouchFeedback.applyScaleEffect(toolbarLayout.tvRight).setClickListener {
                // The delete button: the delete ad first, then the selected files go (case 4).
                DuplicatesCallback(this@DuplicateFilesFragment, 1)()
            }
            // Scrolls the grid back to its first item.
            tvFilterItem.setOnClick {
                binding.rcvDuplicateImage.smoothScrollToPosition(0)
            }

            tvFilterSize.setOnClick {
                DuplicatesCallback(this@DuplicateFilesFragment, 4)()
            }
            // Set before the listener is attached, so this initial check does not run it.
            switchSmartPhoto.isChecked = true
            // Both branches run in the view's lifecycle scope and are cancelled with the view.
            // Unchecking rebuilds the groups from the scan's current fingerprints, and does
            // nothing while there are none.
            switchSmartPhoto.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        isSmartSelectionEnabled = true
                        duplicateViewModel.createDefaultImageDiff(true)
                        duplicateViewModel.loadDuplicateGroups(appExecutors)
                    }
                } else {
                    viewLifecycleOwner.lifecycleScope.launch {
                        isSmartSelectionEnabled = false
                        val originImages = sharedViewModel.photoFingerprintsFlow.value
                        if (originImages.isNotEmpty()) {
                            duplicateViewModel.checkImageDiffs(originImages)
                            duplicateViewModel.loadDuplicateGroups(appExecutors)
                        }

                    }

                }
            }
        }
        // For example, a 1080px screen with 3 columns and 12px spacing gives (1080 - 4 * 12) / 3 =
        // 344px per cell, using integer division.
        val spanCount = resources.getInteger(R.integer.photo_grid_columns)
        val spacing = resources.getDimensionPixelSize(R.dimen.item_spacing_horizontal)
        val adapter = RecoveryFileAlbumDetailAdapter(appExecutors)
        // Stable ids let RecyclerView keep item views whose ids match across list updates, so the
        // adapter's ids must stay fixed for each item.
        adapter.setHasStableIds(true)
        // Width of one grid cell after the spacing around all columns is taken off
        adapter.itemSize = (ActivityUtils.screenWidth(requireActivity()) - (spanCount + 1) * spacing) / spanCount
        // Clicks, single selections and group selections all recompute the toggle and the delete
        // button.
        adapter.onItemClick = { updateButtonName() }
        adapter.onItemSelected = { updateButtonName() }
        adapter.onGroupSelected = { updateButtonName() }
        recoveryAlbumDetailAdapter = adapter
        val recyclerView = binding.rcvDuplicateImage
        // The grid's own size does not depend on how many items it holds.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = recoveryAlbumDetailAdapter
        val manager = NpaGridLayoutManager(requireContext(), spanCount)
        // Headers take all columns and files take one. A position past the current list gives null
        // from getOrNull and counts as one cell.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (recoveryAlbumDetailAdapter.currentList.getOrNull(position) is AlbumHeader) spanCount else 1
        }
        recyclerView.layoutManager = manager
        recyclerView.itemAnimator = DefaultItemAnimator()
    }

    override fun observeState() {
        super.observeState()
        // Null values are skipped, so the handler only ever receives true or false.
        collectFlow(selectionViewModel.isFirstToggle) { first ->
            // The toggle is true while a file is selected: the delete button shows their size.
            if (first != null) DuplicatesUiHandler(this@DuplicateFilesFragment, 8)(first)
        }

        collectFlowWithLifecycle(sharedViewModel.videosStateFlow) {
            // The groups the scan found go to the list (the handler's FileListEvent case).
            DuplicatesUiHandler(this@DuplicateFilesFragment, 9)(it)
        }
        // The handler and the collector below both receive every uiState value.
        collectFlowWithLifecycle(duplicateViewModel.uiState, DuplicatesUiHandler(this, 0))
        // Only a delete made from here on counts; the flow replays the last one of any screen.
        collectFlowWithLifecycle(sharedViewModel.deleteState.drop(1), DuplicatesUiHandler(this, 1))
        // updateButtonName runs before submitList here, so it counts the adapter's list as it was
        // before this state. Both branches hand the adapter a new ArrayList rather than the
        // state's own list.
        collectFlowWithLifecycle(duplicateViewModel.uiState) {
            when (it) {
                is DuplicateViewState.Success -> {
                    updateButtonName()
                    Log.i("TAG", "observeViewModels Success: ${(it.list)}")
                    if (it.list.isEmpty()) {
                        val list = ArrayList<ItemFile>()
                        recoveryAlbumDetailAdapter.submitList(list)
                    } else {
                        val list = ArrayList<ItemFile>()
                        list.addAll(it.list)
                        recoveryAlbumDetailAdapter.submitList(list)
                    }


                }

                is DuplicateViewState.Loading -> {
                    updateButtonName()
                }

            }

        }
        // Collected only while the view is at least STARTED. A new scan clears the loaded groups.
        // On completion, with smart selection on, only fingerprints whose computeContentHash is
        // non-null are loaded, so 3 fingerprints with one null hash load 2. photoCompletedLiveData
        // is posted even when the scan found none.
        collectFlowWhileStarted(sharedViewModel.photoEvents, Lifecycle.State.STARTED) {
            when (it) {
                ScanEvent.FindingItemsStarted -> {
                    duplicateViewModel.clearLoadedDuplicateData()
                }
                ScanEvent.FindingItemsCompleted -> {
                    if (sharedViewModel.photoFingerprints.isNotEmpty()) {
                        if (isSmartSelectionEnabled) {
                            val list = ArrayList<ImageFingerprint>()
                            sharedViewModel.photoFingerprints.forEach {
                                it.computeContentHash()?.let { it1 -> list.add(it1) }
                            }
                            duplicateViewModel.loadDuplicateData(list, appExecutors)
                        } else {
                            duplicateViewModel.loadDuplicateData(sharedViewModel.photoFingerprints, appExecutors)
                        }
                    }
                    duplicateViewModel.photoCompletedLiveData.postValue(ScanEvent.FindingItemsCompleted)
                }
            }
        }

        collectFlow(actionHost().actionResourceFlow) {
            // The delete ad's result deletes the selected files, the back ad's leaves the screen.
            DuplicatesUiHandler(this@DuplicateFilesFragment, 2)(it)
        }

        // Binds each banner the host emits into the bottom layout under this screen's placement
        // name.
        collectFlow(actionHost().bannerResourceFlow) {
            bindBannerAd(binding.layoutBannerNative, it, "anchored_duplicate_bottom")

        }

    }

    /**
     * Header rows are left out, so only files count. For example, [header, a selected, b, header,
     * c selected] gives 2, which sets the toggle to true.
     */
    private fun updateButtonName() {
        val dataList2 = ArrayList<ItemFile>()

        recoveryAlbumDetailAdapter.currentList.forEach { item ->
            if (item !is AlbumHeader) dataList2.add(item)
        }
        val selection = if (dataList2.isEmpty()) 0 else dataList2.count { it.selected }
        if (selection == 0) selectionViewModel.setFirstToggle(false)
        else selectionViewModel.setFirstToggle(true)
        // The delete button's size follows every change of the selection.
        DuplicatesUiHandler(this, 8)(selection != 0)
    }

    /**
     * Only requests the back placement from the action host; this method does not leave the screen
     * itself.
     */
    override fun onBackPressed() {
        actionHost().showAdAtPlace(requireActivity(), "action_back_in_duplicate_files")
    }

    /**
     * Reports each ad placement and action this screen uses to AnalyticsTracker through the action
     * host.
     */
    override fun onDataReady() {
        AnalyticsTracker.trackAnchoredBottom(
            actionHost(), requireActivity(), "anchored_duplicate_bottom"
        )
        AnalyticsTracker.trackAnchoredView(
            actionHost(), requireActivity(), "anchored_view_detail_duplicate_inline"
        )
        AnalyticsTracker.trackAnchoredView(
            actionHost(), requireActivity(), "anchored_view_detail_bottom"
        )
        AnalyticsTracker.trackAnchoredView(
            actionHost(), requireActivity(), "anchored_duplicate_complete"
        )
        AnalyticsTracker.trackAction(actionHost(), requireActivity(), "action_back_in_duplicate_files")
        AnalyticsTracker.trackAction(
            actionHost(), requireActivity(), "action_back_in_duplicate_files_complete"
        )
        AnalyticsTracker.trackAction(actionHost(), requireActivity(), "action_delete")

    }
}
