/*
 * Each card handler sends one OpenRecoveryFlow action through sendAction. The three handlers
 * differ only in file type, and all pass false for both permission-setting reopen flags and the
 * restored-screen flag.
 */
package app.duplicates

import com.elnetra.featuremain.data.OtherType
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType
import com.elnetra.featuremain.ui.sendAction

/**
 * The home screen: each recovery card (MainClickListener) opens the recovery flow for its file
 * type.
 */
class FileTypeFlowEmitter : HiltFragmentBase() {
    override fun openOther() {
        sendAction(
            OpenRecoveryFlow(
                OtherType,
                isReopenFromPermissionSetting = false,
                isReopenFromPermissionSettingScanAllFile = false,
                isFromRestoredScreen = false
            )
        )
    }

    override fun openPhoto() {
        // The positional arguments map in declaration order: reopen from permission setting, the
        // scan-all-file variant, then from restored screen, all false as in the other handlers.
        sendAction(OpenRecoveryFlow(PhotoType, false, false, false))
    }

    override fun openVideo() {
        sendAction(
            OpenRecoveryFlow(
                VideoType,
                isReopenFromPermissionSetting = false,
                isReopenFromPermissionSettingScanAllFile = false,
                isFromRestoredScreen = false
            )
        )
    }
}
