/*
 * A fragment dialog for choosing one date. Callers set startDate, endDate, filterMode and the
 * callbacks before the view is set up. setupViews logs "CustomizeDatePopup", turns off window
 * animations, picks the title, and seeds the picker with three yyyy-MM-dd strings. These strings
 * depend on filterMode, on whether iapFlow's state is true, and on which stored dates are set. OK
 * passes the picker's value to onDateChanged and Cancel may call onCancel. Both buttons dismiss
 * the dialog.
 */
package app.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import analytics.AnalyticsManager
import analytics.AnalyticsManager2
import delegate.ViewBindingProperty
import app.pending.PendingCallback
import app.res.AnimRes
import app.res.LayoutRes
import app.res.StringRes
import com.elnetra.featuremain.databinding.DialogSetTimeFilterBinding
import com.elnetra.featuremain.ui.FeatureMainViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class TimeFilterDialog : HiltBaseFragment(LayoutRes.dialog_set_time_filter, 4) {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * startDate and endDate are epoch milliseconds, and 0 means not set.
     */
    @JvmField
    var startDate: Long = 0L

    @JvmField
    var endDate: Long = 0L

    @JvmField
    var onDateChanged: ((Long) -> Unit)? = null

    @JvmField
    var pendingCallback: PendingCallback? = null

    @JvmField
    var onCancel: (() -> Unit)? = null

    val binding: DialogSetTimeFilterBinding by ViewBindingProperty { fragment: Fragment ->
        DialogSetTimeFilterBinding.bind(fragment.requireView())
    }

    val viewModel: FeatureMainViewModel by activityViewModels()

    /**
     * Modes 1, 2 and 3 each seed the picker differently. Any other value leaves the picker's
     * defaults in place.
     */
    @JvmField
    var filterMode = 1

    override fun setupViews() {
        val window = dialog?.window
        (analyticsManager as AnalyticsManager2).logEvent("CustomizeDatePopup")
        window?.setWindowAnimations(AnimRes.DialogDisableAnimation)
        binding.datePickerView.setListener {

        }

        // iapFlow's state must hold a non-null Boolean, or the cast throws. The end-date title is
        // shown when that state is true or in mode 3. Otherwise the start-date title is shown.
        if (viewModel.iapFlow.state.value as Boolean || filterMode == 3) {
            binding.tvSetTimeTitle.text = this.getString(StringRes.all_end_date)
        } else {
            binding.tvSetTimeTitle.text = this.getString(StringRes.all_start_date)
        }

        when {
            // Mode 1 without the iap state: the first and third strings are both startDate, and
            // the second is today.
            startDate != 0L && !(viewModel.iapFlow.state.value as Boolean) && filterMode == 1 -> {
                val formattedStartDate = formatDate(startDate)
                val formattedEndDate = formatDate(System.currentTimeMillis())
                formatDate(endDate)
                binding.datePickerView.setDate(
                    formattedStartDate, formattedEndDate, formattedStartDate
                )
            }

            // Mode 1 with the iap state: the third string is endDate, or today when endDate is 0.
            // For example, startDate 2023-01-05 and endDate 0 give (2023-01-05, today, today).
            startDate != 0L && (viewModel.iapFlow.state.value as Boolean) && filterMode == 1 -> {
                val formattedStartDate = formatDate(startDate)
                val formattedEndDate = formatDate(System.currentTimeMillis())
                val formattedDate = formatDate(endDate)
                binding.datePickerView.setDate(
                    formattedStartDate,
                    formattedEndDate,
                    if (endDate == 0L) formattedEndDate else formattedDate
                )
            }

            // Mode 2 without the iap state uses the fixed floor "2000-01-01", then today, then
            // startDate. With the iap state it uses startDate, today and endDate. In modes 1 and
            // 2, a startDate of 0 matches no branch.
            startDate != 0L && filterMode == 2 -> {
                val formattedStartDate = formatDate(startDate)
                val formattedEndDate = formatDate(endDate)
                val formattedDate = formatDate(System.currentTimeMillis())
                if (!(viewModel.iapFlow.state.value as Boolean)) {
                    binding.datePickerView.setDate(
                        "2000-01-01", formattedDate, formattedStartDate
                    )
                } else {
                    binding.datePickerView.setDate(
                        formattedStartDate, formattedDate, formattedEndDate
                    )
                }
            }

            // Mode 3 applies even when the dates are 0. formatDate(0) then yields the epoch day,
            // for example 1970-01-01 in a UTC zone or 1969-12-31 west of it.
            filterMode == 3 -> {
                val formattedStartDate = formatDate(startDate)
                val formattedEndDate = formatDate(endDate)
                val formattedDate = formatDate(System.currentTimeMillis())
                binding.datePickerView.setDate(
                    formattedStartDate, formattedDate, formattedEndDate
                )
            }
        }

        binding.tvCancel.setOnClickListener {
            // onCancel runs only when pendingCallback is also set. The dialog is dismissed either
            // way.
            if (pendingCallback != null && onCancel != null) {
                this.onCancel?.invoke()
            }
            this.dismiss()
        }

        binding.tvOk.setOnClickListener {
            // A null value from the picker skips the callback, but the dialog still closes.
            val selectedDate = binding.datePickerView.getDate()
            if (selectedDate != null) {
                this.onDateChanged?.invoke(selectedDate)
            }

            this.dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun formatDate(timestamp: Long): String {
            // The date is formatted in the device's default time zone and locale, so one timestamp
            // can yield different days on different devices.
            val calendar = Calendar.getInstance().apply { this.timeInMillis = timestamp }
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                calendar.time
            )
        }
    }
}
