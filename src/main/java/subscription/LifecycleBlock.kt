package subscription

import com.elnetra.featuremain.ui.iap.BaseIapActivity
import kotlinx.coroutines.flow.Flow

/**
 * The work SubscriptionLifecycleJob repeats while the activity is at least CREATED: [flow] is
 * collected by the paywall's handler [caseIndex].
 */
class LifecycleBlock(
    private val flow: Flow<*>,
    private val activity: BaseIapActivity,
    private val caseIndex: Int,
) {
    suspend operator fun invoke() {
        // Suspends until the flow ends, or until the repeat cancels it when the activity drops
        // below CREATED.
        flow.collect(IapFlowHandler(activity, caseIndex))
    }
}
