/*
 * Shows one album's files. The title, the visible filter buttons, the span count and the layout
 * manager all follow from the fileType and albumType arguments: photos and videos get grids, and
 * other types get a single column. onViewReady starts the file load through scanViewModel, and
 * observeState connects five flows to AlbumDetailCallback cases. A completed scan feeds
 * analyticsViewModel, and its result then fills recoveryAdapter. Clicks go to AlbumDetailAction,
 * which opens sort and filter dialogs seeded from analyticsViewModel. recoveryAdapter is assigned
 * in setupViews and read by onStart, onStop, the callbacks and the dialogs' scroll handling, so it
 * must be set before any of those run.
 */
package recovery.albumdetail

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import app.album.FileItemAdapter
import app.album.HiltFragmentBase
import app.album.ScrollAnchorAction
import app.binding.FragmentAnalyticAlbumDetailBinding
import app.duplicates.FileScanViewModel
import app.res.R
import app.screen.ArgumentDelegate
import app.screen.LifecycleFlowCollector
import app.screen.ScreenType
import activity.NavigationViewModel
import app.screen.actionHost
import app.screen.appExecutors
import ui.lifecycle.AutoClearedValue as v50
import com.elnetra.base.customviews.recyclerview.NpaGridLayoutManager
import com.elnetra.base.customviews.recyclerview.NpaLinearLayoutManager
import com.elnetra.featuremain.data.AlbumType
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType
import com.elnetra.featuremain.ui.FeatureMainViewModel
import delegate.ViewBindingProperty
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import ui.AnalyticsTracker
import ui.lifecycle.gone
import ui.lifecycle.setOnClick
import ui.lifecycle.visible
import util.ActivityUtils

