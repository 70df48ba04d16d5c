/*
 * Keeps the picker's columns in step. When the column tagged 0 or 1 settles on a new value, it
 * rebuilds the dependent month or day columns. On every scroll step it writes the centred number
 * into picker.selectedDate at the column's tag index and notifies the listener.
 */
package datepicker

import androidx.recyclerview.widget.RecyclerView
import com.elnetra.featuremain.customviews.datepickerview.DatePickerView

internal class DatePickerScrollListener(
    private val picker: DatePickerView
) : RecyclerView.OnScrollListener() {

    private var lastTag: Any? = 0
    private var lastValue = ""

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return

        val value = picker.centerText(recyclerView)
        // An idle event that repeats the last column and centred value is ignored, so settling
        // twice does not rebuild the other columns.
        if (recyclerView.tag == lastTag && lastValue == value) return

        lastTag = recyclerView.tag
        lastValue = value

        val dayRecyclerView = picker.findViewWithTag<RecyclerView>(2)
        val monthRecyclerView = picker.findViewWithTag<RecyclerView>(1)

        when (recyclerView.tag) {
            0 -> {
                picker.updateMonths(monthRecyclerView.adapter as DateAdapter, value)
                // Posting defers reading the month column's centre until the update from
                // updateMonths has been processed.
                monthRecyclerView.post {
                    picker.updateDays(
                        dayRecyclerView.adapter as DateAdapter,
                        listOf(value, picker.centerText(monthRecyclerView))
                    )
                }
            }
            1 -> {
                val yearRecyclerView = picker.findViewWithTag<RecyclerView>(0)
                monthRecyclerView.post {
                    picker.updateDays(
                        dayRecyclerView.adapter as DateAdapter,
                        listOf(picker.centerText(yearRecyclerView), value)
                    )
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The tag must be an Int index into selectedDate, and toInt throws if the centred text is
        // not a number.
        picker.selectedDate[recyclerView.tag as Int] = picker.centerText(recyclerView).toInt()
        picker.listener?.invoke(picker.selectedDate)
    }
}
