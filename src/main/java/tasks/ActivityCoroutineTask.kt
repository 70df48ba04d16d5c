package tasks

import com.elnetra.featurefirst.splash.SplashActivity

/**
 * Work the splash runs in its lifecycle scope once remote config has loaded; index 1 starts the
 * progress countdown, whose times come from that config.
 */
class ActivityCoroutineTask(private val activity: SplashActivity, private val index: Int) {
    suspend fun run() {
        // Any index other than 1 runs nothing.
        when (index) {
            1 -> activity.startCountdown()
        }
    }
}
