package app.dialog

import analytics.AnalyticsManager
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.DialogFilterItemBinding
import delegate.ViewBindingProperty
import app.res.DrawableIds
import app.res.LayoutRes
import app.res.StringRes
import app.res.StyleRes
import app.screen.collectFlow
import app.screen.collectLatestFlow
import com.google.android.material.datepicker.MaterialDatePicker
import com.elnetra.featuremain.ui.FeatureMainViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.drop
import scan.DateFilter
import scan.FilterOption
import ui.lifecycle.setVisibleIf

/**
 * A dialog for filtering items by date.
 * This dialog allows users to select a predefined time frame (All, within a week, within a month,
 * within six months) or specify a custom date range.
 *
 * @property analyticsManager Manages analytics event logging.
 * @property viewModel Shared [FeatureMainViewModel] of the host activity.
 */
class FilterDateDialog : HiltBaseFragment(LayoutRes.dialog_filter_item, 1) {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Callback invoked when the selected filter is applied.
     * It provides the selected [DateFilter] and the custom start and end times back to the host fragment.
     */
    var onApply: ((DateFilter, Long, Long) -> Unit)? = null

    /** The host's name for [onApply]. */
    var pendingCallback: ((DateFilter, Long, Long) -> Unit)?
        get() = onApply
        set(value) {
            onApply = value
        }

    /** Another host's name for [onApply]. */
    var onDateSelected: ((DateFilter, Long, Long) -> Unit)?
        get() = onApply
        set(value) {
            onApply = value
        }

    /**
     * The range applied before this dialog opened; ResetRangeAction puts it back when a custom
     * date pick is cancelled.
     */
    var lastRangeStart = 0L
    var lastRangeEnd = 0L

    private val binding by ViewBindingProperty { fragment: Fragment ->
        DialogFilterItemBinding.bind(fragment.requireView())
    }

    val viewModel: FeatureMainViewModel by activityViewModels()

    /**
     * Initializes and sets up all UI components, click listeners, and observers.
     */
    override fun setupUi() {

        analyticsManager.logEvent("FilterDatePopup")
        dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(StyleRes.DialogAnimation)
        }
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)

        // Initialize the date pickers with the current start and end times.
        binding.startTimeText.text = formatDate(startDate)
        binding.endTimeText.text = formatDate(endDate)

        // Set the visibility of the custom time range section based on whether a custom date is set.
        binding.customTimeLayout.setVisibleIf(startDate != 0L && endDate != 0L)

        // Create a list of filter options for easier management and iteration.
        optionFilterList = arrayListOf(
            FilterOption(binding.allText, DateFilter.All),
            FilterOption(binding.withinWeekText, DateFilter.WithinAWeek),
            FilterOption(binding.withinMonthText, DateFilter.WithinAMonth),
            FilterOption(binding.withinSixMonthText, DateFilter.WithinSixMonth),
            FilterOption(binding.customizeText, DateFilter.Customize)
        )

        // Only the option matching the current filter gets the checkmark; if none matches, no
        // option shows as checked.
        optionFilterList.firstOrNull { it.filter == selectedFilter }
            ?.view
            ?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                DrawableIds.ic_filter_sort_item_checked,
                0
            )

        // Attach a click listener to every option.
        optionFilterList.forEach { option ->
            option.view.setOnClickListener {
                // Reset the visual state of all options.
                optionFilterList.forEach { otherOption ->
                    otherOption.view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
                // Apply checkmark to the clicked option.
                option.view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    DrawableIds.ic_filter_sort_item_checked,
                    0
                )

                // The selection is only held here; nothing reaches the host until Done is pressed,
                // so dismissing by back or outside touch discards it.
                selectedFilter = option.filter


                // Show or hide the custom date range picker UI.
                if (selectedFilter == DateFilter.Customize) {
                    // The range section opens for Customize even when no dates are set yet, unlike
                    // the initial check, which needs both bounds non-zero.
                    binding.customTimeLayout.setVisibleIf(true)
                } else {
                    binding.customTimeLayout.setVisibleIf(false)
                }
            }
        }

        // Set up click listener for the "Done" button to apply the selected filter and dismiss.
        binding.doneText.setOnClickListener {
            // A zero picked date means the user never confirmed that picker, so the stored range
            // bound is kept instead of being overwritten with the epoch.
            val start = if (pickedStartDate != 0L) pickedStartDate else startDate
            // Same fallback for the end bound; start and end fall back independently, so only one
            // of them may come from a picker.
            val end = if (pickedEndDate != 0L) pickedEndDate else endDate
            // The filter is passed even when it is not Customize, so the host receives start and
            // end values alongside every preset and must ignore them itself.
            onApply?.invoke(selectedFilter, start, end)
            dismissAllowingStateLoss()
        }

        // Launch a MaterialDatePicker when the start time text view is clicked.
        binding.startTimeText.setOnClickListener {
            // A fresh picker is built on every click, so it never preselects the previously picked
            // date.
            val picker = MaterialDatePicker.Builder.datePicker().build()
            picker.addOnPositiveButtonClickListener { selection ->
                pickedStartDate = selection
                binding.startTimeText.text = formatDate(selection)
            }
            // Shown on the child manager so the picker is tied to this dialog's lifecycle and goes
            // away with it.
            picker.show(childFragmentManager, null)
        }

        binding.endTimeText.setOnClickListener {
            val picker = MaterialDatePicker.Builder.datePicker().build()
            picker.addOnPositiveButtonClickListener { selection ->
                pickedEndDate = selection
                binding.endTimeText.text = formatDate(selection)
            }
            picker.show(childFragmentManager, null)
        }

        // Close the dialog when the shared view model emits.
        collectFlow(viewModel.fifth) {
            // Any emission closes the dialog without calling onApply, so pending choices are
            // dropped.
            dismissAllowingStateLoss()
        }

        // Collected latest-only; the emitted value is ignored and any change of the premium state
        // after opening just dismisses (the state flow's current value is not a change).
        collectLatestFlow(viewModel.iapFlow.drop(1)) {
            dismissAllowingStateLoss()
        }

    }

    var selectedFilter: DateFilter = DateFilter.All
    /**
     * Not read anywhere in this class.
     */
    @JvmField
    var filterMode = 1
    /**
     * Zero means no custom range is set; both bounds must be non-zero for the range section to
     * start visible.
     */
    @JvmField
    var startDate = 0L
    @JvmField
    var endDate = 0L
    private var pickedStartDate = 0L
    private var pickedEndDate = 0L
    /**
     * Assigned in setupUi; reading it earlier throws.
     */
    private lateinit var optionFilterList: ArrayList<FilterOption>

    /**
     * Formats the given timestamp into a user-friendly date string.
     * If the date is today, it returns the localized "today" string for better readability.
     *
     * @param date The timestamp in milliseconds.
     * @return A formatted date string.
     */
    private fun formatDate(date: Long): String {
        // The date is read in UTC, as the picker's selection is UTC midnight, and compared field by
        // field against the device's current day in the default time zone, so a date shows as
        // "today" on the local calendar day.
        val calToday: Calendar = Calendar.getInstance()
        val cal: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        cal.timeInMillis = date

        // Created per call because SimpleDateFormat is not thread-safe; a zero date still formats
        // as the epoch day.
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        return when (calToday.get(Calendar.YEAR) == cal.get(Calendar.YEAR) &&
                calToday.get(Calendar.MONTH) == cal.get(Calendar.MONTH) &&
                calToday.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH)
        ) {
            true -> getString(StringRes.all_today)
            false -> sdf.format(cal.time)
        }
    }

}
