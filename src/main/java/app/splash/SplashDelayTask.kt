/*
 * Picks one of four timed splash steps by index: it waits, then either sets timeDelayReached on
 * the activity's splashState or calls openNextScreen on it.
 */
package app.splash

import com.elnetra.featurefirst.splash.SplashActivity
import kotlinx.coroutines.delay

class SplashDelayTask(
    private val activity: SplashActivity,
    private val index: Int
)
{
    suspend fun run()
    {
        // Indexes 0 and 1 do the same thing, and any index outside 0 to 2, negatives included,
        // takes the else branch.
        when (index)
        {
            0 ->
            {
                delay(3000)
                activity.splashState.timeDelayReached = true
            }

            1 ->
            {
                delay(3000)
                activity.splashState.timeDelayReached = true
            }

            2 ->
            {
                delay(1500)
                activity.openNextScreen()
            }

            else ->
            {
                if (activity.splashState.isStartCount)
                {
                    // Stop the countdown once it is within five of its limit
                    if (activity.splashState.count > activity.splashState.maxCount - 5)
                    {
                        // With maxCount 10, a count of 6 cancels the timer and a count of 5 does
                        // not; a null timer is skipped.
                        activity.countdownTimer?.cancel()
                    }
                    delay(3000 / 2)
                }
                activity.openNextScreen()
            }
        }
    }
}
