package app.permission

import android.content.Context
import app.screen.ScreenType
import app.util.ContentQueryHelper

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
    showPermissionPrompt(screenType)
}
