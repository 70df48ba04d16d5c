/*
 * Drives the storage permission flow for a FilterHost fragment. attach must run first: it stores
 * the fragment, preferences and callbacks and registers this as a lifecycle observer, which lets
 * onCreate register the launchers for the platform version. showPermissionPrompt chooses between a
 * dialog, a bottom sheet or a direct request. openSettings starts the matching launcher plus a
 * RecoveryCountDownTimer that polls for a grant, and PermissionResultCallback reports the outcome
 * through permissionGranted. onDestroy cancels the timer, unregisters the launchers and dismisses
 * any open dialog.
 */
package app.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.dialog.RequestStoragePermissionDialog
import app.dialog.StoragePermissionDialog
import app.dispatch4.AppActionRunner as ActionRunner
import app.home.TaskContinuation
import app.launch.LaunchUtils
import prefs.AppPreferences
import app.screen.FilterHost
import app.screen.ScreenType
import app.util.ContentQueryHelper
import com.elnetra.base.BaseApp
import com.elnetra.featuremain.ui.guidelinepermission.GuidelineGrantPermissionActivity

class StoragePermissionController : DefaultLifecycleObserver {

    companion object {
        const val REQUEST_CODE: Int = 0
    }

    /**
     * Each launcher is created on first access through PermissionLauncherAction with its index.
     * The cast works because indexes 0 to 3 return the registered launcher.
     */
    private val settingsLauncher: ActivityResultLauncher<Any?> by lazy {
        PermissionLauncherAction(this, 0)() as ActivityResultLauncher<Any?>
    }

    private val appDetailsLauncher: ActivityResultLauncher<Any?> by lazy {
        PermissionLauncherAction(this, 1)() as ActivityResultLauncher<Any?>
    }

    private val manageAllFilesLauncher: ActivityResultLauncher<Any?> by lazy {
        PermissionLauncherAction(this, 2)() as ActivityResultLauncher<Any?>
    }

    private val storageLauncher: ActivityResultLauncher<Any?> by lazy {
        PermissionLauncherAction(this, 3)() as ActivityResultLauncher<Any?>
    }

    /**
     * These lateinit fields are set only by attach; reading one before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: FilterHost
    lateinit var appPreferences: AppPreferences
    lateinit var onUserSelectDoNotShowAgain: (Boolean) -> Unit
    lateinit var permissionGranted: (Boolean) -> Unit
    /**
     * Shared with RecoveryCountDownTimer and PermissionResultCallback, which cancel it and set it
     * to null. startRecoveryTimer cancels any earlier timer, so only one timer is held at a time.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Set by showPermissionPrompt; the recovery timer reads it when it reopens MainActivity.
     */
    lateinit var currentScreenType: ScreenType

    var permissionDialog: StoragePermissionDialog? = null

    var permissionSheet: RequestStoragePermissionDialog? = null

    fun attach(
        fragment: FilterHost,
        appPreferences: AppPreferences,
        onUserSelectDoNotShowAgain: (Boolean) -> Unit,
        permissionGranted: (Boolean) -> Unit
    ) {
        this.fragment = fragment
        this.appPreferences = appPreferences
        this.onUserSelectDoNotShowAgain = onUserSelectDoNotShowAgain
        this.permissionGranted = permissionGranted
        fragment.lifecycle.addObserver(this)
    }

    // Touching the launchers registers them with the fragment early enough
    override fun onCreate(owner: LifecycleOwner) {
        // Registers only the launchers used on this platform version: one on R and later, three
        // below R. AndroidX fragments reject registerForActivityResult once they are past CREATED,
        // which is why the launchers are touched here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            manageAllFilesLauncher
        } else {
            settingsLauncher
            appDetailsLauncher
            storageLauncher
        }
    }

    fun openSettings(canShowRationale: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Starts the timer before launching, so polling covers the time the user spends in
            // system settings.
            startRecoveryTimer()
            // Tries the per-package all-files screen first. If that launch or the guideline step
            // throws, it opens the generic all-files list instead, and no guideline is shown.
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                intent.data = Uri.fromParts("package", fragment.requireContext().packageName, null)
                manageAllFilesLauncher.launch(intent)
                openGuidelineScreen()
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                manageAllFilesLauncher.launch(intent)
            }
        } else {
            // When canShowRationale is true, opens the app details screen with polling. Otherwise
            // it makes a direct WRITE_EXTERNAL_STORAGE request, whose answer comes back through
            // callback case 2.
            if (canShowRationale) {
                startRecoveryTimer()
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", fragment.requireContext().packageName, null)
                settingsLauncher.launch(intent)
            } else {
                storageLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    fun openGuidelineScreen() {
        // Returns early when the helper reports that no guideline is needed, or on Android 14
        // (UPSIDE_DOWN_CAKE) and later.
        if (!ContentQueryHelper.shouldShowGuideline() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return
        val context = fragment.requireContext()
        val intent = Intent(context, GuidelineGrantPermissionActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
        fragment.startActivity(intent)
    }

    fun showPermissionPrompt(screenType: ScreenType) {
        currentScreenType = screenType
        var count = appPreferences.storagePermissionShowCount
        // Does nothing unless the fragment has reached at least CREATED.
        if (fragment.lifecycle.currentState >= Lifecycle.State.CREATED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The dialog's state is PermissionLauncherAction index 4, which calls
                // openSettings(false) when invoked.
                permissionDialog = StoragePermissionDialog(fragment.requireContext()).apply {
                    config = fragment.hostOptions().dialogConfig()
                    state = PermissionLauncherAction(this@StoragePermissionController, 4)
                }
                permissionDialog?.show()
            } else {
                // A stored show count of 2 or more shows the bottom sheet. With a count of 1, for
                // example, it runs TaskContinuation case 3 through LaunchUtils and then requests
                // the permission directly.
                if (count >= 2) {
                    permissionSheet = RequestStoragePermissionDialog().apply {
                        permissionLauncher = ActionRunner(8, this@StoragePermissionController, this)
                    }
                    permissionSheet?.show(fragment.childFragmentManager, RequestStoragePermissionDialog::class.java.name)
                } else {
                    LaunchUtils.launch(fragment, TaskContinuation(this, null, 3))
                    openSettings(false)
                }
            }
        }
    }

    fun startRecoveryTimer() {
        // Sets the app-wide tracking flag, then replaces any running timer with a new one that is
        // started right away.
        BaseApp.isTrackingEnabled = true
        countDownTimer?.cancel()
        countDownTimer = null
        RecoveryCountDownTimer(this).apply {
            countDownTimer = this
            start()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Stops the timer first so it cannot poll against a destroyed fragment.
        if (countDownTimer != null) countDownTimer?.cancel()
        countDownTimer = null
        appDetailsLauncher.unregister()
        manageAllFilesLauncher.unregister()
        settingsLauncher.unregister()
        storageLauncher.unregister()
        permissionDialog?.dismiss()
        permissionSheet?.dismiss()
    }


}
