/*
 * Walks the primary external storage on background threads and sorts the files it meets into
 * photos, videos, documents, audio, APKs, archives and other files, by extension and by content
 * probes. Results and progress go out through state flows. The full scan (startScan) and the
 * recovery walks (refreshAlbums, searchFiles) first count the files, so their percentages have a
 * total. Then a depth-first pass hands each file to a per-file step that holds scanMutex, so only
 * one file is processed at a time across all walks. The full scan builds albums through
 * addFileToAlbum, scanDirectory fills scannedFiles through classifyFile, the recovery walks fill
 * pendingFiles, and scanFiles collects screenshots. Lists are copied before they are published,
 * and the delete methods prune them afterwards.
 */
package app.duplicates

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Environment
import android.text.format.DateFormat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsManager
import app.res.R
import com.elnetra.featuremain.data.AlbumFile
import com.elnetra.featuremain.data.AlbumType
import com.elnetra.featuremain.data.AllFile
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.data.FormatOfFile
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.OtherFile
import com.elnetra.featuremain.data.OtherType
import com.elnetra.featuremain.data.PhotoFile
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoFile
import com.elnetra.featuremain.data.VideoType
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import app.album.MultiStepFileCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import app.util.ContentQueryHelper
import prefs.AppPreferences
import scan.ExtractedVideoInfo
import scan.FilePathsEvent
import scan.ScanFooterEvent
import scan.FileListEvent
import scan.ScanPhase
import scan.ScanPhaseProgress
import scan.ScanProgressWithCount
import scan.ScanStatus
import app.util.FileMatcher
import duplicates.ImageHashCache
import activity.BaseHolder
import activity.LayoutInfoResource
import app.media.MediaStoreHelper
import java.io.IOException

/**
 * Both injected dependencies arrive as dagger.Lazy, so their objects are only created when get is
 * called on them.
 */
