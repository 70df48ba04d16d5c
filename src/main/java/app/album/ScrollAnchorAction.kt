/*
 * Bundles several two-argument callbacks into one Function2 whose branch is picked by kind. Most
 * branches are list click handlers. They may load and show an anchored banner, store the clicked
 * position and its on-screen offset in a view model so the list can be restored, then send an
 * event or navigate to a detail screen. Kinds 1 and 2 instead search text for the next delimiter
 * from a start index and return its index and length, or null. The click branches return Unit.
 */
package app.album

import androidx.recyclerview.widget.LinearLayoutManager
import app.config3.RemoteConfigLoader
import app.duplicates.OpenAnalyticFileDetail as AnalyticFileDetail
import app.duplicates.OpenAnalyzeAlbumDetailStorage as AnalyzeAlbumDetailStorage
import app.duplicates.OpenDuplicateFileDetail as DuplicateFileDetail
import app.duplicates.OpenScreenshotFileDetail
import app.event.OpenPhotoVideoEvent
import app.featuremain.ui.RecoveryAlbumFragment
import ads.AdmobManager
import sylevik.AnalyzeStorageFragment
import kotlin.text.indexOfAny
import com.elnetra.featuremain.data.AlbumFile
import com.elnetra.featuremain.data.AlbumType
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType
import duplicates.DuplicateFilesFragment
import kotlin.text.regionMatches
import config.appConfig
import recovery.albumdetail.AlbumDetailFragment
import screenshotlist.WelneZaFragment
import scan.FilePathsEvent
import sl.ActivityUtils
import ui.AnalyticsTracker
import app.screen.actionHost
import app.featuremain.ui.getMediaViewModel
import app.featuremain.ui.getRecoveryViewModel
import app.featuremain.ui.scanState
import app.featuremain.ui.showActionAd

/**
 * target is the fragment or delimiter set that the branch works on; p1 and p2 are the call
 * arguments, such as item and position or text and start index.
 */
