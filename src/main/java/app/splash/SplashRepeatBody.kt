/*
 * Sends every value from the shared flow to a SplashEventHandler built with the activity and
 * index, until cancelled.
 */
package app.splash

import com.elnetra.featurefirst.splash.SplashActivity
import kotlinx.coroutines.flow.SharedFlow

class SplashRepeatBody(
    private val flow: SharedFlow<*>,
    private val activity: SplashActivity,
    private val index: Int
)
{
    suspend fun run()
    {
        // Collecting never completes on its own
        flow.collect(SplashEventHandler(activity, index))
    }
}
