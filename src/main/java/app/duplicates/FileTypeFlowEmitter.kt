package app.duplicates

import com.elnetra.featuremain.data.OtherType
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType

/**
 * Each lifecycle hook sends one recovery action, so a full setup sends three in order: other,
 * photo, video.
 */
class FileTypeFlowEmitter : HiltFragmentBase() {
    override fun initViews() {
        sendAction(
            OpenRecoveryFlow(
                OtherType,
                isReopenFromPermissionSetting = false,
                isReopenFromPermissionSettingScanAllFile = false,
                isFromRestoredScreen = false
            )
        )
    }

    override fun initData() {
        // Positional flags here match the named ones in the other hooks.
        sendAction(OpenRecoveryFlow(PhotoType, false, false, false))
    }

    override fun initListeners() {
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
