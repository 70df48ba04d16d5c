/*
 * On setup, the scan's screenshots are copied into a fragment-scoped HistoryViewModel, and its
 * files flow fills the grid one page at a time. Delete and back do not act at once: each shows the
 * full-screen ad of its place, and the work runs only when that place's result comes back on
 * actionResourceFlow. A delete hands the selected files to the activity-scoped FileScanViewModel
 * and sets deleting. That flag links the ad result to the later deleteState result, which trims
 * the scan lists and sends the complete-screen event with the bytes freed.
 */
package screenshotlist

import activity.navigateBack
import ads.AdmobManager
import ads.extensions.loadBannerNativeAd
import ads.extensions.loadInterstitialAd
import ads.extensions.refreshBannerNativeAd
import adscore.AdsManager
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import activity.BaseHolder
import activity.LayoutInfoResource
import app.album.FilterSelectAction
import app.album.FilterSortAction
import app.album.HiltFragmentBase
import app.album.ScrollAnchorAction
import app.binding.FragmentScreenshotListBinding
import app.dialog.FilterDateDialog
import app.dialog.FilterSizeDialog
import app.dialog.SortItemDialog
import app.duplicates.FileScanViewModel
import app.duplicates.OpenWelneZaCompleteEvent
import app.res.R
import app.res.LayoutRes
import app.screen.ScreenType
import app.screen.collectSafely
import com.elnetra.base.customviews.recyclerview.NpaGridLayoutManager
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.ui.FeatureMainViewModel
import config.RemoteConfigRepository
import delegate.ViewBindingProperty
import ui.lifecycle.setOnClick
import ui.lifecycle.setVisibleIf

/**
 * The screenshot remover: the screenshots of the last scan (all preselected by the home card) in a
 * grid, filtered by date and size and sorted; the selected ones are deleted after the delete ad,
 * and the complete screen then shows the space saved.
 */
class WelneZaFragment : HiltFragmentBase(LayoutRes.fragment_screenshot_list, 7), AlbumListScreen {

    /**
     * Activity-scoped; it is the base's viewModel and carries the complete-screen event and the
     * back navigation.
     */
    private val mainViewModel: FeatureMainViewModel by activityViewModels()

    /**
     * Activity-scoped, so its screenshot list and deleteState outlive this screen; both are
     * changed here after a delete.
     */
    val fileScanViewModel: FileScanViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so filters, sort and page last only as long as it does.
     */
    val screenshotViewModel: HistoryViewModel by viewModels()

    override val viewModel: FeatureMainViewModel
        get() = mainViewModel

    override val screen = ScreenType.WelneZa

    /**
     * Built from requireView(), so it can only be read while the fragment has a view.
     */
    override val binding: FragmentScreenshotListBinding by ViewBindingProperty { fragment: Fragment ->
        FragmentScreenshotListBinding.bind(fragment.requireView())
    }

    val remoteConfigLoader: RemoteConfigRepository
        get() = remoteConfig

    val actionHost: AdsManager
        get() = adsManager

    /**
     * A tap passes the item and its current position to ScrollAnchorAction. A toggled check mark
     * recomputes the delete button.
     */
    private val screenshotAdapter = ScreenshotListAdapter(
        onItemClick = { item, position -> ScrollAnchorAction(3, this)(item, position) },
        onSelectionChanged = { showDeleteButton() },
    )

    /** Set when the delete ad was passed, so only the delete started here opens the complete screen. */
    private var deleting = false

    /**
     * The property already makes a JVM getter with this name, so the function needs a different
     * one.
     */
    @JvmName("screenshotViewModelOf")
    fun getScreenshotViewModel(): HistoryViewModel = screenshotViewModel

    @JvmName("mainViewModelOf")
    fun getMainViewModel(): FeatureMainViewModel = mainViewModel

    /**
     * Lets AlbumSpanSizeLookup reach the grid's items through AlbumListScreen.
     */
    override fun getAdapter(): ScreenshotListAdapter = screenshotAdapter

