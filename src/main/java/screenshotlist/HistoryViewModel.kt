package screenshotlist

import androidx.lifecycle.ViewModel
import com.elnetra.featuremain.data.ItemFile
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import scan.DateFilter
import scan.SortOrder
import scan.VideoSizeFilter

/**
 * The screenshot remover's list (Hilt view model bound in the view model map under the key
 * screenshotlist.HistoryViewModel): the screenshots of the last scan, filtered by date and size,
 * sorted, and shown page by page.
 */
class HistoryViewModel @Inject constructor() : ViewModel() {

    /** The screenshots of the last scan; set by the screen before loading. */
    var source: List<ItemFile> = emptyList()

    /** The screenshots shown now: the first pages of the filtered and sorted list. */
    val files = MutableStateFlow<List<ItemFile>>(emptyList())

    /**
     * startTime and endTime are used only with Customize; the other date filters ignore them.
     */
    var dateFilter: DateFilter = DateFilter.All.INSTANCE
    var startTime = 0L
    var endTime = 0L
    var sortBy: SortOrder = SortOrder.NewToOld.INSTANCE
    var filterSize: VideoSizeFilter = VideoSizeFilter.All.INSTANCE

    /** Index of the last page shown; 0 shows the first page only. */
    var pageIndex = 0
    /**
     * The same value as pageIndex under a second name.
     */
    var currentPage: Int
        get() = pageIndex
        set(value) {
            pageIndex = value
        }

    /** How many screenshots are shown now. */
    var loadedCount = 0

    /** The filtered list holds more than loadedCount screenshots. */
    var hasMore = false

    /** List position and offset of the item opened in the detail screen, to come back to it. */
    var position = 0
    var scroll = 0

    fun loadData() = loadFiles()

    /** Filters and sorts [source] and shows the pages up to [pageIndex]. */
    fun loadFiles() {
        val now = System.currentTimeMillis()
        val (from, to) = when (dateFilter) {
            // A week is 7 × 86,400,000 ms = 604,800,000. A month is 30 days (2,592,000,000) and
            // six months are 180 days (15,552,000,000), each counted back from now.
            DateFilter.WithinAWeek.INSTANCE -> now - 604800000L to now
            DateFilter.WithinAMonth.INSTANCE -> now - 2592000000L to now
            DateFilter.WithinSixMonth.INSTANCE -> now - 15552000000L to now
            DateFilter.Customize.INSTANCE -> startTime to endTime
            else -> 0L to Long.MAX_VALUE
        }
        // Both date bounds are inclusive. A custom range whose start is after its end matches
        // nothing.
        val filtered = source.filter { it.dateAdded in from..to && sizeMatches(it.size) }
        // NewToOld, and any other order, sorts newest first.
        val sorted = when (sortBy) {
            SortOrder.SmallToLarge.INSTANCE -> filtered.sortedWith(AscendingSizeComparator())
            SortOrder.LargeToSmall.INSTANCE -> filtered.sortedWith(DescendingSizeComparator())
            SortOrder.OldToNew.INSTANCE -> filtered.sortedWith(AscendingTimeComparator())
            else -> filtered.sortedWith(DescendingTimeComparator())
        }
        // pageIndex 0 shows up to 60 items and pageIndex 2 up to 180. A filter change keeps
        // pageIndex, so as many pages are shown as before.
        val shown = sorted.take((pageIndex + 1) * PAGE_SIZE)
        loadedCount = shown.size
        hasMore = sorted.size > shown.size
        files.value = shown
    }

    /** Shows one more page, if there is one. */
    fun loadMore() {
        if (!hasMore) return
        pageIndex++
        loadFiles()
    }

    /**
     * The bands meet without overlap: up to 1,048,576 bytes, then 1,048,577 to 5,242,880, then
     * anything above.
     */
    private fun sizeMatches(size: Long): Boolean = when (filterSize) {
        VideoSizeFilter.OneMb.INSTANCE -> size <= MB
        VideoSizeFilter.FiveMb.INSTANCE -> size in (MB + 1)..(5 * MB)
        VideoSizeFilter.MoreFiveMb.INSTANCE -> size > 5 * MB
        else -> true
    }

    companion object {
        const val PAGE_SIZE = 60
        private const val MB = 1024L * 1024L
    }
}
