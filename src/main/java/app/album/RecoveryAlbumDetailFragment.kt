package app.album

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.adanchors.registerAction
import app.adanchors.registerBanner
import app.adanchors.registerNative
import ads.AdmobManager
import app.binding.FragmentRecoveryAlbumDetailBinding
import app.display.getScreenWidth
import app.event.RecoveryHostViewModel
import app.duplicates.FileScanViewModel
import app.res.DimenRes
import app.res.LayoutRes
import app.res.StringRes
import app.screen.ArgumentDelegate
import app.screen.ScreenType
import app.screen.collectFlow
import app.screen.collectFlowStarted
import app.screen.onEachLatest
import app.touch.TouchFeedback
import ui.lifecycle.gone
import ui.lifecycle.setOnClick
import ui.lifecycle.visible
import delegate.ViewBindingProperty
import ui.lifecycle.AutoClearedValue as v50
import com.elnetra.base.customviews.recyclerview.NpaGridLayoutManager
import com.elnetra.base.customviews.recyclerview.NpaLinearLayoutManager
import com.elnetra.featuremain.data.AlbumHeader
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType
import com.elnetra.featuremain.ui.FeatureMainViewModel
import kotlin.math.roundToInt
import activity.NavigationViewModel
import app.duplicates.searchFiles

/**
 * Shows the files of one recovery album. Photos and videos are laid out in a grid, and other file
 * types in a list. The screen supports selection, filtering, sorting and the hide-thumbnail
 * switch.
 */
