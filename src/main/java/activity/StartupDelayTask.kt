package activity

import android.app.Activity
import app.ui.windowutil.removeLoadingOverlay
import com.elnetra.base.ui.BaseFeatureActivity
import kotlinx.coroutines.delay
import ads.AdmobManager

/**
 * Delayed follow-up work for a [BaseFeatureActivity]. Case 0 waits 1 s and then takes down the
 * loading overlay of a full-screen ad if the activity is still alive. Any other case waits 0.5 s
 * and then passes the activity to the ad handler.
 */
internal class StartupDelayTask(
    private val caseIndex: Int,
    private val activity: BaseFeatureActivity<*, *, *>,
) {
    /**
     * Runs on the caller's coroutine; cancelling that scope during either delay skips the
     * follow-up work entirely.
     */
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                delay(1_000)
                val target: Activity = activity
                // The activity may have finished or been destroyed during the delay, so the action
                // only runs while it is still alive.
                if (!target.isDestroyed && !target.isFinishing) target.removeLoadingOverlay()
            }
            else -> {
                // The shorter wait applies to every case index other than 0, not just 1.
                delay(500)
                (activity.adEventHandler as AdmobManager).onFullscreenAdDismissed(activity)
            }
        }
    }
}
