package com.elnetra.featuremain.customviews.datepickerview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import datepicker.DateAdapter
import datepicker.DatePickerScrollListener
import datepicker.DatePickerUpdater
import java.util.Calendar
import kotlin.math.abs

/**
 * Wheel date picker: three snapping wheels for year (tag 0), month (tag 1) and day (tag 2). The
 * month and day wheels are limited to the range given to setDate.
 */
class DatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** Year, month (1-12) and day under the middle row of the wheels. */
    val selectedDate = IntArray(3)

    private var dateListener: ((IntArray) -> Unit)? = null

    /** Told the selected date whenever a wheel moves. */
    val listener: ((IntArray) -> Unit)?
        get() = dateListener

    /**
     * Five rows show, so the middle one is row 2 (visibleCount / 2).
     */
    private val visibleCount = 5
    /**
     * 40 dp per row in px: 120 at density 3.
     */
    private val itemHeight = (40 * resources.displayMetrics.density).toInt()
    private val minDate = IntArray(3)
    private val maxDate = IntArray(3)
    /**
     * The first value of each wheel's range, to turn a value into a row: row = value - rangeStart.
     */
    private val rangeStart = IntArray(3)

    init {
        orientation = HORIZONTAL
        // 18 sp in px, so the text follows the user's font scale.
        val textSize = 18 * resources.displayMetrics.scaledDensity
        for (tag in 0..2) {
            val recyclerView = RecyclerView(context)
            // The tag is the wheel's index: 0 year, 1 month, 2 day, the same order the children
            // are added in.
            recyclerView.tag = tag
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = DateAdapter(itemHeight, visibleCount, textSize, Color.BLACK, Color.GRAY)
            LinearSnapHelper().attachToRecyclerView(recyclerView)
            recyclerView.addOnScrollListener(DatePickerScrollListener(this))
            // Equal weights share the width; the height fits exactly five rows.
            addView(recyclerView, LayoutParams(0, itemHeight * visibleCount, 1f))
        }
    }

    fun setListener(listener: (IntArray) -> Unit) {
        dateListener = listener
    }

    /**
     * Dates are "yyyy-MM-dd": the first two bound the wheels, the third is selected (kept inside
     * the bounds).
     */
    fun setDate(minDate: String, maxDate: String, date: String) {
        // copyInto writes into the existing arrays, which the range steps below read.
        parse(minDate).copyInto(this.minDate)
        parse(maxDate).copyInto(this.maxDate)
        val current = parse(date)
        // Only the year is clamped here; applyMonthRange then clamps the month and applyDayRange
        // the day, in that order, since each range depends on the value before it.
        selectedDate[0] = current[0].coerceIn(this.minDate[0], this.maxDate[0])
        selectedDate[1] = current[1]
        selectedDate[2] = current[2]
        setRange(0, this.minDate[0], this.maxDate[0])
        applyMonthRange()
        applyDayRange()
        for (tag in 0..2) scrollTo(wheel(tag), tag)
    }

    /** The selected day at 00:00 local time, or null while no date was set. */
    fun getDate(): Long? {
        // Year 0 means setDate never ran: the array starts zeroed and setDate always clamps the
        // year into the range.
        if (selectedDate[0] == 0) return null
        val calendar = Calendar.getInstance()
        // clear() drops the current time of day, so the result is midnight with no leftover
        // fields.
        calendar.clear()
        // Calendar months are 0-based, so month 3 (March) is passed as 2.
        calendar.set(selectedDate[0], selectedDate[1] - 1, selectedDate[2])
        return calendar.timeInMillis
    }

    /** Text of the row in the middle of the wheel. */
    fun centerText(recyclerView: RecyclerView): String {
        // The row whose vertical midpoint is nearest the wheel's centre wins; on a tie the earlier
        // child stays.
        val center = recyclerView.height / 2
        var best: TextView? = null
        var distance = Int.MAX_VALUE
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i) as TextView
            val d = abs((child.top + child.bottom) / 2 - center)
            if (d < distance) {
                distance = d
                best = child
            }
        }
        // An empty wheel gives "".
        return best?.text?.toString() ?: ""
    }

    /** Limits the month wheel to the months of the given year inside the range. */
    internal fun updateMonths(adapter: DateAdapter, year: String) {
        // A year that is not a number leaves the selected year as it was.
        year.toIntOrNull()?.let { selectedDate[0] = it }
        applyMonthRange()
        val monthWheel = wheel(1)
        scrollTo(monthWheel, 1)
        monthWheel.post(DatePickerUpdater(this, monthWheel, 0))
    }

    /** Limits the day wheel to the days of the given year and month inside the range. */
    internal fun updateDays(adapter: DateAdapter, yearAndMonth: List<String>) {
        yearAndMonth[0].toIntOrNull()?.let { selectedDate[0] = it }
        yearAndMonth[1].toIntOrNull()?.let { selectedDate[1] = it }
        applyDayRange()
        val dayWheel = wheel(2)
        scrollTo(dayWheel, 2)
        dayWheel.post(DatePickerUpdater(this, dayWheel, 1))
    }

    private fun applyMonthRange() {
        // With a minimum of 2020-03-15, year 2020 gives months 3 to 12; with a maximum of
        // 2021-06-30, year 2021 gives 1 to 6.
        val start = if (selectedDate[0] == minDate[0]) minDate[1] else 1
        val end = if (selectedDate[0] == maxDate[0]) maxDate[1] else 12
        setRange(1, start, end)
        // Clamped so a month outside the new year's range moves to its nearest end.
        selectedDate[1] = selectedDate[1].coerceIn(start, end)
    }

    private fun applyDayRange() {
        val calendar = Calendar.getInstance()
        calendar.clear()
        // Day 1, so the date cannot roll into the next month before the maximum is read.
        calendar.set(selectedDate[0], selectedDate[1] - 1, 1)
        var start = 1
        // 28 to 31 days: February 2024 gives 29, February 2023 gives 28.
        var end = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        if (selectedDate[0] == minDate[0] && selectedDate[1] == minDate[1]) start = minDate[2]
        if (selectedDate[0] == maxDate[0] && selectedDate[1] == maxDate[1]) end = maxDate[2]
        setRange(2, start, end)
        // Clamped so 31 March becomes 30 when April is picked.
        selectedDate[2] = selectedDate[2].coerceIn(start, end)
    }

    private fun setRange(tag: Int, start: Int, end: Int) {
        // Kept for scrollTo's value-to-row step.
        rangeStart[tag] = start
        (wheel(tag).adapter as DateAdapter).setRange(start, end)
    }

    private fun wheel(tag: Int): RecyclerView = getChildAt(tag) as RecyclerView

    // Row n of the values sits visibleCount / 2 rows below the top, so putting row n at the top
    // brings value n into the middle.
    private fun scrollTo(recyclerView: RecyclerView, tag: Int) {
        (recyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(selectedDate[tag] - rangeStart[tag], 0)
    }

    private fun parse(date: String): IntArray {
        // Throws NumberFormatException on a part that is not a number and
        // IndexOutOfBoundsException with fewer than three parts; parts after the third are
        // ignored.
        val parts = date.split("-").map { it.trim().toInt() }
        return intArrayOf(parts[0], parts[1], parts[2])
    }
}