    override fun onViewReady() {
        val spanCount = resources.getInteger(R.integer.photo_grid_columns)
        val manager = NpaGridLayoutManager(requireContext(), spanCount)
        // The lookup is given the same span count as the manager.
        manager.spanSizeLookup = AlbumSpanSizeLookup(this, spanCount)
        binding.rcvImages.layoutManager = manager
        binding.rcvImages.adapter = screenshotAdapter
        // The next page is shown when the last shown screenshot scrolls into view.
        binding.rcvImages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a downward scroll counts. With 60 rows shown, reaching position 59 asks for
                // the next page, up to 120 rows. loadMore returns at once when hasMore is false,
                // so more scroll events at the end do nothing.
                if (dy > 0 && manager.findLastVisibleItemPosition() >= screenshotAdapter.itemCount - 1) {
                    screenshotViewModel.loadMore()
                }
            }
        })
    }

    /**
     * Each dialog is seeded with the view model's current choice and gets a callback bound to this
     * fragment and that dialog.
     */
    override fun setupViews() {
        binding.toolbarLayout.ivLeft.setOnClick { onBackPressed() }
        binding.tvSortBy.setOnClick {
            val sheet = SortItemDialog()
            sheet.selectedSort = screenshotViewModel.sortBy
            sheet.callback = FilterSortAction(4, this, sheet)
            sheet.show(childFragmentManager, "")
        }
        binding.tvVideoSize.setOnClick {
            val dialog = FilterSizeDialog()
            dialog.selectedSize = screenshotViewModel.filterSize
            dialog.sizeListener = FilterSortAction(5, this, dialog)
            dialog.show(childFragmentManager, "")
        }
        binding.tvDateFilter.setOnClick {
            val sheet = FilterDateDialog()
            sheet.selectedFilter = screenshotViewModel.dateFilter
            // The current range is passed both as the chosen dates and as the last range.
            sheet.startDate = screenshotViewModel.startTime
            sheet.endDate = screenshotViewModel.endTime
            sheet.lastRangeStart = screenshotViewModel.startTime
            sheet.lastRangeEnd = screenshotViewModel.endTime
            sheet.pendingCallback = FilterSelectAction(this, sheet, 1)
            sheet.show(childFragmentManager, "")
        }
        // Only shows the ad; the deletion itself runs in the action_delete handler in
        // observeState.
        binding.btnDelete.setOnClick {
            (adsManager as AdmobManager).showAdAtPlace(requireActivity(), "action_delete")
        }
        // A new list, so removing items from screenshotFiles later leaves source unchanged. The
        // ItemFile objects are shared, though, so selection flags set in the grid show on the
        // scan's items too.
        screenshotViewModel.source = ArrayList(fileScanViewModel.screenshotFiles)
        screenshotViewModel.loadFiles()
    }

    override fun observeState() {
        super.observeState()
        // Each emission is the whole list of loaded pages, so the adapter is replaced, not
        // appended to.
        collectSafely(screenshotViewModel.files) { files ->
            screenshotAdapter.submitList(files)
            binding.tvEmpty.setVisibleIf(files.isEmpty())
            showDeleteButton()
        }
        collectSafely(fileScanViewModel.deleteState) { result: BaseHolder ->
            if (deleting && result is LayoutInfoResource) {
                // Cleared first, so one delete opens the complete screen only once.
                deleting = false
                @Suppress("UNCHECKED_CAST")
                val deleted = result.data as List<ItemFile>
                fileScanViewModel.removeDeletedFiles(deleted)
                // The set makes each membership check a hash lookup.
                fileScanViewModel.screenshotFiles.removeAll(deleted.toSet())
                // The freed size is the sum of the deleted sizes: files of 2 MB and 3 MB give
                // 5242880 bytes.
                viewModel.sendEvent(OpenWelneZaCompleteEvent(deleted.sumOf { it.size }, false))
            }
        }
        collectSafely((adsManager as AdmobManager).bannerResourceFlow) { uiResource ->
            bindBannerAd(binding.layoutBannerNative, uiResource, "anchored_screenshot_bottom")
        }
        collectSafely((adsManager as AdmobManager).actionResourceFlow) { uiResource ->
            handleUiEvent(uiResource, "action_delete") {
                // Taken from the whole source, not only the loaded pages, so selected screenshots
                // below the shown pages are deleted too.
                val selected = screenshotViewModel.source.filter { it.selected }
                // With nothing selected, deleting stays false and no delete starts.
                if (selected.isNotEmpty()) {
                    deleting = true
                    fileScanViewModel.deleteFiles(selected, false)
                }
            }
            // The back ad has finished, so the screen is left now.
            handleUiEvent(uiResource, "action_back_in_screenshot_remover") {
                viewModel.navigateBack()
            }
        }
    }

    /** The delete button is enabled only while a screenshot is selected. */
    private fun showDeleteButton() {
        // Reads the same full source that the delete uses, so the button matches what a delete
        // would remove.
        val anySelected = screenshotViewModel.source.any { it.selected }
        binding.btnDelete.isEnabled = anySelected
        binding.btnDelete.alpha = if (anySelected) 1f else 0.5f
    }

    /**
     * Leaving waits for the back ad; the navigation itself is in the
     * action_back_in_screenshot_remover handler.
     */
    override fun onBackPressed() {
        (adsManager as AdmobManager).showAdAtPlace(requireActivity(), "action_back_in_screenshot_remover")
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // System bars, IME and display cutout
        val systemBars = insets.getInsets(655)
        // The top inset pads the toolbar's content; the sides and bottom pad the root.
        binding.toolbarLayout.setContentPadding(0, systemBars.top, 0, 0)
        binding.root.updatePadding(
            left = systemBars.left,
            right = systemBars.right,
            bottom = systemBars.bottom,
        )
        // Consumed here, so child views are not padded a second time.
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Loads the ads of this screen's places and preloads the banners of the complete and detail
     * screens that follow it.
     */
    override fun onDataReady() {
        adsManager.loadBannerNativeAd(requireActivity(), "anchored_screenshot_bottom")
        adsManager.loadInterstitialAd(requireActivity(), "action_back_in_screenshot_remover")
        adsManager.loadInterstitialAd(requireActivity(), "action_delete")
        adsManager.loadInterstitialAd(requireActivity(), "action_back_in_screenshot_remover_complete")
        adsManager.preloadBanner(requireActivity(), "anchored_screenshot_complete")
        adsManager.preloadBanner(requireActivity(), "anchored_view_detail_screenshot_inline")
    }

    override fun clearAdViews() {
        // Only the bottom banner is shown on this screen; the other places are only loaded or
        // preloaded here.
        adsManager.refreshBannerNativeAd(requireActivity(), "anchored_screenshot_bottom", false)
    }
}
