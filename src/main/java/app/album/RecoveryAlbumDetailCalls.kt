package app.album

import ads.AdmobManager
import ads.ActionResource
import ads.BannerResource
import adscore.AdsManager
import android.app.Activity
import app.duplicates.FileScanViewModel
import app.event.RecoveryHostViewModel
import activity.BaseHolder
import executors.AppExecutors
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import analytics.AnalyticsManager
import android.content.Context
import app.gallery.shouldShowRewardForSuccessfulRestore
import app.iap.RestorePolicy
import config.RemoteConfigRepository
import prefs.AppPreferences
import ui.AnalyticsTracker
import android.view.View
import scan.SortItem
import scan.SortOrder
import androidx.fragment.app.Fragment
import app.launch.LaunchUtils
import duplicates.DuplicateFilesFragment
import duplicates.DuplicateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// The recovery album detail screen calls the screen base (FilterHost), the ads manager and its
// view models by the names of the build it was taken from. These give each such name the member it
// stands for.

val RecoveryAlbumDetailFragment.adManager: AdsManager
    get() = adsManager

/**
 * The screen's AppExecutors, held in its prefsService member.
 */
val RecoveryAlbumDetailFragment.appExecutors: AppExecutors
    get() = prefsService

/** The results of full-screen ad actions, keyed by place. */
val AdmobManager.adEvents: SharedFlow<ActionResource>
    get() = actionResourceFlow

/** The banner and native resources the screen binds into its container. */
val AdmobManager.adStateFlow: SharedFlow<BannerResource>
    get() = bannerResourceFlow

/** Shows the full-screen ad of the action place [placeName]; the result comes through adEvents. */
fun AdmobManager.showAction(activity: Activity, placeName: String) = showAdAtPlace(activity, placeName)

/**
 * The results of deletes of scanned files made while the album collects (without the result the
 * state holds from before, such as the viewer's delete it was shown again after).
 */
val FileScanViewModel.photoEvents: Flow<BaseHolder>
    get() = deleteState.drop(1)

/** Whether the host scans every file (not only one media type). */
val RecoveryHostViewModel.useRestoreDirectly: Boolean
    get() = isScanAllFile

/** The album detail list state (loading holder, then the filtered files). */
val FileListViewModel.uiState: StateFlow<BaseHolder>
    get() = stateFlow

/**
 * The same AdsManager as adManager, since both read adsManager, so ads shown through one are seen
 * through the other.
 */
val RecoveryAlbumDetailFragment.actionHost: AdsManager
    get() = adsManager

/** The analytics the screen logs its actions with. */
val RecoveryAlbumDetailFragment.restoreSource: AnalyticsManager
    get() = tracker

/**
 * The screen's remote config repository, read through its remoteConfig member.
 */
val RecoveryAlbumDetailFragment.remoteConfigLoader: RemoteConfigRepository
    get() = remoteConfig

/** The preferences that say whether the user has bought the subscription. */
val RecoveryAlbumDetailFragment.restoreTarget: AppPreferences
    get() = repository

/** The host's state: the restore count and selection mode (scanPage). */
val RecoveryAlbumDetailFragment.filterSortViewModel: RecoveryHostViewModel
    get() = mediaViewModel

/** Loads the banner place [placeName] of the restore complete screen opened next. */
fun AnalyticsTracker.showAnchoredResult(adsManager: AdsManager, activity: Activity, placeName: String) =
    trackAnchoredComplete(adsManager, activity, placeName)

/** Whether a restore first offers the subscription instead of going on to the ad and restore. */
fun RestorePolicy.canRestore(context: Context, preferences: AppPreferences): Boolean =
    shouldShowRewardForSuccessfulRestore(context, preferences)

/** The duplicate files screen's view model, which it keeps private and hands out by getter. */
val DuplicateFilesFragment.duplicateViewModel: DuplicateViewModel
    get() = getDuplicateViewModel()

/** Runs [block] in the fragment's lifecycle scope. */
fun LaunchUtils.launchCoroutine(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
    launchInScope(fragment, block)

/** The sort order a row of the sort sheet picks. */
val SortItem.sortType: SortOrder
    get() = sort

/** The check mark of a row of the sort sheet. */
val SortItem.checkIcon: View
    get() = indicator
