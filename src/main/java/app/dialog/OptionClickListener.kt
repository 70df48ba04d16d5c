/*
 * Handles clicks on the date filter dialog by action: 0 logs an analytics event named for the
 * selected DateFilter and passes the filter, start and end dates to pendingCallback; 1 turns the
 * second toggle off and opens page 1; any other value sets filterMode to 3 and turns the toggle
 * on.
 */
package app.dialog

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import scan.DateFilter

class OptionClickListener(private val dialog: FilterDateDialog, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(action){
            0->{
                when (dialog.selectedFilter) {
                    DateFilter.WithinAWeek -> dialog.analyticsManager.logEvent("filter_a_week")
                    DateFilter.All -> dialog.analyticsManager.logEvent("filter_all_days")
                    DateFilter.Customize -> dialog.analyticsManager.logEvent("filter_customize")
                    DateFilter.WithinAMonth -> dialog.analyticsManager.logEvent("filter_a_month")
                    DateFilter.WithinSixMonth -> dialog.analyticsManager.logEvent("filter_six_months")
                }
                dialog.pendingCallback?.invoke(dialog.selectedFilter, dialog.startDate, dialog.endDate)
            }
            1->{
                dialog.viewModel.setSecondToggle(false)
                val viewModel = dialog.viewModel
                // setSelectedPage runs in a coroutine on the view model's scope, so the page
                // change can finish after onClick returns.
                viewModel.viewModelScope.launch { viewModel.setSelectedPage(1) }
            }
            else->{
                dialog.filterMode = 3
                dialog.viewModel.setSecondToggle(true)
            }
        }
    }

}
