/*
 * Holds the album detail list state: a state flow of layout holders, the current filters, sort
 * order, counts and saved scroll place. loadFiles resets the scroll and state, then either
 * publishes an empty list at once or starts MultiStepFileCoroutine on viewModelScope with the
 * album's files. The companion filterItems computes a date window from a filter, keeps the files
 * dated inside it, sorts them and writes the selectable count into the view model's itemCount.
 */
package app.album

import activity.BaseHolder
import activity.LayoutInfoResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnetra.featuremain.data.AlbumFile
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.data.ItemFile
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import scan.DateFilter
import scan.SortOrder
import scan.VideoLengthFilter
import scan.VideoSizeFilter
import screenshotlist.AscendingSizeComparator
import screenshotlist.AscendingTimeComparator
import screenshotlist.AscendingTimeComparatorAlt
import screenshotlist.DescendingSizeComparator
import screenshotlist.DescendingTimeComparator

class FileListViewModel
    @Inject
    constructor() : ViewModel() {
        // Mutable source of the UI state; it starts and is reset to DefaultImpl(0) before each
        // load.
        internal val state =
            MutableStateFlow<BaseHolder>(BaseHolder.DefaultImpl(0))
        // Read-only view of the state for observers outside the view model.
        val stateFlow = state.asStateFlow()

        var album: AlbumFile? = null
        var itemCount = 0
        var folderCount = 0
        var hasMore = false
        var isLoaded = false
        var scrollPosition = 0
        var scrollOffset = 0
        // Filter and sort defaults are the All variants and newest first until a dialog changes
        // them.
        var dateFilter: DateFilter = DateFilter.All.INSTANCE
        var sizeFilter: VideoSizeFilter = VideoSizeFilter.All.INSTANCE
        var typeFilter: VideoLengthFilter = VideoLengthFilter.All.INSTANCE
        var sortOrder: SortOrder = SortOrder.NewToOld.INSTANCE
        var isSelecting = false
        // Custom date range bounds; 0 means no range has been set.
        var rangeStart = 0L
        var rangeEnd = 0L

        fun loadFiles(
            albumFile: AlbumFile?,
            fileType: FileType,
        ) {
            // The saved scroll place is reset
            scrollPosition = 0
            scrollOffset = 0
            // Publishing the reset state first keeps observers from showing the previous album's
            // list during a new load.
            state.value = BaseHolder.DefaultImpl(0)

            @Suppress("UNCHECKED_CAST")
            val items: List<ItemFile> = (albumFile?.files as List<ItemFile>?) ?: ArrayList()

            // If album has no items, show empty state
            if (items.isEmpty()) {
                itemCount = 0
                folderCount = 0
                state.value = LayoutInfoResource(ArrayList<ItemFile>())
                return
            }

            // The work runs on viewModelScope, so it is cancelled when the view model is cleared;
            // 0 is passed as the coroutine's starting step.
            viewModelScope.launch { MultiStepFileCoroutine(this@FileListViewModel, items, fileType, 0).run(this) }
        }

        companion object {
            /**
             * Keeps the files dated inside the range given by [dateFilter] (or [start]..[end] when
             * customized), sorts them by [sortOrder] and stores the number of selectable ones.
             */
            @JvmStatic
            fun filterItems(
                viewModel: FileListViewModel,
                items: List<ItemFile>,
                dateFilter: DateFilter,
                sortOrder: SortOrder,
                start: Long,
                end: Long,
            ): ArrayList<ItemFile> {
                // Preset windows end at the time of this call, so results depend on when the
                // method runs.
                val currentTimeMillis = System.currentTimeMillis()
                var rangeStart = start
                var rangeEnd = end
                val allItems = ArrayList<ItemFile>()
                // Filters are compared to their singleton instances with ==.
                if (dateFilter == DateFilter.All.INSTANCE) {
                    allItems.clear()
                    allItems.addAll(items)
                    rangeStart = 0L
                    rangeEnd = currentTimeMillis
                } else if (dateFilter == DateFilter.WithinAWeek.INSTANCE) {
                    // 7 days
                    rangeStart = currentTimeMillis - 604800000L
                    rangeEnd = currentTimeMillis
                } else if (dateFilter == DateFilter.WithinAMonth.INSTANCE) {
                    // 30 days
                    rangeStart = currentTimeMillis - 2592000000L
                    rangeEnd = currentTimeMillis
                } else if (dateFilter == DateFilter.WithinSixMonth.INSTANCE) {
                    // 180 days
                    rangeStart = currentTimeMillis - 15552000000L
                    rangeEnd = currentTimeMillis
                } else if (dateFilter != DateFilter.Customize.INSTANCE) {
                    allItems.clear()
                    allItems.addAll(items)
                    rangeStart = 0L
                    rangeEnd = currentTimeMillis
                }

                // Filter by date range
                val arrayList = items.filter { it.dateAdded in rangeStart..rangeEnd }
                val sortedItems: ArrayList<ItemFile>
                if (sortOrder == SortOrder.SmallToLarge.INSTANCE) {
                    sortedItems = ArrayList(arrayList.sortedWith(AscendingSizeComparator()))
                } else if (sortOrder == SortOrder.LargeToSmall.INSTANCE) {
                    sortedItems = ArrayList(arrayList.sortedWith(DescendingSizeComparator()))
                } else if (sortOrder == SortOrder.OldToNew.INSTANCE) {
                    sortedItems = ArrayList(arrayList.sortedWith(AscendingTimeComparator()))
                } else if (sortOrder == SortOrder.NewToOld.INSTANCE) {
                    sortedItems = ArrayList(arrayList.sortedWith(DescendingTimeComparator()))
                } else {
                    // Any sort order not matched above uses AscendingTimeComparatorAlt.
                    sortedItems = ArrayList(arrayList.sortedWith(AscendingTimeComparatorAlt()))
                }

                val arrayList3 = ArrayList<ItemFile>()
                for (obj in sortedItems) {
                    if (obj.isSelectable) arrayList3.add(obj)
                }

                // itemCount counts only selectable files, while the returned list also keeps the
                // files that are not selectable.
                viewModel.itemCount = arrayList3.size
                return sortedItems
            }
        }
    }
