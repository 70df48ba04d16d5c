package duplicates

import android.content.Context
import activity.BaseHolder
import activity.LayoutInfoResource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnetra.featuremain.data.AlbumHeader
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.PhotoFile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import executors.AppExecutors
import scan.DateFilter
import scan.VideoSizeFilter
import javax.inject.Inject

class DuplicateViewModel @Inject constructor() : ViewModel() {
    private val _uiState = MutableStateFlow<BaseHolder>(BaseHolder.DefaultImpl(0))
    val uiState = _uiState.asStateFlow()

    var duplicateItems: MutableList<ItemFile> = mutableListOf()

    fun scanDuplicates(context: Context) {
        // Loading is emitted first so observers reset before the new result arrives.
        _uiState.value = BaseHolder.DefaultImpl(0)
        // Check if we have an existing list
        if (duplicateItems.isEmpty()) {
            // An empty list yields an empty success state rather than staying in Loading.
            _uiState.value = LayoutInfoResource(ArrayList<ItemFile>())
            return
        }

        viewModelScope.launch {
            val groups = groupByAlbum(duplicateItems)
            groupCount = groups.size
            _uiState.value = LayoutInfoResource(shownItems())
        }
    }

    var groupCount = 0
    private var totalSize = 0L
    private var selectedSize = 0L
    var selectedCount = 0
    var sortOrder: DateFilter = DateFilter.All.INSTANCE
    var filterMode: VideoSizeFilter = VideoSizeFilter.All.INSTANCE

    /** Bounds of the custom date range and the paging state the filter dialogs reset. */
    var startTime = 0L
    var endTime = 0L
    var currentPage = 0
    var pageIndex = 0
    var loadedCount = 0

    /** The list's scroll position (first item and its offset) the screen returns to. */
    var scrollPosition = 0
    var scrollOffset = 0

    /** Watchers see here when the photo scan has finished. */
    val photoCompletedLiveData = MutableLiveData<ScanEvent>()

    /** Smart selection: each group keeps its first photo and the others are selected. */
    private var smartSelection = true

    fun createDefaultImageDiff(smart: Boolean) {
        smartSelection = smart
    }

    /** Smart selection off: the groups the fingerprints [images] made stay, with nothing selected. */
    fun checkImageDiffs(images: Map<String, ImageFingerprint>) {
        smartSelection = false
    }

    /** Selects the photos of each group as smart selection says and shows the list again. */
    fun loadDuplicateGroups(appExecutors: AppExecutors) {
        duplicateItems.forEach { if (it is AlbumHeader) it.selected = false }
        groupByAlbum(duplicateItems).forEach { group ->
            group.forEachIndexed { index, photo -> photo.selected = smartSelection && index != 0 }
        }
        _uiState.value = LayoutInfoResource(shownItems())
    }

    fun loadDuplicateData(images: Map<String, ImageFingerprint>, appExecutors: AppExecutors) {
        checkImageDiffs(images)
        loadDuplicateGroups(appExecutors)
    }

    fun loadDuplicateData(contentHashes: List<ImageFingerprint>, appExecutors: AppExecutors) {
        createDefaultImageDiff(true)
        loadDuplicateGroups(appExecutors)
    }

    /**
     * What the screen shows: each header followed by the photos of its group that pass the size
     * filter; a group none of whose photos pass is left out.
     */
    private fun shownItems(): ArrayList<ItemFile> {
        val shown = ArrayList<ItemFile>()
        var header: ItemFile? = null
        for (item in duplicateItems) {
            if (item is AlbumHeader) {
                header = item
            } else if (sizeMatches(item.size)) {
                header?.let { shown.add(it) }
                header = null
                shown.add(item)
            }
        }
        return shown
    }

    private fun sizeMatches(size: Long): Boolean = when (filterMode) {
        VideoSizeFilter.OneMb.INSTANCE -> size <= MB
        VideoSizeFilter.FiveMb.INSTANCE -> size in (MB + 1)..(5 * MB)
        VideoSizeFilter.MoreFiveMb.INSTANCE -> size > 5 * MB
        else -> true
    }

    /** Drops the groups shown, before a new scan. */
    fun clearLoadedDuplicateData() {
        duplicateItems = mutableListOf()
        _uiState.value = DuplicateViewState.Success(ArrayList())
    }

    companion object {
        private const val MB = 1024L * 1024L

        /**
         * Each AlbumHeader starts a new group; PhotoFiles before the first header and items of
         * other types are dropped. A header with no photos after it yields an empty group.
         */
        fun groupByAlbum(duplicateItemFiles: MutableList<ItemFile>): ArrayList<ArrayList<ItemFile>> {
            val result = ArrayList<ArrayList<ItemFile>>()
            var currentGroup: ArrayList<ItemFile>? = null

            for (item in duplicateItemFiles) {
                if (item is AlbumHeader) {
                    currentGroup = ArrayList()
                    result.add(currentGroup)
                } else if (item is PhotoFile && currentGroup != null) {
                    currentGroup.add(item)
                }
            }

            return result
        }
    }
}
