/*
 * Collects a state flow into ActivityEventHandler with the same index, restarting whenever the
 * activity reaches the chosen state.
 */
package activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.base.ui.BaseFeatureActivity
import kotlinx.coroutines.flow.StateFlow

suspend fun observeLifecycle(
    activity: BaseFeatureActivity<*, *, *>,
    viewModel: StateFlow<Any?>,
    resumedActivity: BaseFeatureActivity<*, *, *>,
    index: Int,
) {
    // Index 0 collects from STARTED; every other index collects only while RESUMED.
    val state =
        if (index == 0) Lifecycle.State.STARTED else Lifecycle.State.RESUMED
    activity.repeatOnLifecycle(state) {
        viewModel.collect(ActivityEventHandler(resumedActivity, index))
    }
}
