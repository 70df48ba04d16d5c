/*
 * When invoked, registers one of four activity-result launchers on the controller's fragment, each
 * paired with a PermissionResultCallback whose case index selects how the result is read. Any
 * other index opens the settings flow instead.
 */
package app.permission

import androidx.activity.result.contract.ActivityResultContracts

class PermissionLauncherAction(private val owner: StoragePermissionController, private val caseIndex: Int) : () -> Any {

    /**
     * Indexes 0 and 2 start an activity for a result, handled by callback cases 3 and 0. Indexes 1
     * and 3 request a permission, handled by callback cases 2 and 1. Index 4, which the dialog
     * uses, reaches else, calls openSettings(false) and returns Unit.
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> owner.fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionResultCallback(owner, 3))

        1 -> owner.fragment.registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(owner, 2))

        2 -> owner.fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionResultCallback(owner, 0))

        3 -> owner.fragment.registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(owner, 1))

        else -> {
            owner.openSettings(false)
            Unit
        }
    }
}
