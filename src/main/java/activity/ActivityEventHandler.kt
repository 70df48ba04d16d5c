/*
 * Routes values from the activity's observed flows into the activity through one collector class,
 * whose index picks how each value is read. observeLifecycle creates indexes 0 to 2 and
 * observeLifecycleState creates indexes from 3, so each flow is paired with one branch. Every
 * branch casts the value unconditionally, so a value of another type throws ClassCastException
 * inside the collecting coroutine. The else branch takes index 5 and every other unmatched index.
 */
package activity

import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowLayoutInfo
import app.billing.BillingManager
import com.elnetra.base.ui.BaseFeatureActivity
import app.event.ScreenEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigLoaded
import remoteconfig.RemoteConfigState

class ActivityEventHandler(
    private val activity: BaseFeatureActivity<*, *, *>,
    private val index: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                val isNetworkUsable = value as Boolean
                val viewModel = activity.viewModel
                // Multi-window mode is copied into the view model's first-load flag before
                // onInitViews runs.
                viewModel.isFirstLoad = activity.isInMultiWindowMode
                activity.onInitViews()
            }
            1 -> {
                val isBusy = value as Boolean
                // Launched in the activity's lifecycleScope, so the task is cancelled when the
                // activity is destroyed.
                activity.lifecycleScope
                    .launch { StartupDelayTask(0, activity).run() }
            }
            2 -> {
                val layoutInfo = value as WindowLayoutInfo
                Log.i("AppScreen", "${activity.javaClass.simpleName} windowInfoTracker")
                val viewModel = activity.viewModel
                val actionFlow = viewModel.actionFlow
                actionFlow.tryEmit(LayoutInfoResource(layoutInfo))
            }
            3 -> {
                val event = value as ScreenEvent
                // Before the view model is ready the event is not applied; it is kept as the
                // current event with the busy flag set, and onResume applies it.
                if (activity.viewModel.isReady) {
                    activity.setCurrentEvent(event)
                } else {
                    activity.viewModel.currentEvent = event
                    activity.viewModel.isBusy = true
                }
            }
            4 -> {
                val configResult = value as RemoteConfigState
                // Dagger Lazy returns the same instance on every get, so connect and refresh act
                // on one manager.
                val billing = activity.lazyBillingManager
                // Billing connects and refreshes only once the config is loaded; the loading state
                // leaves it untouched.
                if (configResult is RemoteConfigLoaded) {
                    (billing.get() as BillingManager).connect()
                    (billing.get() as BillingManager).refresh()
                }
            }
            else -> {
                val placement = value as String
                activity.onAdPlace(placement)
            }
        }
    }
}
