/*
 * Runs as a CountDownTimer in one of two modes, chosen by the constructor. For a
 * StoragePermissionController it runs 30 seconds with a tick every 100 ms and polls for storage
 * access. Once access is seen, it brings MainActivity to the front with extras and stops itself;
 * at the end of each run it restarts while the fragment is still added. For an AdmobManager it
 * does nothing on ticks and sets loadingState to false when it finishes.
 */
package app.permission

import android.content.Intent
import android.os.CountDownTimer
import ads.AdmobManager
import app.util.ContentQueryHelper
import com.elnetra.featuremain.ui.MainActivity

class RecoveryCountDownTimer : CountDownTimer {
    /**
     * 0 selects controller mode and 1 selects AdmobManager mode; owner is cast back to the
     * matching type by this value.
     */
    private var mode = 0
    private var owner: Any? = null

    // Constructor for StoragePermissionController
    constructor(owner: StoragePermissionController) : super(30_000, 100) {
        this.mode = 0
        this.owner = owner
    }

    // Constructor for AdmobManager
    constructor(millisInFuture: Long, owner: AdmobManager) : super(millisInFuture, 1_000) {
        this.mode = 1
        this.owner = owner
    }

    override fun onTick(millisUntilFinished: Long) {
        when (mode) {
            1 -> {}
            else -> {
                val controller = owner as StoragePermissionController
                // Checks isAdded before touching the context, since the timer keeps running on its
                // own after the fragment is removed.
                if (controller.fragment.isAdded) {
                    controller.fragment.context?.let { context ->
                        if (ContentQueryHelper.hasStorageAccess(context)) {
                            val intent = Intent(context, MainActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                putExtra("KEY_IS_REOPEN_PERMISSION_SETTING", true)
                                putExtra("KEY_RECOVERY_SCAN_ALL_FILE", false)
                                // Reads currentScreenType, a lateinit field that is set only by
                                // showPermissionPrompt.
                                putExtra("KEY_SHORTCUT_TARGET_SCREEN", controller.currentScreenType.id)
                            }
                            if (controller.fragment.isAdded) controller.fragment.startActivity(intent)
                            // Cancelling here means onFinish is never reached, so the restart loop
                            // ends once access is detected.
                            controller.countDownTimer?.cancel()
                            controller.countDownTimer = null
                        }
                    }
                }
            }
        }
    }

    override fun onFinish() {
        when (mode) {
            1 -> (owner as AdmobManager).loadingState.value = false
            else -> {
                val controller = owner as StoragePermissionController
                if (controller.fragment.isAdded) {
                    // Starts another 30-second window, so polling goes on for as long as the
                    // fragment stays added.
                    start()
                } else {
                    controller.countDownTimer?.cancel()
                    controller.countDownTimer = null
                }
            }
        }
    }
}
