package scan

import android.view.View

/**
 * One row of the sort sheet (app.dialog.SortItemDialog): the clickable [view], the [sort] order it
 * picks and the check mark [indicator] shown while it is the chosen one.
 */
class SortItem(val view: View, val sort: SortOrder, val indicator: View)
