package recovery.albumdetail

import activity.BaseHolder
import activity.LayoutInfoResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.VideoFile
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import scan.DateFilter
import scan.SortOrder
import scan.VideoLengthFilter
import scan.VideoSizeFilter
import screenshotlist.AscendingSizeComparator
import screenshotlist.AscendingTimeComparator
import screenshotlist.DescendingSizeComparator
import screenshotlist.DescendingTimeComparator

/**
 * The list of the storage analyzer's album detail: the album's files, kept by the chosen date
 * range, size and video length and sorted by the chosen order. resultFlow holds DefaultImpl while a
 * list is being built and LayoutInfoResource with the list once it is done.
 */
class ReportViewModel @Inject constructor() : ViewModel() {
    var files: List<ItemFile> = emptyList()

    var sortOrder: SortOrder = SortOrder.NewToOld.INSTANCE
    var dateFilter: DateFilter = DateFilter.All.INSTANCE
    var startDate = 0L
    var endDate = 0L
    var sizeFilter: VideoSizeFilter = VideoSizeFilter.All.INSTANCE
    var lengthFilter: VideoLengthFilter = VideoLengthFilter.All.INSTANCE

    var pageIndex = 0
    var loadedCount = 0

    /** Position and row offset of the list, kept while a file's detail is open. */
    var scrollIndex = 0
    var scrollOffset = 0

    /**
     * Starts as loading, so collectors see DefaultImpl until the first refresh finishes.
     */
    private val result = MutableStateFlow<BaseHolder>(BaseHolder.DefaultImpl(0))
    val resultFlow = result.asStateFlow()

    /**
     * Builds the list again from files with the current filters and order. The date ranges are
     * counted back from now; Customize uses startDate to endDate, and All keeps every file not dated
     * in the future. The video length filter gets the duration in seconds (0 for other files).
     */
    fun refresh() {
        // Set before the launch so the loading state shows at once.
        result.value = BaseHolder.DefaultImpl(0)
        // Taken before launching, so a later change to files does not affect this build.
        val source = files
        viewModelScope.launch(Dispatchers.Default) {
            val now = System.currentTimeMillis()
            val range = when (dateFilter) {
                // A week is 604800000 ms (7 × 86400000). A month counts 30 days (2592000000) and
                // six months 180 days (15552000000).
                DateFilter.WithinAWeek.INSTANCE -> now - 604800000L..now
                DateFilter.WithinAMonth.INSTANCE -> now - 2592000000L..now
                DateFilter.WithinSixMonth.INSTANCE -> now - 15552000000L..now
                // An endDate below startDate gives an empty range, so no file is kept.
                DateFilter.Customize.INSTANCE -> startDate..endDate
                else -> 0L..now
            }
            val comparator = when (sortOrder) {
                SortOrder.SmallToLarge.INSTANCE -> AscendingSizeComparator()
                SortOrder.LargeToSmall.INSTANCE -> DescendingSizeComparator()
                SortOrder.OldToNew.INSTANCE -> AscendingTimeComparator()
                else -> DescendingTimeComparator()
            }
            val list = source.filter {
                it.dateAdded in range &&
                    sizeFilter.accepts(it.size) &&
                    lengthFilter.accepts(((it as? VideoFile)?.duration ?: 0L) / 1000)
            }.sortedWith(comparator)
            result.value = LayoutInfoResource(list)
        }
    }
}