class RecoveryAlbumDetailFragment :
    HiltFragmentBase(LayoutRes.fragment_recovery_album_detail, 0) {
    override val binding: FragmentRecoveryAlbumDetailBinding by ViewBindingProperty { fragment: Fragment ->
        FragmentRecoveryAlbumDetailBinding.bind(fragment.requireView())
    }
    private val mainViewModel: FeatureMainViewModel by activityViewModels()
    /**
     * Exposes the activity-scoped main view model as the base class's viewModel. Both names refer
     * to the same instance, which other fragments of the activity share.
     */
    override val viewModel: NavigationViewModel
        get() = mainViewModel
    private val restoreViewModel: FileScanViewModel by viewModels(ownerProducer = AlbumDetailAction(this, 0))
    val albumDetailViewModel: FileListViewModel by viewModels(ownerProducer = ViewModelOwnerSource(this, 3))
    /**
     * Assigned in setupViews. The adapter getter, the onStart/onStop observer calls and the span
     * lookups all read it afterwards.
     */
    private var recoveryAlbumDetailAdapter: RecoveryFileAlbumDetailAdapter by v50(this)

    /**
     * Shown as the toolbar title in onViewReady.
     */
    var albumName: String by ArgumentDelegate()
    private val adapterDataObserver = AlbumDetailDataObserver(this)
    val mediaViewModel: RecoveryHostViewModel by viewModels(ownerProducer = AlbumDetailAction(this, 3))
    override val screen: ScreenType by lazy(AlbumDetailAction(this, 9))
    val fileType: FileType by lazy(AlbumDetailAction(this, 10))
    private val spanCount: Int by lazy(AlbumDetailAction(this, 11))
    var isSelectionMode: Boolean = false
    var isDataLoaded: Boolean = false
    var isEmptyStateShown: Boolean = false
    /**
     * Wraps the already-created main view model, so reading value never builds a new one.
     */
    val recoveryViewModel: Lazy<FeatureMainViewModel>
        get() = lazyOf(mainViewModel)
    val adapter: RecoveryFileAlbumDetailAdapter
        get() = recoveryAlbumDetailAdapter

    override fun observeState() {
        // The base class collectors are set up first, and this screen's view model, restore and ad
        // flows are added after them.
        super.observeState()
        collectFlowStarted(mainViewModel.seventh, Lifecycle.State.STARTED, AlbumDetailCallback(this, 8))
        collectFlow(mediaViewModel.scanState, AlbumDetailCallback(this, 9))
        collectFlow(restoreViewModel.progressStateFlow, AlbumDetailCallback(this, 10))
        collectFlow(albumDetailViewModel.uiState, AlbumDetailCallback(this, 11))
        onEachLatest(restoreViewModel.audioEvents, AlbumDetailCallback(this, 12))
        collectFlowStarted(restoreViewModel.photoEvents, Lifecycle.State.STARTED, AlbumDetailCallback(this, 0))
        // The cast throws ClassCastException if adManager is any type other than AdmobManager.
        onEachLatest((adManager as AdmobManager).adEvents, AlbumDetailCallback(this, 1))
        onEachLatest((adManager as AdmobManager).adStateFlow, AlbumDetailCallback(this, 2))
    }

    override fun onViewReady() {
        binding.toolbarLayout.tvTitle.text = albumName
        // The filter and sort row is always shown, and the right-side toolbar icon always hidden.
        // The type-specific controls are chosen below.
        binding.layoutFilterSortItem.visible()
        binding.toolbarLayout.ivRight.gone()
        // Rounds the float dimension to whole pixels, because margins take an int. For example,
        // 16dp at density 2.75 gives 44.0, which stays 44.
        binding.toolbarLayout.tvRight.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.marginEnd = requireContext().resources.getDimension(DimenRes._16dp).roundToInt()
        }
        // Only the label starts at the date sort. Changing the sort goes through the click action
        // bound to tvSortItem in setupViews.
        binding.tvSortItem.text = getString(StringRes.all_sort_by_date)
        // Photo albums show the hide-thumbnail switch and the size filter. Video albums show the
        // duration filter and hide the switch. Any other file type shows the switch only when
        // useRestoreDirectly is true, and then without its description text. Such types get
        // neither filter.
        when (fileType) {
            PhotoType -> {
                binding.layoutHideThumbnail.visible()
                binding.tvFilterDuration.gone()
                binding.tvFilterSize.visible()
            }

            VideoType -> {
                binding.layoutHideThumbnail.gone()
                binding.tvFilterDuration.visible()
                binding.tvFilterSize.gone()
            }

            else -> {
                if (mediaViewModel.useRestoreDirectly) {
                    binding.layoutHideThumbnail.visible()
                    binding.tvHideThumbnailsDes.gone()
                } else {
                    binding.layoutHideThumbnail.gone()
                }
                binding.tvFilterDuration.gone()
                binding.tvFilterSize.gone()
            }
        }
    }

    override fun onBackPressed() {
        (adManager as AdmobManager).showAction(requireActivity(), "action_back_in_album_detail")
    }

    override fun setupViews() {
        binding.toolbarLayout.ivLeft.setOnClick(AlbumDetailAction(this, 1))
        TouchFeedback.attach(binding.toolbarLayout.tvRight)
            .setClickListener(ClickHandler(this, 0))

        // The horizontal gap between items, read as whole pixels so it can be used in integer
        // width math.
        val dp16 = resources.getDimensionPixelSize(DimenRes.item_spacing_horizontal)

        // Stable ids let the item animator match rows across list updates.
        recoveryAlbumDetailAdapter = RecoveryFileAlbumDetailAdapter(appExecutors).apply {
            setHasStableIds(true)
            // Each item's width is the screen width minus the spacing before, between and after
            // the spanCount columns, divided by spanCount. For example, 1080 px with 3 columns and
            // 48 px spacing gives (1080 - 4 * 48) / 3 = 296. Integer division drops any remainder.
            itemWidth = (requireActivity().getScreenWidth() - (spanCount + 1) * dp16) / spanCount
            bubbleDate = AlbumDetailCallback(this@RecoveryAlbumDetailFragment, 3)
            onSelectionChanged = AlbumDetailCallback(this@RecoveryAlbumDetailFragment, 4)
            onItemClick = FileItemAction(0, this@RecoveryAlbumDetailFragment)
        }
        binding.rvFile.apply {
            setHasFixedSize(true)
            adapter = recoveryAlbumDetailAdapter
            if (fileType == PhotoType) {
                // The photo grid picks span by view type. Type 0 takes one cell. Every other type
                // fills the whole row.
                NpaGridLayoutManager(requireContext(), spanCount).apply {
                    spanSizeLookup =
                        object :
                            GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                // This lookup reads recoveryAlbumDetailAdapter on every layout
                                // pass, so the adapter must be assigned before layout runs.
                                return if (recoveryAlbumDetailAdapter.getItemViewType(position) == 0) {
                                    1
                                } else {
                                    spanCount
                                }
                            }
                        }
                    // Inside apply, this is the grid manager, not the RecyclerView, so the manager
                    // is attached here.
                    layoutManager = this
                }

            } else if (fileType == VideoType) {
                // The video grid picks span by item class instead of view type. An AlbumHeader
                // fills the row, and every other item takes one cell.
                NpaGridLayoutManager(requireContext(), spanCount).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // getOrNull returns null for a position outside the current list, and
                            // that case falls to the one-cell branch instead of throwing.
                            val item = recoveryAlbumDetailAdapter.currentList.getOrNull(position)
                            return when (item) {
                                is AlbumHeader -> spanCount
                                is ItemFile -> 1
                                else -> 1
                            }
                        }
                    }
                }.also { layoutManager = it }
            } else {
                // Types other than photo and video get a single-column list.
                layoutManager = NpaLinearLayoutManager(requireContext())
            }
            // A fresh DefaultItemAnimator animates row insertions, removals and moves between list
            // updates.
            itemAnimator = DefaultItemAnimator()
        }
        binding.tvSelectAll.setOnClickListener(ClickHandler(this, 1))
        binding.tvFilterItem.setOnClick(AlbumDetailAction(this, 4))
        binding.tvFilterSize.setOnClick(AlbumDetailAction(this, 5))
        binding.tvFilterDuration.setOnClick(AlbumDetailAction(this, 6))
        binding.tvSortItem.setOnClick(AlbumDetailAction(this, 7))
        binding.imgDelete.setOnClick(AlbumDetailAction(this, 2))
        // The hide-thumbnail switch reports its checked state to the handler created with this
        // fragment.
        binding.switchHideThumbnail.setOnCheckedChangeListener(CheckedChangeHandler(0, this))
    }

    override fun onStart() {
        super.onStart()
        // Each onStart registration is matched by one unregistration in onStop. This keeps the
        // observer attached only while the fragment is started. Registering the same observer
        // twice would make RecyclerView throw IllegalStateException.
        recoveryAlbumDetailAdapter.registerAdapterDataObserver(adapterDataObserver)
    }

    override fun onStop() {
        super.onStop()
        recoveryAlbumDetailAdapter.unregisterAdapterDataObserver(adapterDataObserver)
    }

    /**
     * Decides whether the select-all control shows as selected for the given items.
     */
    fun updateSelectAllState(data: List<ItemFile>) {
        // An empty list needs its own branch. Without it, find would return null and the control
        // would show all items as selected.
        if (data.isEmpty()) {
            binding.tvSelectAll.isSelected = false
        } else {
            // The control is selected only when no item is left unselected. For example, items
            // selected as true, true, false mark it unselected.
            val isSelectedAll = data.find { !it.selected } == null
            binding.tvSelectAll.isSelected = isSelectedAll
        }
    }

    /**
     * Gathers the adapter's selected file rows, leaving out headers, and hands them to searchFiles
     * with isSelectingAll set to false.
     */
    fun selectAllItems() {
        val selectedItems = recoveryAlbumDetailAdapter.currentList.filter {
            it.selected && it !is AlbumHeader
        }
        restoreViewModel.searchFiles(fileType, selectedItems, isSelectingAll = false)
    }

    fun updateSelectedCount() {
        // Headers are left out so the count covers only file rows.
        val selectedItems = recoveryAlbumDetailAdapter.currentList.filter { it !is AlbumHeader }
        // Counts only the rows whose selected flag is set.
        val totalSelected = selectedItems.count { it.selected }
        // Both branches pass the count; the flag is true exactly when at least one file is
        // selected. For example, 3 selected files give scanPage(3, true), and none give
        // scanPage(0, false).
        if (totalSelected == 0) {
            mediaViewModel.scanPage(totalSelected, false)
        } else {
            mediaViewModel.scanPage(totalSelected, true)
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Takes the union of system bar, keyboard and display cutout insets, so the largest of
        // them on each side is used.
        val statusBar = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime() or
                WindowInsetsCompat.Type.displayCutout()
        )
        // The top inset pads the toolbar content, so the title sits below the status bar. The root
        // takes the left, right and bottom insets.
        binding.toolbarLayout.setContentPadding(0, statusBar.top, 0, 0)
        binding.root.updatePadding(
            left = statusBar.left,
            bottom = statusBar.bottom,
            right = statusBar.right,
        )
        // Returning CONSUMED stops these insets from being passed on to child views, so the
        // padding is not applied twice.
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Registers the banner, action and native ad placements by key against the activity. The back
     * key here is the same one shown in onBackPressed.
     */
    override fun onDataReady() {
        adManager.apply {
            registerBanner(
                requireActivity(),
                "anchored_recovery_album_detail_bottom",
            )
            registerAction(
                requireActivity(),
                "action_back_in_album_detail",
            )
            registerAction(
                requireActivity(),
                "action_restore_file"
            )
            registerAction(
                requireActivity(),
                "action_open_restored_files_in_restore_success",
            )
            registerNative(
                requireActivity(),
                "anchored_view_detail_inline",
            )
            registerNative(
                requireActivity(),
                "anchored_view_detail_bottom",
            )
        }
    }

    companion object
}
