package app.featuremain.ui

import ads.AdmobManager
import adscore.AdsManager
import analytics.AnalyticsManager
import app.duplicates.FileScanViewModel
import app.event.RecoveryHostViewModel
import app.event.ScreenEvent
import app.permission.StoragePermissionController
import app.screen.FilterHost
import app.screen.ScreenType
import com.elnetra.featuremain.ui.FeatureMainViewModel
import config.RemoteConfigRepository
import executors.AppExecutors
import prefs.AppPreferences
import scan.ScanStatus

// The names the recovery album list and the scan screen use for members of FilterHost, of their
// view models and of the permission controller.

/** The album list adapter. */
typealias RecoveryAlbumAdapter = AlbumAdapter

/**
 * These getters only rename FilterHost members; each call reads the member again, and nothing is
 * cached.
 */
val FilterHost.adManager: AdsManager
    get() = adsManager

val FilterHost.appPreferences: AppPreferences
    get() = repository

val FilterHost.configRepository: RemoteConfigRepository
    get() = remoteConfig

val FilterHost.analytics: AnalyticsManager
    get() = tracker

/** The executors the album adapter diffs its lists on. */
val FilterHost.thumbnailLoader: AppExecutors
    get() = prefsService

/** The recovery host's view model, shared by the screens of the flow. */
val RecoveryAlbumFragment.mViewModel: RecoveryHostViewModel
    get() = viewModel

/**
 * navigationViewModel, mViewModel, mediaViewModel and getMediaViewModel all return this same host
 * view model.
 */
fun RecoveryAlbumFragment.navigationViewModel(): RecoveryHostViewModel = viewModel

fun RecoveryAlbumFragment.getFileType() = fileType

fun RecoveryAlbumFragment.adapter(): RecoveryAlbumAdapter = recoveryAlbumAdapter

/**
 * onEvent and onAction only forward to sendEvent; both take any ScreenEvent.
 */
fun RecoveryHostViewModel.onEvent(event: ScreenEvent) = sendEvent(event)

fun FeatureMainViewModel.onAction(action: ScreenEvent) = sendEvent(action)

/** The premium state, kept collected by the album list. */
val FeatureMainViewModel.screenState
    get() = iapFlow

/** The scan status of the scanner view model. */
val FileScanViewModel.scanState
    get() = progressStateFlow

/** Puts the scanner back to idle, so the next startScan scans again from the start. */
fun FileScanViewModel.restartScan() {
    // If the status is already None, the flow sees an equal value and collectors get no new
    // emission.
    progressStateFlow.value = ScanStatus.None.INSTANCE
}

/** The results of full-screen ad actions. */
val AdmobManager.adEvents
    get() = actionResourceFlow

/** The banner and native resources. */
val AdmobManager.adStates
    get() = bannerResourceFlow

fun StoragePermissionController.init(
    fragment: FilterHost,
    appPreferences: AppPreferences,
    onUserSelectDoNotShowAgain: (Boolean) -> Unit,
    permissionGranted: (Boolean) -> Unit,
) = attach(fragment, appPreferences, onUserSelectDoNotShowAgain, permissionGranted)

fun StoragePermissionController.requestPermission(screenType: ScreenType) = showPermissionPrompt(screenType)

/** Loads the banner of the scan-complete screen while the scan runs. */
fun AdsManager.anchoredScanComplete(activity: android.app.Activity, placeName: String) =
    preloadBanner(activity, placeName)

/** Back from the album list goes through the screen's own back handling. */
fun RecoveryAlbumFragment.navigateBack() = onBackPressed()

/** The recovery host's view model. */
val RecoveryAlbumFragment.mediaViewModel: RecoveryHostViewModel
    /**
     * Without this name the getter would compile to getMediaViewModel(RecoveryAlbumFragment), the
     * same JVM signature as the function getMediaViewModel below, and the file would not compile.
     */
    @JvmName("mediaViewModelOf")
    get() = viewModel

/** The album picked in the list. */
val RecoveryHostViewModel.albumData
    get() = selectedAlbum

/** The list position and pixel offset kept for returning to the album list. */
val RecoveryHostViewModel.scrollPosition: Int
    get() = currentPage

val RecoveryHostViewModel.scrollOffset: Int
    get() = pageSize

val scan.ScanProgressWithCount.progress: Double
    get() = percent

val scan.ScanProgressWithCount.count: Long
    get() = currentNumberOfFileScan

/** Resets the list page and tells the collectors of the host's scan state. */
fun RecoveryHostViewModel.setCurrentPage(page: Int, isRefresh: Boolean) {
    // Assigned before scanPage runs, so anything reading currentPage during that call sees the new
    // page.
    currentPage = page
    scanPage(page, isRefresh)
}

/** Runs [action] once the full-screen ad action of [name] is done (FilterHost.handleUiEvent). */
fun FilterHost.handleAction(uiResource: ads.ActionResource, name: String, action: (Any?) -> Any?) =
    handleUiEvent(uiResource, name) { action(it) }

/** Binds [uiResource] into [layout] when it is for [placeName] (FilterHost.bindBannerAd). */
fun FilterHost.showBanner(
    layout: com.elnetra.base.customviews.ads.BannerNativeContainerLayout,
    uiResource: ads.BannerResource,
    placeName: String,
) = bindBannerAd(layout, uiResource, placeName)

/**
 * The scanner's own view model, not the shared host view model the other getters return.
 */
fun RecoveryAlbumFragment.getRecoveryViewModel(): FileScanViewModel = recoveryViewModel

fun RecoveryAlbumFragment.getMediaViewModel(): RecoveryHostViewModel = viewModel

/** Shows the full-screen ad of the action place [placeName] (AdmobManager.showAdAtPlace). */
fun AdmobManager.showActionAd(activity: android.app.Activity, placeName: String) =
    showAdAtPlace(activity, placeName)
