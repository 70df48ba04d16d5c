/*
 * Screen action that opens the recovery flow for one file type; three flags record how it was
 * reached.
 */
package app.duplicates

import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.ui.ScreenAction

data class OpenRecoveryFlow(
    val fileType: FileType,
    val isReopenFromPermissionSetting: Boolean,
    val isReopenFromPermissionSettingScanAllFile: Boolean,
    val isFromRestoredScreen: Boolean
) : ScreenAction()
