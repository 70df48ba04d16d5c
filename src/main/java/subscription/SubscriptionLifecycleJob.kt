/*
 * Runs a fresh LifecycleBlock for the given flow, second activity and case index whenever the
 * first activity is at least CREATED.
 */
package subscription

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.featuremain.ui.iap.BaseIapActivity
import kotlinx.coroutines.flow.Flow

class SubscriptionLifecycleJob(
    private val activity: BaseIapActivity,
    private val flow: Flow<*>,
    private val secondActivity: BaseIapActivity,
    private val caseIndex: Int,
) {

    suspend operator fun invoke() {
        // Suspends until the activity is destroyed; the block is cancelled if the state drops
        // below CREATED.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            LifecycleBlock(flow, secondActivity, caseIndex)()
        }
    }
}
