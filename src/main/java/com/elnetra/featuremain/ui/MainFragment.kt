/*
 * Abstract home screen that binds its layout by hand and shows the recovery, screenshot, duplicate
 * and storage entries. Each entry's visibility depends on storage permission and remote config,
 * and the scans run on the activity-scoped FileScanViewModel. onCreate attaches the storage
 * permission controller and, on Android 13 and above, creates the notification launcher. setupView
 * may request notification permission or launch the start task, and onResume rechecks the
 * utilities on every return to the screen. observer subscribes to ad, scan and purchase flows,
 * setupListener wires entry taps, and subclasses supply openPhoto, openVideo and openOther.
 */
package com.elnetra.featuremain.ui

import ads.AppOpenAdManager
import ads.AdmobManager
import adsui.preloadInterstitial
import adsui.showBanner
import adsui.updateBanner
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import basescreen.BaseMainFragment
import app.screen.ScreenType as Screens
import basescreen.collectIn
import basescreen.collectLatestIn
import app.billing.BillingManager
import delegate.ViewBindingProperty
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.featuremain.R
import com.elnetra.featuremain.customviews.VolumeStorageView
import coroutine.launchWhenReady
import databinding.FragmentMainBinding
import app.dialog.ExitAppConfirmDialog
import app.home.TaskContinuation as MainStartTask
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.duplicates.DuplicateScanTask
import app.duplicates.FileScanViewModel
import app.duplicates.ScreenLauncher as MainActions
import app.duplicates.MainClickListener
import app.duplicates.MainScreenObserver as MainObservers
import mainscreen.StorageScanTask
import app.permission.StoragePermissionController
import app.config3.RemoteConfigLoader
import storage.StoragePermissions
import app.dispatch4.AppActionRunner as DialogActions
import tasks.ScreenshotScanTask
import app.touch.TouchFeedback
import v4.ViewFinder
import viewutils.setOnClick
import ui.lifecycle.setVisibleIf

/**
 * Both view models come from activityViewModels, so their state is shared with other fragments of
 * the same activity and outlives this fragment's view.
 */
abstract class MainFragment : BaseMainFragment<FragmentMainBinding, FeatureMainViewModel>(R.layout.fragment_main) {
    @Inject
    lateinit var configManager: AppOpenAdManager

    /**
     * Its purchaseState flow is collected in observer.
     */
    @Inject
    lateinit var billingManager: BillingManager

    var isOpenSettingPNS = false
    /**
     * showBannerAd passes the negation of this flag to updateBanner, so the banner update gets
     * true until the flag is set.
     */
    var haveSharedTipShown = false

    /** Set when the user confirmed leaving the app in the exit sheet, just before the app closes. */
    var suppressed = false

    /** Debounce flag of the home entries (MainClickListener); ResetFlagRunnable clears it. */
    @JvmField
    var initialized = false

    /**
     * Attached in onCreate with the app preferences, an empty lambda and a MainObservers instance
     * with index 6.
     */
    val permissionLauncher = StoragePermissionController()

    /**
     * The binding is built by Factory from requireView, so it can only be read after the
     * fragment's view exists.
     */
    override val binding: FragmentMainBinding by ViewBindingProperty(Factory())
    override val viewModel: FeatureMainViewModel by activityViewModels()
    val fileScanViewModel: FileScanViewModel by activityViewModels()

    /**
     * How long, in milliseconds, a tapped entry ignores further taps.
     */
    val delayMillis = 500L

    /**
     * lazy runs the MainActions initializer on the first read of value, and every later read
     * returns the same object. The code casts that object to ActivityResultLauncher<String> in
     * setupView and onDestroy.
     */
    val notificationPermissionLauncher = lazy(MainActions(this, 0))

