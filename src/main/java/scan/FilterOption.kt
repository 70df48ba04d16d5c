package scan

import android.widget.TextView

/**
 * One preset row of the date filter sheet (app.dialog.FilterDateDialog): the row's [view] and the
 * [filter] it picks; the chosen row carries the check drawable at its end.
 */
class FilterOption(val view: TextView, val filter: DateFilter)
