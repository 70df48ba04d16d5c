package activity

import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowLayoutInfo
import app.billing.BillingManager
import app.config3.ConfigResult
import app.config3.ConfigSuccess
import com.elnetra.base.ui.BaseFeatureActivity
import app.event.ScreenEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ui.AnalyticsTracker

class ActivityEventHandler(
    private val activity: BaseFeatureActivity,
    private val index: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Index fixes which value type is expected; a mismatched type throws ClassCastException at
        // the cast.
        when (index) {
            0 -> {
                val isReady = value as Boolean
                val viewModel = activity.getViewModel()
                viewModel.isFirstLoad = AnalyticsTracker.isFirstLoad(activity)
                activity.onInitViews()
            }
            1 -> {
                val isBusy = value as Boolean
                activity.lifecycleScope
                    .launch(block = StartupDelayTask(activity, null, 0))
            }
            2 -> {
                val layoutInfo = value as WindowLayoutInfo
                Log.i("AppScreen", "${activity.javaClass.simpleName} windowInfoTracker")
                val viewModel = activity.getViewModel()
                val actionFlow = viewModel.actionFlow
                actionFlow.value = LayoutInfoResource(layoutInfo)
            }
            3 -> {
                val event = value as ScreenEvent
                // Before the view model is ready the event is not applied; only the busy flag is
                // set, so that event is lost.
                if (activity.getViewModel().isReady) {
                    activity.setCurrentEvent(event)
                } else {
                    activity.getViewModel().isBusy = true
                }
            }
            4 -> {
                val configResult = value as ConfigResult
                val billing = activity.lazyBilling
                // Billing connects and refreshes only after a successful config result; failures
                // leave it untouched.
                if (configResult is ConfigSuccess) {
                    (billing.value as BillingManager).connect()
                    (billing.value as BillingManager).refresh()
                }
            }
            else -> {
                // Any index above 4 treats the value as an ad placement string.
                val placement = value as String
                activity.onAdPlace(placement)
            }
        }
    }
}