class FileScanViewModel @Inject constructor(
    val analyticsManager: dagger.Lazy<AnalyticsManager>,
    val appPreferences: dagger.Lazy<AppPreferences>,
    private val app: Application,
) : ViewModel() {

    /**
     * Taken from the application rather than an activity, so it stays valid for the whole life of
     * the view model; it is used for strings, video info extraction and media store refreshes.
     */
    val context: Context by lazy { app.applicationContext }
    val preferences by lazy { appPreferences.get() }

    /**
     * Holds the last File that processScannedFile placed in an album, set on the main thread; it
     * stays null until the first match.
     */
    val selectedFolderFlow = MutableStateFlow<Any?>(null)
    /**
     * Carries the recovery walk: ScanPhaseProgress percentages from scanRecoveredFile, then
     * FileListEvent lists from refreshAlbums and applyDuplicateHandling.
     */
    @JvmField val photosStateFlow = MutableStateFlow<ScanPhase>(ScanPhase.None.INSTANCE)
    val videosStateFlow = MutableStateFlow<ScanPhase>(ScanPhase.None.INSTANCE)
    @JvmField val audioStateFlow = MutableStateFlow<ScanPhase>(ScanPhase.None.INSTANCE)
    @JvmField val documentsStateFlow = MutableStateFlow<ScanPhase>(ScanPhase.None.INSTANCE)
    /**
     * None means no full scan has run. During a scan it holds ScanProgressWithCount, then
     * ScanFooterEvent and finally FilePathsEvent. startScan only starts from None.
     */
    @JvmField val progressStateFlow = MutableStateFlow<ScanStatus>(ScanStatus.None.INSTANCE)

    private val photoEvents = MutableSharedFlow<Int>()
    private val videoEvents = MutableSharedFlow<Int>()
    val audioEvents = MutableSharedFlow<scan.BaseFilter>()
    val otherEvents = MutableSharedFlow<scan.BaseFilter>()

    // Serializes the per-file processing of all scan coroutines.
    internal val scanMutex = Mutex()

    /**
     * Total for the full scan's percentage, filled by countFiles before the walk; startScan
     * replaces it with a fresh object on each run.
     */
    private var totalFileCount = AtomicLong(0)
    /**
     * Number of files processScannedFile has seen so far, whether or not they matched.
     */
    private var processedFileCount = AtomicLong(0)

    /** The duplicate groups: each AlbumHeader followed by the photos of its group. */
    val folderList = ArrayList<ItemFile>()

    /** Hash cache of the duplicate scan, made on first use (ContextProvider kind 1). */
    val lazyStorageHelper: Lazy<ImageHashCache> = lazy { ContextProvider(this, 1).invoke() as ImageHashCache }

    /**
     * Filled by scanScreenshot with preselected items. It is cleared only when scanFiles is called
     * with useAlternate; otherwise new results are appended.
     */
    val screenshotFiles = ArrayList<ItemFile>()

    /** The screenshots found by the last scan (FileListEvent), for the home card's total size. */
    val screenshotSize = MutableStateFlow<ScanPhase>(ScanPhase.None.INSTANCE)
    /**
     * Flat list of every item addFileToAlbum placed during the full scan. Its size is the count
     * reported in the progress and footer events.
     */
    private val matchedFiles = ArrayList<ItemFile>()
    /**
     * Items accepted by classifyFile. Readers get them through the copy that collectScannedFiles
     * returns.
     */
    internal val scannedFiles = ArrayList<ItemFile>()
    /**
     * Albums built by the full scan. addFileToAlbum re-sorts this list after each addition, and
     * removeDeletedFiles replaces its entries with pruned copies.
     */
    private val albums = ArrayList<AlbumFile>()

    /**
     * Total for the recovery walks, kept apart from totalFileCount so a recovery walk does not
     * disturb the full scan's percentage.
     */
    private val totalCounter = AtomicLong(0)
    private val processedCounter = AtomicLong(0)

    /**
     * Restored files found by scanRecoveredFile. While it is non-empty, refreshAlbums without
     * force keeps the existing result instead of walking again.
     */
    private val pendingFiles = ArrayList<ItemFile>()

    /**
     * Copies on the IO dispatcher and returns a new list, so callers may change the result without
     * touching scannedFiles.
     */
    suspend fun collectScannedFiles(): ArrayList<ItemFile> {
        val list = ArrayList<ItemFile>()
        withContext(Dispatchers.IO) {
            list.addAll(scannedFiles)
        }
        return list
    }

    fun startScan(fileType: FileType, isScanAllFile: Boolean) {
        // After a finished scan the state is FilePathsEvent, so further calls return at once until
        // the state is None again.
        if (progressStateFlow.value !is ScanStatus.None) return

        // Fresh counters make the new scan's percentage start from zero.
        totalFileCount = AtomicLong(0)
        processedFileCount = AtomicLong(0)

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val roots = FileMatcher.listFiles(Environment.getExternalStorageDirectory().path)
                // Counting must finish before the walk, because processScannedFile divides by this
                // total. countFiles also counts files under folders whose path contains "cache",
                // which scanDirectoryRecursive skips.
                countFiles(roots)
                // isScanAllFile travels down as the recursive flag and reaches processScannedFile
                // as withFavorites. There it decides both the early filter and whether a favorites
                // album is built.
                scanDirectoryRecursive(roots, fileType, isScanAllFile)
            }
            // The scan ends with the albums it found, which replace the progress states.
            // First the scan is reported complete (with the number of files found) and the screen
            // is given a turn to take it; the albums then stay as the finished state.
            progressStateFlow.value = ScanFooterEvent(ArrayList(albums), matchedFiles.size.toLong())
            yield()
            progressStateFlow.value = FilePathsEvent(ArrayList(albums))
        }
    }

    /**
     * Counts regular files only, at any depth; folders add nothing themselves. For example, two
     * loose files plus a folder holding three files give a total of 5.
     */
    internal fun countFiles(files: List<File>) {
        for (file in files) {
            val absolutePath = file.path
            if (file.isDirectory) {
                countFiles(FileMatcher.listFiles(absolutePath))
            } else {
                totalFileCount.incrementAndGet()
            }
        }
    }

    /** The screenshot scan running now; a new one ends it first, so the list holds one scan's result. */
    private var screenshotScan: Job? = null

    fun scanFiles(files: List<File>, useAlternate: Boolean) {
        // apply cancels the old job and still returns it, so the new coroutine can wait for it.
        val running = screenshotScan?.apply { cancel() }
        screenshotScan = viewModelScope.launch(Dispatchers.Main) {
            // Waiting for the cancelled walk to end means it can no longer add to screenshotFiles
            // once the list is cleared below.
            running?.join()
            if (useAlternate) {
                screenshotFiles.clear()
            }
            withContext(Dispatchers.IO) {
                scanScreenshotFolders(files)
            }
            // Published on the main thread after the walk, as a copy, so later appends do not
            // change the event.
            screenshotSize.value = FileListEvent(ArrayList(screenshotFiles))
        }
    }

    internal fun formatRelativeDate(time: Long): String {
        // The value named yesterday is the current time, and today is exactly 24 hours (86,400,000
        // ms) earlier; the comparisons below use them in that sense.
        val yesterday = Calendar.getInstance().timeInMillis
        val today = yesterday - 60 * 60 * 24 * 1000
        // For these language codes, the language reported by ContentQueryHelper sets the date
        // locale; for any other language the device default is used.
        val builder =
            if (listOf("ar", "ur", "fa", "iw", "he").contains(ContentQueryHelper.getLanguage(context))) {
                Locale.forLanguageTag(ContentQueryHelper.getLanguage(context))
            } else {
                Locale.getDefault()
            }
        val formatter =
            SimpleDateFormat(DateFormat.getBestDateTimePattern(builder, "MMM dd, yyyy"), builder)
        val todayDateString = formatter.format(yesterday)
        val yesterdayDateString = formatter.format(today)
        val fileDateString = formatter.format(time)
        var result = fileDateString
        // Dates are compared as formatted strings, so any time on the current calendar day gives
        // the "today" string, whatever the hour.
        if (todayDateString == fileDateString) {
            result = context.getString(R.string.all_today)
        }
        // This matches only when the file's formatted date equals the date 24 hours ago. If result
        // was already replaced by the "today" string above, it stays unchanged.
        if (yesterdayDateString == result) {
            // A copied configuration with the app language's locale makes the "yesterday" word
            // come from that language's resources, even when the device locale differs; the
            // "today" string comes from the context's own configuration.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(Locale(ContentQueryHelper.getLanguage(context)))
            result = context.createConfigurationContext(configuration).resources
                .getString(R.string.all_yesterday)
        }
        return result
    }

    fun removeDeletedFiles(deletedFiles: List<ItemFile>) {
        viewModelScope.launch {
            // A set makes each removeAll below look items up through equals and hashCode instead
            // of scanning the argument list for every element.
            val deleted = deletedFiles.toSet()
            scannedFiles.removeAll(deleted)
            matchedFiles.removeAll(deleted)
            // The albums lose them as well and are published again, so an open album reloads its
            // list without them (its screen loads from the finished scan state).
            val gone: Set<Any> = deleted
            // Each album is replaced by a copy whose file list lacks the deleted items. An album
            // that becomes empty stays in the list.
            albums.replaceAll { it.copy(files = it.files.filterNot { file -> file in gone }) }
            // Republishing happens only in the finished state, so a scan still in progress keeps
            // its progress events.
            if (progressStateFlow.value is FilePathsEvent) progressStateFlow.value = FilePathsEvent(ArrayList(albums))
        }
        // The duplicate groups are rebuilt without the deleted files (and their hashes dropped).
        viewModelScope.launch { DuplicateStateUpdater(0, this@FileScanViewModel, deletedFiles).run() }
    }

    /**
     * Result of the last deleteFiles call: LayoutInfoResource with the items whose files existed
     * and were deleted, or lay where they may not be deleted; DefaultImpl until the first delete.
     */
    val deleteState = MutableStateFlow<BaseHolder>(BaseHolder.DefaultImpl(0))

    /**
     * Deletes the files of the given items, refreshes their folders in the media store and then
     * publishes the processed items in deleteState. inDetail is true when the delete comes from a
     * detail screen.
     */
    fun deleteFiles(files: List<ItemFile>, inDetail: Boolean) {
        viewModelScope.launch {
            val deleted = ArrayList<ItemFile>()
            withContext(Dispatchers.IO) {
                for (item in files) {
                    try {
                        val file = File(item.path)
                        if (file.exists()) {
                            var isDeleted = true
                            // Only paths below the storage root followed by a slash are deleted.
                            // For any other path, isDeleted stays true, so the item is reported
                            // without a delete attempt, as the deleteState comment describes.
                            if (file.path.startsWith("${Environment.getExternalStorageDirectory()}/")) {
                                // deleteRecursively also removes folder contents and returns false
                                // if any part could not be removed; such an item is left out of
                                // the result.
                                isDeleted = file.deleteRecursively()
                            }
                            // The parent folder is refreshed even when deletion failed. An empty
                            // string is passed when the file has no parent.
                            MediaStoreHelper.refresh(context, listOf(file.parent ?: ""))
                            if (isDeleted) {
                                deleted.add(item)
                            }
                        }
                    } catch (e: IOException) {
                    }
                }
            }
            // All processed items are published at once on the main thread, after the IO loop has
            // finished.
            deleteState.value = LayoutInfoResource(deleted)
        }
    }

    /**
     * Accepts a file into scannedFiles when it matches both the requested FileType and, for other
     * files, the requested AlbumType. Photos and videos are judged by extension first and by
     * content probes when no known extension applies. The whole step runs under scanMutex, so
     * calls from concurrent walks are handled one at a time.
     */
    suspend fun classifyFile(
        type: FileType,
        type2: AlbumType,
        file: File,
    ) {
        scanMutex.withLock {
            val absolutePath = file.path
            var videoInfo = ExtractedVideoInfo(0, 0, 0L, false)

            // Files without a known extension may still be images judged by their content.
            val isImageContent = if (type is PhotoType || type is OtherType) {
                // The content probe runs only when the path matches none of the known categories,
                // for example a file named "photo" with no extension.
                if (!FileMatcher.isImage(absolutePath) && !FileMatcher.isVideo(absolutePath) &&
                    !FileMatcher.isAudio(absolutePath) && !FileMatcher.isDocument(absolutePath) &&
                    !FileMatcher.isNonMediaFormat(absolutePath) && !FileMatcher.isExcludedFormat(absolutePath) &&
                    !FileMatcher.isArchive(absolutePath) && !FileMatcher.isApk(absolutePath)
                ) {
                    FileMatcher.isImageByContent(absolutePath)
                } else {
                    false
                }
            } else {
                false
            }

            var isVideoContent = false
            // && binds tighter than ||, so video probing runs for VideoType, or for OtherType when
            // the image probe failed.
            if (type is VideoType || type is OtherType && !isImageContent) {
                if (!FileMatcher.isVideo(absolutePath) && !FileMatcher.isImage(absolutePath) &&
                    !FileMatcher.isAudio(absolutePath) && !FileMatcher.isDocument(absolutePath) &&
                    !FileMatcher.isNonMediaFormat(absolutePath) && !FileMatcher.isExcludedFormat(absolutePath) &&
                    !FileMatcher.isArchive(absolutePath) && !FileMatcher.isApk(absolutePath)
                ) {
                    // Duration and size come from this extraction; isValid alone decides whether
                    // the content counts as video.
                    videoInfo = FileMatcher.extractVideoInfo(context, absolutePath)
                    isVideoContent = videoInfo.isValid
                }
            }

            val emptyVideoInfo = ExtractedVideoInfo(0, 0, 0L, false)
            // A photo needs an image extension or positive image content, and none of the
            // non-image categories.
            val isPhoto = if (type is PhotoType) {
                if (!FileMatcher.isVideo(absolutePath) && !FileMatcher.isAudio(absolutePath) &&
                    !FileMatcher.isDocument(absolutePath) && !FileMatcher.isNonMediaFormat(absolutePath) &&
                    !FileMatcher.isExcludedFormat(absolutePath) && !FileMatcher.isArchive(absolutePath) &&
                    !FileMatcher.isApk(absolutePath)
                ) {
                    FileMatcher.isImage(absolutePath) || isImageContent
                } else {
                    false
                }
            } else {
                false
            }

            var isVideo = false
            if (type is VideoType) {
                if (!FileMatcher.isImage(absolutePath) && !FileMatcher.isAudio(absolutePath) &&
                    !FileMatcher.isDocument(absolutePath) && !FileMatcher.isNonMediaFormat(absolutePath) &&
                    !FileMatcher.isExcludedFormat(absolutePath) && !FileMatcher.isArchive(absolutePath) &&
                    !FileMatcher.isApk(absolutePath)
                ) {
                    // A known video extension still needs valid extracted info for isVideo; an
                    // unknown extension relies on the earlier content probe.
                    if (FileMatcher.isVideo(absolutePath)) {
                        videoInfo = FileMatcher.extractVideoInfo(context, absolutePath)
                        isVideo = videoInfo.isValid
                    } else {
                        isVideo = isVideoContent
                    }
                } else {
                    videoInfo = emptyVideoInfo
                }
            } else {
                videoInfo = emptyVideoInfo
            }

            // Any file with an image extension takes this photo path, so it is never listed as an
            // other file, whatever the requested type.
            if (!FileMatcher.isImage(absolutePath) && !isPhoto) {
                if (!FileMatcher.isVideo(absolutePath) && !isVideo) {
                    // Other files are accepted only when neither probe matched. Archives reach the
                    // final branch here and are listed under AlbumType.Other.
                    if (type == OtherType && !isImageContent && !isVideoContent) {
                        val fileItem = OtherFile(
                            file.name,
                            file.path,
                            file.lastModified(),
                            formatRelativeDate(file.lastModified()),
                            file.length(),
                            FileMatcher.isHidden(file),
                            FormatOfFile.fromFileName(absolutePath)
                        )
                        if (FileMatcher.isDocument(absolutePath)) {
                            if (type2 == AlbumType.Document) {
                                scannedFiles.add(fileItem)
                            }
                        } else if (FileMatcher.isAudio(absolutePath)) {
                            if (type2 == AlbumType.Audio) {
                                scannedFiles.add(fileItem)
                            }
                        } else if (FileMatcher.isApk(absolutePath)) {
                            if (type2 == AlbumType.Apk) {
                                scannedFiles.add(fileItem)
                            }
                        } else if (type2 == AlbumType.Other) {
                            scannedFiles.add(fileItem)
                        }
                    }
                } else if (type == VideoType) {
                    scannedFiles.add(
                        VideoFile(
                            file.name,
                            file.path,
                            file.lastModified(),
                            formatRelativeDate(file.lastModified()),
                            file.length(),
                            FileMatcher.isHidden(file) || isVideoContent,
                            videoInfo.videoDuration,
                            videoInfo.videoWidth,
                            videoInfo.videoHeight
                        )
                    )
                }
            } else if (type == PhotoType) {
                scannedFiles.add(
                    PhotoFile(
                        file.name,
                        file.path,
                        file.lastModified(),
                        formatRelativeDate(file.lastModified()),
                        file.length(),
                        FileMatcher.isHidden(file) || isImageContent,
                        FileMatcher.isAnimatedImage(file)
                    )
                )
            }
        }
    }

    suspend fun processScannedFile(file: File, type: FileType, withFavorites: Boolean) {
        scanMutex.withLock {
            // The counter advances before any filtering, so files that are skipped still move the
            // percentage. For example, 50 processed of 200 gives 25.0.
            val processed = processedFileCount.incrementAndGet()
            val total = totalFileCount.get()
            // This is Double arithmetic, so a total of zero gives Infinity or NaN instead of
            // throwing.
            val percent = processed * 1.0 / total * 100
            progressStateFlow.value = ScanProgressWithCount(percent, matchedFiles.size.toLong())
            // The suffixes come off in this order: "a.jpg.trash" becomes "a.jpg" and
            // "a.jpg.(null).trash" becomes "a.jpg", but "a.jpg.trash.(null)" becomes
            // "a.jpg.trash". Type checks then run on the shortened path.
            val recoverPath = file.path.removeSuffix(".trash").removeSuffix(".(null)")
            var videoInfo = ExtractedVideoInfo(0, 0, 0L, false)

            val isImageContent = if (type is PhotoType || type is OtherType) {
                if (!FileMatcher.isImage(recoverPath) && !FileMatcher.isVideo(recoverPath) &&
                    !FileMatcher.isAudio(recoverPath) && !FileMatcher.isDocument(recoverPath) &&
                    !FileMatcher.isNonMediaFormat(recoverPath) && !FileMatcher.isExcludedFormat(recoverPath) &&
                    !FileMatcher.isArchive(recoverPath) && !FileMatcher.isApk(recoverPath)
                ) {
                    FileMatcher.isImageByContent(recoverPath)
                } else {
                    false
                }
            } else {
                false
            }

            var isVideoContent = false
            if (type is VideoType || type is OtherType && !isImageContent) {
                if (!FileMatcher.isVideo(recoverPath) && !FileMatcher.isImage(recoverPath) &&
                    !FileMatcher.isAudio(recoverPath) && !FileMatcher.isDocument(recoverPath) &&
                    !FileMatcher.isNonMediaFormat(recoverPath) && !FileMatcher.isExcludedFormat(recoverPath) &&
                    !FileMatcher.isArchive(recoverPath) && !FileMatcher.isApk(recoverPath)
                ) {
                    videoInfo = FileMatcher.extractVideoInfo(context, recoverPath)
                    isVideoContent = videoInfo.isValid
                }
            }

            // Without withFavorites, only hidden files and files recognised by content go on to
            // the albums. Every other file ends here.
            if (!FileMatcher.isHidden(file) && !isImageContent && !isVideoContent && !withFavorites) {
                return@withLock
            }

            try {
                if (!addFileToAlbum(
                        file,
                        albums,
                        matchedFiles,
                        type,
                        withFavorites,
                        isImageContent,
                        isVideoContent,
                        videoInfo
                    )
                ) {
                    return@withLock
                }
                // The main thread is entered while scanMutex is still held, so the next file waits
                // until selectedFolderFlow is set.
                withContext(Dispatchers.Main) {
                    selectedFolderFlow.value = file
                }
                // Sorting is only done at round counts to keep large scans fast.
                if (!isNotRoundNumber(matchedFiles.size)) {
                    if (matchedFiles.size > 1) {
                        matchedFiles.sortWith(ItemFileNameComparator())
                    }
                }
            } catch (e: Exception) {
                // A file that fails here is skipped.
            }
        }
    }

    suspend fun scanRecoveredFile(file: File, type: FileType) {
        // The progress is published on photosStateFlow before the file is placed. The total comes
        // from countFolderTree.
        scanMutex.withLock {
            val percentComplete =
                processedCounter.incrementAndGet() * 1.0 / totalCounter.get() * 100
            photosStateFlow.value = ScanPhaseProgress(percentComplete)
            val scannedOptions = pendingFiles
            // A fresh, discarded album list is passed each time, so no albums are kept and only
            // pendingFiles grows. withFavorites and both content flags are false, so only
            // extensions decide the category.
            if (!addFileToAlbum(
                    file,
                    ArrayList(),
                    scannedOptions,
                    type,
                    false,
                    false,
                    false,
                    ExtractedVideoInfo(0, 0, 0L, false)
                )
            ) {
                return@withLock
            }
            if (isNotRoundNumber(scannedOptions.size)) {
                return@withLock
            }
        }
    }

    suspend fun scanScreenshot(file: File) {
        scanMutex.withLock {
            // Locale.ROOT keeps the lowercase conversion free of locale-specific letter rules.
            val pathLower = file.path.lowercase(Locale.ROOT)
            // The word may appear anywhere in the path, in a folder name or in the file name:
            // "/Pictures/Screenshots/a.png" and "/DCIM/screenshot_1.jpg" both pass.
            if (pathLower.contains("screenshot")) {
                val absolutePath = file.path
                if (FileMatcher.isImage(absolutePath)) {
                    try {
                        val fileItem: ItemFile = PhotoFile(
                            file.name,
                            file.path,
                            file.lastModified(),
                            formatRelativeDate(file.lastModified()),
                            file.length(),
                            FileMatcher.isHidden(file),
                            FileMatcher.isAnimatedImage(file)
                        )
                        // Screenshots start out selected.
                        fileItem.selected = true
                        screenshotFiles.add(fileItem)
                    } catch (e: Exception) {
                        // A file that fails here is skipped.
                    }
                }
            }
        }
    }

    /**
     * Files of one type and album from the whole storage, for the storage analyzer's album detail;
     * the result is published in fileScanState.
     */
    val fileScanState = MutableStateFlow<ScanPhase>(ScanPhase.None.INSTANCE)

    suspend fun getFileByTypeAndAlbum(fileType: FileType, albumType: AlbumType) {
        // coroutineScope does not return until every coroutine started in the scope passed to run
        // has finished, and a failure in one of them cancels the scope.
        coroutineScope { MultiStepFileCoroutine(this@FileScanViewModel, fileType, albumType).run(this) }
    }

    /** The entries at the top of the primary external storage. */
    internal fun listStorageFolders(): List<File> =
        FileMatcher.listFiles(Environment.getExternalStorageDirectory().path)

    /**
     * Clears the previous recovery result and counters, then counts and walks the given files on
     * the IO dispatcher. The recursive parameter is not read.
     */
    fun searchFiles(fileType: FileType, files: List<File>, recursive: Boolean) {
        pendingFiles.clear()
        totalCounter.set(0)
        processedCounter.set(0)
        // The handler swallows every exception, so a failed walk simply stops, keeping whatever
        // pendingFiles already holds.
        val handler = CoroutineExceptionHandler { _, _ -> }
        viewModelScope.launch(handler) {
            withContext(Dispatchers.IO) {
                countFolderTree(files)
                scanFolderTree(files, fileType)
            }
        }
    }

    /**
     * The walk is depth-first and strictly sequential. Folders whose path contains "cache" are
     * skipped along with everything below them.
     */
    suspend fun scanDirectory(type: FileType, type2: AlbumType, files: List<File>) {
        for (file in files) {
            if (file.isDirectory) {
                if (isCacheDirectory(file)) continue
                scanDirectory(
                    type,
                    type2,
                    FileMatcher.listFiles(file.path)
                )
            } else {
                classifyFile(type, type2, file)
            }
        }
    }

    /**
     * The same recursive flag is passed unchanged to every level and finally reaches
     * processScannedFile as withFavorites.
     */
    suspend fun scanDirectoryRecursive(
        files: List<File>,
        type: FileType,
        recursive: Boolean,
    ) {
        for (file in files) {
            if (file.isDirectory) {
                if (isCacheDirectory(file)) continue
                scanDirectoryRecursive(
                    FileMatcher.listFiles(file.path),
                    type,
                    recursive
                )
            } else {
                processScannedFile(file, type, recursive)
            }
        }
    }

    /**
     * Unlike the other walks, no cache folders are skipped here. This matches countFolderTree, so
     * the percentage can reach 100.
     */
    suspend fun scanFolderTree(
        files: List<File>,
        type: FileType,
    ) {
        for (file in files) {
            if (file.isDirectory) {
                scanFolderTree(
                    FileMatcher.listFiles(file.path),
                    type
                )
            } else {
                scanRecoveredFile(file, type)
            }
        }
    }

    fun refreshAlbums(force: Boolean) {
        // Without force, an existing non-empty result is kept and no new walk starts.
        if (!force && pendingFiles.isNotEmpty()) return
        pendingFiles.clear()
        totalCounter.set(0)
        processedCounter.set(0)
        viewModelScope.launch(Dispatchers.IO) {
            // Only the two fixed recovery folders under DCIM and Documents are walked.
            val roots = listOf(File(dcimRecoveryPath), File(documentsRecoveryPath))
            countFolderTree(roots)
            // AllFile lets addFileToAlbum accept photos, videos and other files alike.
            scanFolderTree(roots, AllFile)
            // The restored files found are published as one list once the walk is over.
            photosStateFlow.value = FileListEvent(ArrayList(pendingFiles))
        }
    }

    /**
     * Drops the deleted items from the restored files and publishes the remaining list again.
     */
    fun applyDuplicateHandling(deletedFiles: List<ItemFile>) {
        // Items are removed by equality, and the remaining list is published as a new copy.
        pendingFiles.removeAll(deletedFiles.toSet())
        photosStateFlow.value = FileListEvent(ArrayList(pendingFiles))
    }

    suspend fun scanScreenshotFolders(files: List<File>) {
        for (file in files) {
            if (file.isDirectory) {
                if (isCacheDirectory(file)) continue
                scanScreenshotFolders(
                    FileMatcher.listFiles(file.path)
                )
            } else {
                scanScreenshot(file)
            }
        }
    }

    /**
     * Sets the total for scanRecoveredFile's percentage. Like countFiles, it counts files at any
     * depth and skips no folder.
     */
    private fun countFolderTree(files: List<File>) {
        for (file in files) {
            if (file.isDirectory) {
                countFolderTree(FileMatcher.listFiles(file.path))
            } else {
                totalCounter.incrementAndGet()
            }
        }
    }

    private fun isCacheDirectory(file: File): Boolean {
        val pathLower = file.path.lowercase(Locale.ROOT)
        // The test looks at the whole path, so a folder such as "MyCacheBackup" is skipped as
        // well.
        return pathLower.contains("cache")
    }

    private fun isNotRoundNumber(n: Int): Boolean {
        // The result is true when n exceeds a threshold but is not a multiple of that threshold's
        // step. Counts up to 5 are always round. 7 fails on step 5, 250 fails on step 20, and 1100
        // fails on step 40. 240 and 1200 are multiples of every step that applies, so they count
        // as round.
        return n > 1000 && n % 100 != 0 || n > 500 && n % 50 != 0 || n > 400 && n % 40 != 0 || n > 300 && n % 30 != 0 || n > 200 && n % 20 != 0 || n > 100 && n % 10 != 0 || n > 5 && n % 5 != 0
    }

    private fun getFolderName(file: File): String {
        // Files outside the primary external storage get an empty name.
        if (!file.absolutePath.startsWith("${Environment.getExternalStorageDirectory()}/")) return ""

        // The first root in list order whose prefix matches the path is used. The Android root
        // comes first and also covers its media folder.
        val root = knownRoots.firstOrNull {
            file.absolutePath.startsWith(it)
        } ?: ""

        if (!root.isBlank()) {
            if (file.absolutePath.startsWith(androidMediaPath)) {
                // Under Android/media, the folder one level below the first segment names the
                // album: "pkg/Sent/a.jpg" gives "Sent".
                return file.absolutePath.removePrefix(androidMediaPath)
                    .replace(Regex(".+?/(\\w+)/.*"), "$1")

            } else {
                val relativePath = file.absolutePath.removePrefix(root)

                return when {
                    // Below a known root, the first folder under it names the album:
                    // ".../DCIM/Camera/a.jpg" gives "Camera".
                    relativePath.contains("/") ->
                        relativePath.replace(Regex("(\\w+)/.*"), "$1")

                    else -> root.replace(Regex(".+/(.*)/"), "$1")
                }
            }

        } else {
            val relativePath = file.absolutePath.removePrefix("${Environment.getExternalStorageDirectory()}/")

            return when {
                // Outside the known roots, the first folder under the storage root names the
                // album: ".../Folder/x.jpg" gives "Folder".
                relativePath.contains("/") ->
                    relativePath.replace(Regex("(\\w+)/.*"), "$1")

                else -> root.replace(Regex(".+/(.*)/"), "$1")
            }
        }
    }

    /**
     * Places one file into the album list (list) and the flat item list (list2). It returns true
     * only when an item was created. Photos and videos also go into the all-items album, their
     * folder's album and, with withFavorites, a favorites album. Other files go into one album
     * chosen by their category. Callers pass albums and matchedFiles, or a throwaway list and
     * pendingFiles.
     */
    private fun addFileToAlbum(
        file: File,
        list: MutableList<AlbumFile>,
        list2: ArrayList<ItemFile>,
        type: FileType,
        withFavorites: Boolean,
        isImageContent: Boolean,
        isVideoContent: Boolean,
        videoInfo: ExtractedVideoInfo,
    ): Boolean {
        // Only the type checks use the shortened path. The item keeps the file's real path.
        val displayPath = file.path.removeSuffix(".trash").removeSuffix(".(null)")
        var albumVideoInfo = ExtractedVideoInfo(0, 0, 0L, false)
        // Content-detected photos count only for PhotoType. For AllFile, only the image extension
        // can lead into the photo branch.
        val storingPhoto =
            if (type is PhotoType && !FileMatcher.isVideo(displayPath) && !FileMatcher.isAudio(displayPath) &&
                !FileMatcher.isDocument(displayPath) && !FileMatcher.isNonMediaFormat(displayPath) &&
                !FileMatcher.isExcludedFormat(displayPath) && !FileMatcher.isArchive(displayPath) &&
                !FileMatcher.isApk(displayPath)
            ) {
                FileMatcher.isImage(displayPath) || isImageContent
            } else {
                false
            }
        val storingVideo: Boolean
        // Video info is extracted only for VideoType, so a video accepted under AllFile keeps
        // all-zero duration and size.
        if (type is VideoType && !FileMatcher.isImage(displayPath) && !FileMatcher.isAudio(displayPath) &&
            !FileMatcher.isDocument(displayPath) && !FileMatcher.isNonMediaFormat(displayPath) &&
            !FileMatcher.isExcludedFormat(displayPath) && !FileMatcher.isArchive(displayPath) &&
            !FileMatcher.isApk(displayPath)
        ) {
            if (FileMatcher.isVideo(displayPath)) {
                albumVideoInfo = FileMatcher.extractVideoInfo(context, displayPath)
                storingVideo = albumVideoInfo.isValid
            } else {
                storingVideo = isVideoContent
                albumVideoInfo = videoInfo
            }
        } else {
            storingVideo = false
        }
        // Album of flagged items, album of all items and album of the file's folder.
        val favoritesAlbumProvider = AlbumListProvider(list, type, 0)
        val allAlbumProvider = AlbumListProvider(list, type, 1)
        val folderAlbumProvider = AlbumListAction(6, list, type)
        if (FileMatcher.isImage(displayPath) || storingPhoto) {
            // Empty files, and types other than PhotoType and AllFile, fall through to the final
            // false. For example, a PNG scanned with VideoType returns false.
            if ((type == PhotoType || type == AllFile) && file.length() > 0L) {
                val fileItem = PhotoFile(
                    file.name,
                    file.path,
                    file.lastModified(),
                    formatRelativeDate(file.lastModified()),
                    file.length(),
                    FileMatcher.isHidden(file) || isImageContent,
                    FileMatcher.isAnimatedImage(file)
                )
                // The new item is added to the flat list before the favorites are gathered, so it
                // can itself appear in the favorites album.
                list2.add(fileItem)
                var firstItem: AlbumFile? = null
                if (withFavorites) {
                    val favorites = ArrayList<ItemFile>()
                    for (filesItem in list2) {
                        if (filesItem.isFavorite) {
                            favorites.add(filesItem)
                        }
                    }
                    val favoritesSnapshot = ArrayList(favorites)
                    if (favoritesSnapshot.isNotEmpty()) {
                        firstItem = favoritesAlbumProvider.invoke() as AlbumFile
                        firstItem.files = favoritesSnapshot
                    }
                }
                (allAlbumProvider.invoke() as AlbumFile).files = ArrayList(list2)
                // The folder album for getFolderName's result gets its files copied, the new item
                // appended, the copy sorted and duplicates dropped by equality; distinct keeps
                // each item's first occurrence.
                val photoItemSnapshot = folderAlbumProvider.invoke(getFolderName(file)) as AlbumFile
                val photoItemSnapshots = ArrayList(photoItemSnapshot.files)
                photoItemSnapshots.add(fileItem)
                if (photoItemSnapshots.size > 1) {
                    photoItemSnapshots.sortWith(ItemFileTypeComparator())
                }
                photoItemSnapshot.files = ArrayList(photoItemSnapshots.distinct())
                // The favorites album is inserted at index 0 after the sort, so the sort cannot
                // move it from the front.
                if (list.size > 1) {
                    list.sortWith(AlbumItemCountComparator())
                }
                if (firstItem != null) {
                    list.add(0, firstItem)
                }
                return true
            }
        } else if (FileMatcher.isVideo(displayPath) || storingVideo) {
            // The video branch mirrors the photo branch, but folder lists and albums are sorted
            // with different comparators.
            if ((type == VideoType || type == AllFile) && file.length() > 0L) {
                val fileItem = VideoFile(
                    file.name,
                    file.path,
                    file.lastModified(),
                    formatRelativeDate(file.lastModified()),
                    file.length(),
                    FileMatcher.isHidden(file) || isVideoContent,
                    albumVideoInfo.videoDuration,
                    albumVideoInfo.videoWidth,
                    albumVideoInfo.videoHeight
                )
                list2.add(fileItem)
                var firstItem: AlbumFile? = null
                if (withFavorites) {
                    val favorites = ArrayList<ItemFile>()
                    for (filesItem in list2) {
                        if (filesItem.isFavorite) {
                            favorites.add(filesItem)
                        }
                    }
                    val favoritesSnapshot = ArrayList(favorites)
                    if (favoritesSnapshot.isNotEmpty()) {
                        firstItem = favoritesAlbumProvider.invoke() as AlbumFile
                        firstItem.files = favoritesSnapshot
                    }
                }
                (allAlbumProvider.invoke() as AlbumFile).files = ArrayList(list2)
                val videoItemSnapshot = folderAlbumProvider.invoke(getFolderName(file)) as AlbumFile
                val videoItemSnapshots = ArrayList(videoItemSnapshot.files)
                videoItemSnapshots.add(fileItem)
                if (videoItemSnapshots.size > 1) {
                    videoItemSnapshots.sortWith(ItemFileHashComparator())
                }
                videoItemSnapshot.files = ArrayList(videoItemSnapshots.distinct())
                if (list.size > 1) {
                    list.sortWith(AlbumCountComparator())
                }
                if (firstItem != null) {
                    list.add(0, firstItem)
                    return true
                }
                return true
            }
        } else if ((type == OtherType || type == AllFile) && file.length() > 0L &&
            !isImageContent && !isVideoContent
        ) {
            val orderAlbum = file.name
            val groupItem = file.path
            val parentFile = file.lastModified()
            val thumbnailUri = formatRelativeDate(file.lastModified())
            val validComparatorPosition: Long = file.length()
            val directoryWithSiblings = FormatOfFile.fromFileName(displayPath)
            val str = FileMatcher.isHidden(file)
            val fileItem = OtherFile(
                orderAlbum,
                groupItem,
                parentFile,
                thumbnailUri,
                validComparatorPosition,
                str,
                directoryWithSiblings
            )
            val musicPriority = AlbumListAction(7, list, fileItem)
            // The category is chosen in this order: document, audio, APK, archive, other. Unlike
            // classifyFile, archives get their own Zip album here.
            if (FileMatcher.isDocument(displayPath)) {
                musicPriority.invoke(AlbumType.Document)
            } else if (FileMatcher.isAudio(displayPath)) {
                musicPriority.invoke(AlbumType.Audio)
            } else if (FileMatcher.isApk(displayPath)) {
                musicPriority.invoke(AlbumType.Apk)
            } else if (FileMatcher.isArchive(displayPath)) {
                musicPriority.invoke(AlbumType.Zip)
            } else {
                musicPriority.invoke(AlbumType.Other)
            }
            if (list.size > 1) {
                list.sortWith(AlbumNameComparator())
            }
            // Here the item joins the flat list only after its album has been updated.
            list2.add(fileItem)
            return true
        }
        // Reached for empty files and for types that do not accept the file's category.
        return false
    }

    companion object {
        /** The companion under the name the scan's continuations (AlbumScanContinuation, ...) read. */
        @JvmField val companion: Companion = this

        /**
         * The scanned files' copy (collectScannedFiles) under the name ScanStorageTask and
         * CollectPathsContinuation (which calls it static, the view model first) use.
         */
        @JvmStatic
        suspend fun FileScanViewModel.collectAllFiles(): ArrayList<ItemFile> = collectScannedFiles()

        val audioMimeTypes: ArrayList<String> = arrayListOf("application/ogg")
        val documentMimeTypes: ArrayList<String> = arrayListOf(
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/javascript"
        )

        /**
         * Each folder path ends with a separator, so prefix tests stop at folder boundaries:
         * ".../DCIM/" does not match ".../DCIMX/a.jpg".
         */
        val androidDirPath: String =
            Environment.getExternalStoragePublicDirectory("Android").absolutePath + File.separator
        /**
         * The media folder is not among knownRoots; getFolderName checks it separately once the
         * Android root has matched.
         */
        val androidMediaPath: String = androidDirPath + "media" + File.separator
        val musicDirPath: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).absolutePath + File.separator
        val podcastsDirPath: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS).absolutePath + File.separator
        val ringtonesDirPath: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).absolutePath + File.separator
        val alarmsDirPath: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS).absolutePath + File.separator
        val notificationsDirPath: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS).absolutePath + File.separator
        val picturesDirPath: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + File.separator
        val moviesDirPath: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).absolutePath + File.separator
        val downloadsDirPath: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + File.separator
        val dcimDirPath: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + File.separator
        val documentsDirPath: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath + File.separator

        // Top-level storage folders used to derive a file's album name.
        val knownRoots: List<String> by lazy {
            // Order matters because getFolderName takes the first matching prefix.
            listOf(
                androidDirPath,
                musicDirPath,
                podcastsDirPath,
                ringtonesDirPath,
                alarmsDirPath,
                notificationsDirPath,
                picturesDirPath,
                moviesDirPath,
                downloadsDirPath,
                dcimDirPath,
                documentsDirPath
            )
        }

        /**
         * No trailing separator is needed here, since these paths are only used to build File
         * objects for refreshAlbums.
         */
        val dcimRecoveryPath: String = dcimDirPath + "RecoveryAllFiles"
        val documentsRecoveryPath: String = documentsDirPath + "RecoveryAllFiles"
    }
}
