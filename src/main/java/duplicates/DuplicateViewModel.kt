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
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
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
            _uiState.value = LayoutInfoResource(groups)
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

    /** Watchers see here when the photo scan has finished. */
    val photoCompletedLiveData = MutableLiveData<ScanEvent>()

    /** The fingerprints (path -> fingerprint) the groups are built from. */
    private var imageDiffs: Map<String, ImageFingerprint> = emptyMap()

    /** True: photos group by their content hash; false: by their whole fingerprint. */
    private var byContent = false

    fun createDefaultImageDiff(smart: Boolean) {
        byContent = smart
    }

    fun checkImageDiffs(images: Map<String, ImageFingerprint>) {
        imageDiffs = images
        byContent = false
    }

    /** Builds the groups of [imageDiffs] off the main thread; Loading until they are published. */
    fun loadDuplicateGroups(appExecutors: AppExecutors) {
        val images = imageDiffs
        val content = byContent
        _uiState.value = DuplicateViewState.Loading
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                buildDuplicateGroups(images) { if (content) it.computeContentHash() else it }
            }
            duplicateItems = list
            _uiState.value = DuplicateViewState.Success(list)
        }
    }

    fun loadDuplicateData(images: Map<String, ImageFingerprint>, appExecutors: AppExecutors) {
        checkImageDiffs(images)
        loadDuplicateGroups(appExecutors)
    }

    /** Groups by content hash the known photos whose content hash is in [contentHashes]. */
    fun loadDuplicateData(contentHashes: List<ImageFingerprint>, appExecutors: AppExecutors) {
        val wanted = contentHashes.toHashSet()
        imageDiffs = imageDiffs.filterValues { it.computeContentHash() in wanted }
        createDefaultImageDiff(true)
        loadDuplicateGroups(appExecutors)
    }

    /** Drops the groups shown, before a new scan. */
    fun clearLoadedDuplicateData() {
        duplicateItems = mutableListOf()
        _uiState.value = DuplicateViewState.Success(ArrayList())
    }

    companion object {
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
