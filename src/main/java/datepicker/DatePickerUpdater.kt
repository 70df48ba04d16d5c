/*
 * Runnable that copies a column's centred number into picker.selectedDate. Mode 0 stores it at the
 * column's tag index without notifying, and any other mode stores it at index 2 and invokes the
 * listener.
 */
package datepicker

import androidx.recyclerview.widget.RecyclerView
import com.elnetra.featuremain.customviews.datepickerview.DatePickerView

internal class DatePickerUpdater(
    private val picker: DatePickerView,
    private val recyclerView: RecyclerView,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> picker.selectedDate[recyclerView.tag as Int] = picker.centerText(recyclerView).toInt()
            else -> {
                picker.selectedDate[2] = picker.centerText(recyclerView).toInt()
                picker.listener?.invoke(picker.selectedDate)
            }
        }
    }
}
