package app.dispatch4

import app.album.FilterSortAction
import app.dialog.ExitAppConfirmDialog
import app.dialog.RequestStoragePermissionDialog
import app.event.AppEvent
import app.event.RecoveryHostFragment
import app.permission.StoragePermissionController
import com.elnetra.featuremain.data.OtherFile
import com.elnetra.featuremain.data.PhotoFile
import com.elnetra.featuremain.data.VideoFile
import com.elnetra.featuremain.ui.MainFragment
import restore.ui.RestoredFilesAdapter
import kotlin.system.exitProcess

/**
 * The cases of the merged [ActionRunner] that the app's screens construct (restored-file long
 * clicks, the storage-permission dialog's allow button, the recovery host's confirmed delete, the
 * exit confirm). ActionRunner itself stays out of the build: its other cases need classes the tree
 * does not have.
 */
class AppActionRunner(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Any? {
    /**
     * first and second are cast to the types of the case kind selects; a mismatched pair throws
     * ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        // The handler's result is dropped; a null handler does nothing, and both paths give Unit.
        5 -> (first as RestoredFilesAdapter).longClickHandler?.invoke(second as VideoFile).let { Unit }
        6 -> (first as RestoredFilesAdapter).longClickHandler?.invoke(second as PhotoFile).let { Unit }
        7 -> (first as RestoredFilesAdapter).longClickHandler?.invoke(second as OtherFile).let { Unit }
        8 -> {
            // Settings are opened before the dialog is dismissed, while it still holds its activity.
            (first as StoragePermissionController).openSettings(true)
            (second as RequestStoragePermissionDialog).dismiss()
        }
        13 -> {
            // The recovery host's confirmed delete: the delete ad of the screen that asked
            // (FilterSortAction 12), while the host is still attached.
            val host = first as RecoveryHostFragment
            // requireContext throws once the host is detached, so a detached host skips the delete
            // ad.
            if (host.isAdded && host.context != null) {
                FilterSortAction(12, second as AppEvent, host)(host.requireContext())
            }
            Unit
        }
        else -> {
            (first as MainFragment).suppressed = true
            (second as ExitAppConfirmDialog).requireActivity().finish()
            // Any kind not matched above lands here; the process ends right after finish, so this
            // case never returns.
            exitProcess(0)
        }
    }
}
