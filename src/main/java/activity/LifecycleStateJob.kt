/*
 * Collects a shared flow into ActivityEventHandler while the activity is at least CREATED.
 * Collection stops below that state, restarts on return, and the call suspends until destruction.
 */
package activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.base.ui.BaseFeatureActivity
import kotlinx.coroutines.flow.SharedFlow

suspend fun observeLifecycleState(
    activity: BaseFeatureActivity<*, *, *>,
    repository: SharedFlow<Any?>,
    resumedActivity: BaseFeatureActivity<*, *, *>,
    index: Int,
) {
    // Handlers 3 to 5 of ActivityEventHandler serve these flows
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        repository.collect(ActivityEventHandler(resumedActivity, index + 3))
    }
}
