package app.permission

import android.content.Context
import app.screen.ScreenType
import app.util.ContentQueryHelper
import app.bottomsheet.BaseBottomSheetDialog
import app.config3.RemoteConfigLoader
import app.screen.FilterHost
import config.RemoteConfigRepository

/** Storage access (ContentQueryHelper.hasStoragePermission) as the home screen's handlers ask for it. */
fun Context.hasStoragePermission(): Boolean = ContentQueryHelper.hasStoragePermission(this)

/**
 * What the storage permission sheet for Android 10 and below runs from its "open settings"
 * button (RequestStoragePermissionDialog.permissionLauncher); StoragePermissionController hands
 * it an app.dispatch4.ActionRunner that opens the settings and closes the sheet.
 */
typealias PermissionLauncher = () -> Any?

/** The home screen's name for showPermissionPrompt: asks for storage access to open [screenType]. */
fun StoragePermissionController.launch(screenType: ScreenType) {
    // A plain rename that adds no check of its own; whatever decides on the prompt lives in
    // showPermissionPrompt.
    showPermissionPrompt(screenType)
}

/** The screen's name as MainActivity reads it back from KEY_SHORTCUT_TARGET_SCREEN. */
val ScreenType.id: String
    get() = route

/** The remote config of the screen that asks for storage access. */
fun FilterHost.hostOptions(): RemoteConfigRepository = remoteConfig

/** Whether dialogs hide the navigation bar (app config isHideNavigationBar). */
fun RemoteConfigRepository.dialogConfig(): Boolean =
    (this as RemoteConfigLoader).getAppConfig().isHideNavigationBar

/** The dialog's navigation-bar setting (BaseBottomSheetDialog.edgeToEdge). */
var BaseBottomSheetDialog.config: Boolean
    get() = edgeToEdge
    set(value) {
        // No copy is kept: reading config always reads edgeToEdge back, so the two values never
        // disagree.
        edgeToEdge = value
    }