class ScrollAnchorAction(
    val kind: Int,
    val target: Any,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> { // item click in the recovery album detail list
                val it = target as RecoveryAlbumDetailFragment
                val fileItem = p1 as ItemFile
                val seen = p2 as Int
                // The banner is loaded before it is shown under the same placement key; when
                // anchored ads are off, the click still goes on.
                if ((it.remoteConfigLoader as RemoteConfigLoader).appConfig.anchoredAdsEnabled) {
                    AnalyticsTracker.loadAnchoredBanner(it.actionHost, it.requireActivity(), "anchored_recovery_album_detail_bottom", false)
                    AnalyticsTracker.showAnchoredBanner(it.actionHost, it.requireActivity(), "anchored_recovery_album_detail_bottom", 0, 12)
                }
                it.getAlbumDetailViewModel().scrollPosition = seen
                // The offset is the clicked row's top y truncated to Int; if the layout manager is
                // not linear or the row has no view, 0 is stored.
                it.getAlbumDetailViewModel().scrollOffset = (it.binding.recyclerView.layoutManager as? LinearLayoutManager)?.findViewByPosition(seen)?.y?.toInt() ?: 0
                val fileType = it.getFileType()
                // Any file type other than photo or video logs the other-file event.
                if (fileType == PhotoType) {
                    ActivityUtils.logEvent(it.getAnalytics(), "open_recovery_photo_detail")
                } else if (fileType == VideoType) {
                    ActivityUtils.logEvent(it.getAnalytics(), "open_recovery_video_detail")
                } else {
                    ActivityUtils.logEvent(it.getAnalytics(), "open_recovery_other_file")
                }
                it.getFilterSortViewModel().sendEvent(OpenPhotoVideoEvent(fileItem))
            }
            1 -> { // next delimiter match for a set of chars
                val what = target as CharArray
                val where = p1 as CharSequence
                val start = p2 as Int
                // The search is case-sensitive and starts at start, and every match counts as one
                // character long.
                val idx = where.indexOfAny(what, start, false)
                if (idx >= 0) {
                    // For the chars ',' and ';', the text "a;b" and start 0, this returns 1 to 1.
                    return idx to 1
                }
                return null
            }
            2 -> { // next delimiter match for a list of strings
                val collection = target as List<*>
                val where = p1 as CharSequence
                val start = p2 as Int
                val result: Pair<Int, String>? = run l1@{
                    // With a single delimiter a plain indexOf finds the match without testing each
                    // position.
                    if (collection.size == 1) {
                        val single = collection.single() as String
                        val idx = where.indexOf(single, start, false)
                        if (idx >= 0) {
                            return@l1 idx to single
                        }
                        return@l1 null
                    }
                    // A negative start is clamped to 0; the range runs up to and including the
                    // text length, where only an empty delimiter can match.
                    val first = if (start >= 0) start else 0
                    val i = IntProgression.fromClosedRange(first, where.length, 1)
                    val d1 = i.step
                    val d2 = i.last
                    if (where is String) {
                        // When start is beyond the text length the range is empty, the loop is
                        // skipped and the result is null.
                        if ((d1 > 0 && first <= d2) || (d1 < 0 && d2 <= first)) {
                            var cur = first
                            while (true) {
                                // At each position the first delimiter in list order that matches
                                // wins, not the longest one; for "a" before "ab" at a position
                                // holding "ab", "a" is returned.
                                val match = collection.firstOrNull { (it as String).regionMatches(0, where, cur, it.length, false) } as String?
                                if (match != null) {
                                    return@l1 cur to match
                                }
                                // Checking for the last index before stepping keeps cur from
                                // moving past the end of the range.
                                if (cur == d2) {
                                    break
                                }
                                cur += d1
                            }
                        }
                    } else {
                        if ((d1 > 0 && first <= d2) || (d1 < 0 && d2 <= first)) {
                            var cur = first
                            while (true) {
                                val match = collection.firstOrNull { (it as String).regionMatches(0, where, cur, it.length, false) } as String?
                                if (match != null) {
                                    return@l1 cur to match
                                }
                                if (cur == d2) {
                                    break
                                }
                                cur += d1
                            }
                        }
                    }
                    null
                }
                // Only the length of the found delimiter is returned; for "--" and ";" in the text
                // "x--y;" from 0, the result is 1 to 2.
                return result?.let { it.first to it.second.length }
            }
            3 -> { // item click in the screenshot list
                val it = target as WelneZaFragment
                val fileItem = p1 as ItemFile
                val seen = p2 as Int
                if ((it.remoteConfigLoader as RemoteConfigLoader).appConfig.anchoredAdsEnabled) {
                    AnalyticsTracker.loadAnchoredBanner(it.actionHost, it.requireActivity(), "anchored_screenshot_bottom", false)
                    AnalyticsTracker.showAnchoredBanner(it.actionHost, it.requireActivity(), "anchored_screenshot_bottom", 0, 12)
                }
                // The position and offset are saved before the event is sent, so returning to the
                // list can restore the same row.
                it.getScreenshotViewModel().position = seen
                it.getScreenshotViewModel().scroll = (it.binding.recyclerView.layoutManager as? LinearLayoutManager)?.findViewByPosition(seen)?.y?.toInt() ?: 0
                it.getMainViewModel().sendEvent(OpenScreenshotFileDetail(fileItem))
            }
            4 -> { // album click in the storage analysis
                val it = target as AnalyzeStorageFragment
                val fileType = p1 as FileType
                val albumType = p2 as AlbumType
                // This branch shows no ad and saves no scroll state; it navigates straight to the
                // detail for that file type and album type.
                it.navigate(AnalyzeAlbumDetailStorage(fileType, albumType))
            }
            5 -> { // item click in the album detail list
                val it = target as AlbumDetailFragment
                val fileItem = p1 as ItemFile
                val seen = p2 as Int
                if ((it.remoteConfigLoader as RemoteConfigLoader).appConfig.anchoredAdsEnabled) {
                    AnalyticsTracker.loadAnchoredBanner(it.actionHost, it.requireActivity(), "anchored_recovery_album_detail_bottom", false)
                    AnalyticsTracker.showAnchoredBanner(it.actionHost, it.requireActivity(), "anchored_recovery_album_detail_bottom", 0, 12)
                }
                it.getAnalyticsViewModel().position = seen
                it.getAnalyticsViewModel().scroll = (it.binding.recyclerView.layoutManager as? LinearLayoutManager)?.findViewByPosition(seen)?.y?.toInt() ?: 0
                // This branch navigates directly instead of sending an event through a view model.
                it.navigate(AnalyticFileDetail(fileItem))
            }
            6 -> { // item click in the duplicate files list
                val it = target as DuplicateFilesFragment
                val fileItem = p1 as ItemFile
                val seen = p2 as Int
                if ((it.remoteConfigLoader as RemoteConfigLoader).appConfig.anchoredAdsEnabled) {
                    AnalyticsTracker.loadAnchoredBanner(it.actionHost, it.requireActivity(), "anchored_duplicate_bottom", false)
                    AnalyticsTracker.showAnchoredBanner(it.actionHost, it.requireActivity(), "anchored_duplicate_bottom", 0, 12)
                }
                // Here the position is stored in selectedCount and the row offset in groupCount.
                it.getDuplicateViewModel().selectedCount = seen
                it.getDuplicateViewModel().groupCount = (it.binding.recyclerView.layoutManager as? LinearLayoutManager)?.findViewByPosition(seen)?.y?.toInt() ?: 0
                it.getSelectionViewModel().sendEvent(DuplicateFileDetail(fileItem))
            }
            else -> { // album click in the recovery album list
                val it = target as RecoveryAlbumFragment
                val album = p1 as AlbumFile
                val seen = p2 as Int
                // The album opens only once scanState holds a FilePathsEvent; until then the click
                // does nothing.
                if (it.getRecoveryViewModel().scanState.value is FilePathsEvent) {
                    (it.actionHost as AdmobManager).showActionAd(it.requireActivity(), "action_view_album")
                    it.getMediaViewModel().selectedAlbum = album
                    it.getMediaViewModel().currentPage = seen
                    it.getMediaViewModel().pageSize = (it.binding.recyclerView.layoutManager as? LinearLayoutManager)?.findViewByPosition(seen)?.y?.toInt() ?: 0
                }
            }
        }
        // Kinds 1 and 2 return earlier, so only the click branches reach this Unit result.
        return Unit
    }
}