class AlbumDetailFragment :
    HiltFragmentBase(R.layout.fragment_analytic_album_detail, 12) {

    override val screen: ScreenType = ScreenType.AnalyticsAlbumDetail
    override val binding:
        FragmentAnalyticAlbumDetailBinding by ViewBindingProperty(ViewBindingFactory())

    /**
     * The value is computed once on first use, from integer resources for photos and videos and as
     * 1 for every other type. Both the item width and the grid layout managers use it.
     */
    private val gridSpanCount by lazy {
        when (fileType) {
            PhotoType -> {
                resources.getInteger(R.integer.photo_grid_columns)
            }
            VideoType -> {
                resources.getInteger(R.integer.video_grid_columns)
            }
            else -> {
                1
            }
        }
    }

    private val fileType: FileType by ArgumentDelegate()
    private val albumType: AlbumType by ArgumentDelegate()

    /**
     * Only setupViews assigns this adapter. AlbumDetailCallback reads it to draw results and to
     * clear selections.
     */
    var recoveryAdapter: FileItemAdapter by v50(this)
        private set

    /**
     * This view model is scoped to the activity, while scanViewModel and analyticsViewModel below
     * belong to this fragment alone.
     */
    val recoveryViewModel:
        FeatureMainViewModel by activityViewModels()

    val scanViewModel: FileScanViewModel by viewModels()

    override val viewModel: NavigationViewModel
        get() = recoveryViewModel

    val analyticsViewModel: ReportViewModel by viewModels()

    /**
     * The observer is registered in onStart and removed in onStop, so it only hears adapter
     * changes while the fragment is started.
     */
    private val adapterObserver = AlbumDataObserver(this)

    /**
     * AlbumDetailCallback case 3 sets this on the first result. While it is false, a DefaultImpl
     * state shows the loading dialog.
     */
    @set:JvmName("setListInitialized")
    var initialized = false

    override fun onViewReady() {
        // The load is started from onViewReady on the view model's scope, so it is not cancelled
        // when the view is destroyed.
        scanViewModel.viewModelScope.launch { scanViewModel.getFileByTypeAndAlbum(fileType, albumType) }
        // Photo and video titles are chosen by fileType, and every other type is titled by
        // albumType, falling back to all_other.
        binding.toolbarLayout.tvTitle.text = when (fileType) {
            PhotoType -> getString(R.string.all_photo)
            VideoType -> getString(R.string.all_video)
            else -> when (albumType) {
                AlbumType.Apk -> getString(R.string.all_apk)
                AlbumType.Audio -> getString(R.string.all_audio)
                AlbumType.Document -> getString(R.string.all_document)
                else -> getString(R.string.all_other)
            }
        }
        binding.layoutFilterSortItem.visible()
        binding.toolbarLayout.ivRight.gone()
        // getDimension returns pixels as a float, which is rounded and used as the end margin of
        // tvRight while ivRight stays hidden.
        val params = binding.toolbarLayout.tvRight.layoutParams as ViewGroup.MarginLayoutParams
        params.setMarginEnd(
            requireContext().resources.getDimension(R.dimen._16dp).roundToInt()
        )
        binding.toolbarLayout.tvRight.layoutParams = params
        binding.tvSortItem.text = getString(R.string.all_sort_by_date)
        // Photos show only the size filter, videos only the duration filter, and other types
        // neither; the date filter and sort stay visible in every case.
        if (fileType == PhotoType) {
            binding.tvFilterDuration.gone()
            binding.tvFilterSize.visible()
        } else if (fileType == VideoType) {
            binding.tvFilterDuration.visible()
            binding.tvFilterSize.gone()
        } else {
            binding.tvFilterDuration.gone()
            binding.tvFilterSize.gone()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop keeps the calls paired, because
        // RecyclerView's adapter observable throws if the same observer is registered twice.
        recoveryAdapter.registerAdapterDataObserver(adapterObserver)
    }

    override fun onStop() {
        super.onStop()
        recoveryAdapter.unregisterAdapterDataObserver(adapterObserver)
    }

    override fun observeState() {
        super.observeState()
        // Each flow is tied to one AlbumDetailCallback case: 0 for the duplicate file list, 2 for
        // the scan state, 3 for the analytics result, 4 for action resources and 5 for banners.
        LifecycleFlowCollector.collectFlow(this, recoveryViewModel.duplicateFileFlow, AlbumDetailCallback(this, 0))
        LifecycleFlowCollector.collectState(this, scanViewModel.fileScanState, AlbumDetailCallback(this, 2))
        LifecycleFlowCollector.collectState(this, analyticsViewModel.resultFlow, AlbumDetailCallback(this, 3))
        LifecycleFlowCollector.collectFlow(
            this, actionHost.actionResourceFlow, AlbumDetailCallback(this, 4)
        )
        LifecycleFlowCollector.collectFlow(
            this, actionHost.bannerResourceFlow, AlbumDetailCallback(this, 5)
        )
    }

    override fun onBackPressed() {
        // Nothing navigates here. Navigation back comes from AlbumDetailCallback case 4, which
        // handles action resources for this same placement id with the case-1 callback.
        actionHost.showAdAtPlace(requireActivity(), "action_back_in_album_detail")
    }

    override fun setupViews() {
        // Case 2 of AlbumDetailAction calls onBackPressed, so the toolbar's back icon and the
        // system back follow the same path.
        binding.toolbarLayout.ivLeft.setOnClick(AlbumDetailAction(this, 2))
        val space = resources.getDimensionPixelSize(R.dimen.item_spacing_horizontal)
        recoveryAdapter = FileItemAdapter(appExecutors).apply {
            // setHasStableIds throws once the adapter has observers, so it is called here, before
            // the adapter is attached to rvFile below.
            setHasStableIds(true)
            selectable = false
            // Screen width minus the gaps around the columns, divided by the span count, with
            // integer division. For example, 1080 px, 8 px spacing and 3 columns give (1080 - 4 ×
            // 8) / 3 = 349.
            itemWidth =
                (ActivityUtils.screenWidth(requireActivity()) - (gridSpanCount + 1) * space) / gridSpanCount
            scrollAction = ScrollAnchorAction(5, this@AlbumDetailFragment)
        }
        binding.rvFile.apply {
            setHasFixedSize(true)
            adapter = recoveryAdapter
            // Photos and videos use grids with their own span size lookups, each given this
            // fragment, and other types use a linear list.
            layoutManager =
                if (fileType == PhotoType) {
                    NpaGridLayoutManager(requireContext(), gridSpanCount).apply {
                        spanSizeLookup = PhotoSpanSizeLookup(this@AlbumDetailFragment)
                    }
                } else if (fileType == VideoType) {
                    NpaGridLayoutManager(requireContext(), gridSpanCount).apply {
                        spanSizeLookup = VideoSpanSizeLookup(this@AlbumDetailFragment)
                    }
                } else {
                    NpaLinearLayoutManager(requireContext())
                }
            itemAnimator = DefaultItemAnimator()
        }
        // The date filter, size filter, duration filter and sort open through AlbumDetailAction
        // cases 3, 4, 5 and 0 in that order.
        binding.tvFilterItem.setOnClick(AlbumDetailAction(this, 3))
        binding.tvFilterSize.setOnClick(AlbumDetailAction(this, 4))
        binding.tvFilterDuration.setOnClick(AlbumDetailAction(this, 5))
        binding.tvSortItem.setOnClick(AlbumDetailAction(this, 0))
    }

    companion object {}

    private class ViewBindingFactory : (Fragment) -> FragmentAnalyticAlbumDetailBinding {
        override fun invoke(fragment: Fragment): FragmentAnalyticAlbumDetailBinding {
            // requireView throws until the fragment's view exists, so the binding can only be made
            // once the view has been created.
            val binding = FragmentAnalyticAlbumDetailBinding.bind(fragment.requireView())
            return binding
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Inset type mask covering the system bars, the IME and the display cutout
        val bar = insets.getInsets(655)
        // The top inset becomes toolbar padding, the side and bottom insets become root padding,
        // and the root's own top padding is kept. Returning CONSUMED stops the insets from
        // reaching child views.
        binding.toolbarLayout.setContentPadding(0, bar.top, 0, 0)
        binding.root.setPaddingRelative(bar.left, binding.root.paddingTop, bar.right, bar.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    override fun onDataReady() {
        // The back-action placement is tracked here, and two inline and bottom detail placements
        // are preloaded once data is ready.
        AnalyticsTracker.trackAction(actionHost, requireActivity(), "action_back_in_album_detail")
        AnalyticsTracker.preloadAnchorAd(
            actionHost,
            requireActivity(),
            adId = "anchored_view_detail_inline"
        )
        AnalyticsTracker.preloadAnchorAd(
            actionHost,
            requireActivity(),
            adId = "anchored_view_detail_bottom"
        )
    }

}