    /**
     * Looks up every view by ID and fails fast with a NullPointerException naming the missing
     * resource. Some IDs, such as ll_main_vertical, toolbar_layout and the memory label texts, are
     * only checked for presence and not passed on, so the layout must still contain them.
     */
    class Factory : (Fragment) -> FragmentMainBinding {
        override fun invoke(fragment: Fragment): FragmentMainBinding {
            // requireView throws IllegalStateException if the fragment has no view yet.
            val view = fragment.requireView()
            val ivPremium = ViewFinder.find<AppCompatImageView>(R.id.iv_premium, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.iv_premium)}")
            val ivSetting = ViewFinder.find<AppCompatImageView>(R.id.iv_setting, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.iv_setting)}")
            val layoutBannerNative = ViewFinder.find<BannerNativeContainerLayout>(R.id.layout_banner_native, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layout_banner_native)}")
            val layoutDuplicateFile = ViewFinder.find<LinearLayoutCompat>(R.id.layout_duplicate_file, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layout_duplicate_file)}")
            val layoutRecoveredFiles = ViewFinder.find<LinearLayoutCompat>(R.id.layoutRecoveredFiles, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layoutRecoveredFiles)}")
            val layoutRecoveryOther = ViewFinder.find<LinearLayoutCompat>(R.id.layout_recovery_other, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layout_recovery_other)}")
            val layoutRecoveryPhoto = ViewFinder.find<LinearLayoutCompat>(R.id.layout_recovery_photo, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layout_recovery_photo)}")
            val layoutRecoveryVideo = ViewFinder.find<LinearLayoutCompat>(R.id.layout_recovery_video, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layout_recovery_video)}")
            val layoutWelneZa = ViewFinder.find<LinearLayoutCompat>(R.id.layout_screenshot_remover, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layout_screenshot_remover)}")
            val layoutStorageCapacity = ViewFinder.find<MaterialCardView>(R.id.layout_storage_capacity, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layout_storage_capacity)}")
            // Checked for presence only and not stored.
            ViewFinder.find<LinearLayoutCompat>(R.id.ll_main_vertical, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ll_main_vertical)}")
            val loadingDuplicate = ViewFinder.find<CircularProgressIndicator>(R.id.loading_duplicate, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.loading_duplicate)}")
            val storageCapacity = ViewFinder.find<VolumeStorageView>(R.id.storage_capacity, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.storage_capacity)}")
            ViewFinder.find<LinearLayoutCompat>(R.id.toolbar_layout, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.toolbar_layout)}")
            ViewFinder.find<AppCompatTextView>(R.id.tv_calculating_memory, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_calculating_memory)}")
            ViewFinder.find<AppCompatTextView>(R.id.tv_capacity_title, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_capacity_title)}")
            val tvDuplicateSize = ViewFinder.find<MaterialTextView>(R.id.tv_duplicate_size, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_duplicate_size)}")
            ViewFinder.find<AppCompatTextView>(R.id.tv_other_in_memory_label, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_other_in_memory_label)}")
            ViewFinder.find<AppCompatTextView>(R.id.tv_photo_in_memory_label, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_photo_in_memory_label)}")
            val tvScreenshotSize = ViewFinder.find<MaterialTextView>(R.id.tv_screenshot_size, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_screenshot_size)}")
            val tvStorageUsedLabel = ViewFinder.find<AppCompatTextView>(R.id.tv_storage_used_label, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_storage_used_label)}")
            ViewFinder.find<MaterialTextView>(R.id.tv_title, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_title)}")
            val tvUtilities = ViewFinder.find<MaterialTextView>(R.id.tv_utilities, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_utilities)}")
            ViewFinder.find<AppCompatTextView>(R.id.tv_video_in_memory_label, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_video_in_memory_label)}")
            // The root must be a LinearLayoutCompat or the cast throws ClassCastException. The
            // arguments must stay in the constructor's order.
            return FragmentMainBinding(
                view as LinearLayoutCompat,
                ivPremium,
                ivSetting,
                layoutBannerNative,
                layoutDuplicateFile,
                layoutRecoveredFiles,
                layoutRecoveryOther,
                layoutRecoveryPhoto,
                layoutRecoveryVideo,
                layoutWelneZa,
                layoutStorageCapacity,
                loadingDuplicate,
                storageCapacity,
                tvDuplicateSize,
                tvScreenshotSize,
                tvStorageUsedLabel,
                tvUtilities
            )
        }

    }

    override fun getViewBinding(): FragmentMainBinding = binding

    override fun getDispatcherScreen() = Screens.Main

    // Shows the utility entries enabled by remote config and starts their scans.
    fun refreshUtilities() {
        // The storage permission is checked again for each flag, so every entry needs both the
        // permission and its own remote-config switch. Example: permission granted, screenshot
        // flag true and duplicate flag false shows the utilities header and the screenshot entry,
        // starts the screenshot scan and hides the duplicate entry.
        val welneZaEnabled = StoragePermissions.isGranted(requireActivity()) &&
            (getRemoteConfig() as RemoteConfigLoader).getAppConfig().isEnableScreenshotRemoval
        val duplicateFileEnabled = StoragePermissions.isGranted(requireActivity()) &&
            (getRemoteConfig() as RemoteConfigLoader).getAppConfig().isEnableDuplicateFiles
        // The header is shown when at least one of the two utility entries is shown.
        binding.tvUtilities.setVisibleIf(welneZaEnabled || duplicateFileEnabled)
        binding.layoutWelneZa.setVisibleIf(welneZaEnabled)
        if (welneZaEnabled) {
            val scanViewModel = fileScanViewModel
            // refreshUtilities runs on every onResume, so the old screenshot list is emptied
            // before a new scan is launched.
            scanViewModel.screenshotFiles.clear()
            // The scan runs in viewModelScope, so it keeps running when the fragment's view is
            // destroyed and is cancelled only when the view model is cleared.
            scanViewModel.viewModelScope.launch(block = ScreenshotScanTask(scanViewModel, null))
        }
        binding.layoutDuplicateFile.setVisibleIf(duplicateFileEnabled)
        if (duplicateFileEnabled) {
            val scanViewModel = fileScanViewModel
            // Unlike the screenshot scan, no collection is cleared before the duplicate scan
            // starts.
            scanViewModel.viewModelScope.launch { DuplicateScanTask(scanViewModel).run() }
        }
        // Same rule as the two utilities: permission plus the capacity flag.
        val storageCapacityEnabled = StoragePermissions.isGranted(requireActivity()) &&
            (getRemoteConfig() as RemoteConfigLoader).getAppConfig().isEnableCapacity
        binding.layoutStorageCapacity.setVisibleIf(storageCapacityEnabled)
        if (storageCapacityEnabled) {
            val scanViewModel = fileScanViewModel
            scanViewModel.viewModelScope.launch(block = StorageScanTask(scanViewModel, null, 1))
        }
    }

    /**
     * The premium icon is shown only when IAP is enabled in remote config and the user is not
     * premium. Without storage permission nothing else happens here. With it, a missing
     * notification permission on Android 13+ is requested while fewer than two requests were made,
     * and the method returns without launching the start task. Example: API 34, notifications
     * denied, count 2 skips the request and launches MainStartTask.
     */
    override fun setupView() {
        binding.ivPremium.setVisibleIf(
            (getRemoteConfig() as RemoteConfigLoader).getIapConfig().isEnable && !getAppPreferences().isPremium
        )
        if (StoragePermissions.isGranted(requireActivity())) {
            val context = requireContext()
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
            ) {
                // Always true here, because the outer condition already requires TIRAMISU.
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    val appPreferences = getAppPreferences()
                    // The notification permission is requested at most twice.
                    if (appPreferences.notificationPermissionRequestCount < 2) {
                        @Suppress("UNCHECKED_CAST")
                        (notificationPermissionLauncher.value as ActivityResultLauncher<String>)
                            .launch("android.permission.POST_NOTIFICATIONS")
                        return
                    }
                }
                // Reached when the request limit is used up.
                launchWhenReady(MainStartTask(this, null, 4))
            } else {
                // Reached below Android 13 or when notification permission is already granted.
                launchWhenReady(MainStartTask(this, null, 4))
            }
        }
    }

    /**
     * Attaching here happens before any view exists, so the controller is ready before setupView
     * or a tap needs it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionLauncher.attach(this, getAppPreferences(), {}, MainObservers(this, 6))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Creates the launcher while the fragment is still being created.
            notificationPermissionLauncher.value
        }
    }

    /**
     * Unregistering drops the launcher's callback from its registry. Below Android 13, this read
     * of value is also the first one, so the initializer runs here.
     */
    override fun onDestroy() {
        super.onDestroy()
        @Suppress("UNCHECKED_CAST")
        (notificationPermissionLauncher.value as ActivityResultLauncher<String>).unregister()
    }

    /**
     * Rechecking on every resume updates visibility and restarts scans after the user returns, for
     * example with storage permission newly granted.
     */
    override fun onResume() {
        super.onResume()
        refreshUtilities()
    }

    /**
     * The scan-related flows use collectLatestIn, while the banner resource, view model, and
     * purchase flows use collectIn. Each handler is a MainObservers instance told apart only by
     * its index.
     */
    override fun observer() {
        super.observer()
        collectIn((getAdManager() as AdmobManager).bannerResourceFlow, MainObservers(this, 0))
        collectLatestIn(fileScanViewModel.videosStateFlow, MainObservers(this, 3))
        collectLatestIn(fileScanViewModel.screenshotSize, MainObservers(this, 2))
        collectLatestIn(fileScanViewModel.selectedFolderFlow, MainObservers(this, 1))
        collectIn(getViewModel().first, MainObservers(this, 4))
        collectIn(billingManager.purchaseState, MainObservers(this, 5))
    }

    /**
     * onConfirm is assigned before show so the sheet has its action when the user confirms.
     */
    override fun showBottomSheetDialog() {
        val exitBottomSheet = ExitAppConfirmDialog()
        exitBottomSheet.onConfirm = DialogActions(10, this, exitBottomSheet)
        exitBottomSheet.show(childFragmentManager, "")
    }

    /**
     * The four recovery entries and the storage card get TouchFeedback with MainClickListener
     * indexes 0 to 4. The screenshot, duplicate, settings and premium views use setOnClick with
     * MainActions indexes 1 to 4.
     */
    override fun setupListener() {
        binding.run {
            TouchFeedback.attach(layoutRecoveryPhoto).setClickListener(MainClickListener(this@MainFragment, 0))
            TouchFeedback.attach(layoutRecoveryVideo).setClickListener(MainClickListener(this@MainFragment, 1))
            TouchFeedback.attach(layoutRecoveryOther).setClickListener(MainClickListener(this@MainFragment, 2))
            TouchFeedback.attach(layoutRecoveredFiles).setClickListener(MainClickListener(this@MainFragment, 3))
            layoutWelneZa.setOnClick(MainActions(this@MainFragment, 2))
            layoutDuplicateFile.setOnClick(MainActions(this@MainFragment, 3))
            TouchFeedback.attach(layoutStorageCapacity).setClickListener(MainClickListener(this@MainFragment, 4))
            ivSetting.setOnClick(MainActions(this@MainFragment, 4))
            ivPremium.setOnClick(MainActions(this@MainFragment, 1))
        }
    }

    /**
     * Applying the combined insets as root padding keeps the content clear of those areas.
     * Returning CONSUMED stops child views from receiving the same insets again.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Combined WindowInsetsCompat.Type mask
        val systemBars = insets.getInsets(655)
        binding.root.setPadding(
            systemBars.left, systemBars.top, systemBars.right, systemBars.bottom
        )
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * The main banner is requested in every case. The other banner and interstitial placements are
     * loaded ahead only when storage permission is granted.
     */
    override fun preloadAds() {
        getAdManager().showBanner(requireActivity(), "anchored_main_bottom")
        if (StoragePermissions.isGranted(requireActivity())) {
            getAdManager().preloadBanner(requireActivity(), "anchored_screenshot_bottom")
            getAdManager().preloadBanner(requireActivity(), "anchored_duplicate_bottom")
            getAdManager().preloadBanner(requireActivity(), "anchored_restored_bottom")
            getAdManager().preloadBanner(requireActivity(), "anchored_recovery_album_bottom")
            getAdManager().preloadBanner(requireActivity(), "anchored_analyze_storage_bottom")
            getAdManager().preloadBanner(requireActivity(), "anchored_confirm_exit_app")
            getAdManager().preloadInterstitial(requireActivity(), "action_scan_recovery_file")
            getAdManager().preloadInterstitial(requireActivity(), "action_back_in_storage")
            getAdManager().preloadInterstitial(requireActivity(), "action_back_in_screenshot_remover")
        }
    }

    /**
     * The third argument is true while haveSharedTipShown is false.
     */
    override fun showBannerAd() {
        getAdManager().updateBanner(requireActivity(), "anchored_main_bottom", !haveSharedTipShown)
    }

    /**
     * Implemented by subclasses; no body is given in this class.
     */
    abstract fun openPhoto()

    abstract fun openVideo()

    abstract fun openOther()
}
