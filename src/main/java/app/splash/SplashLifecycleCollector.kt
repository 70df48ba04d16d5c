/*
 * Collects the flow each time the activity reaches CREATED, routes its events to launchActivity,
 * and suspends until the activity is destroyed.
 */
package app.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.featurefirst.splash.SplashActivity
import kotlinx.coroutines.flow.SharedFlow

class SplashLifecycleCollector(
    private val activity: SplashActivity,
    private val flow: SharedFlow<*>,
    private val launchActivity: SplashActivity,
    private val index: Int
)
{
    suspend fun run()
    {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED)
        {
            SplashRepeatBody(flow, launchActivity, index).run()
        }
    }
}
