/*
 * Turns a click on the album detail screen into a response chosen by case number. Case 0 opens the
 * sort dialog, case 2 hands off to the fragment's back handling, case 3 opens the date filter
 * sheet and case 4 opens the size filter. Any other number opens the duration filter. Each dialog
 * starts from the current values in the fragment's analyticsViewModel, gets a callback that holds
 * both the fragment and the dialog, and is shown on the child fragment manager.
 */
package recovery.albumdetail

import app.album.FilterSelectAction
import app.album.FilterSortAction
import app.dialog.FilterDateDialog
import app.dialog.FilterDurationDialog
import app.dialog.FilterSizeDialog
import app.dialog.SortItemDialog

/**
 * The fragment's setupViews makes one of these for each clickable view, with the case numbers 0,
 * 2, 3, 4 and 5.
 */
class AlbumDetailAction(
    private val fragment: AlbumDetailFragment,
    private val caseIndex: Int,
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val sheet = SortItemDialog()
                sheet.selectedSort = fragment.analyticsViewModel.sortOrder
                sheet.callback = FilterSortAction(8, fragment, sheet)
                sheet.show(fragment.childFragmentManager, "")
            }
            2 -> {
                fragment.onBackPressed()
            }
            3 -> {
                val bottomSheet = FilterDateDialog()
                bottomSheet.selectedFilter = fragment.analyticsViewModel.dateFilter
                bottomSheet.startDate =
                    fragment.analyticsViewModel.startDate
                bottomSheet.endDate = fragment.analyticsViewModel.endDate
                // The previous-range fields get the same start and end dates as the active range,
                // so both pairs match when the sheet opens.
                bottomSheet.lastRangeStart =
                    fragment.analyticsViewModel.startDate
                bottomSheet.lastRangeEnd = fragment.analyticsViewModel.endDate
                bottomSheet.pendingCallback = FilterSelectAction(fragment, bottomSheet, 2)
                bottomSheet.show(fragment.childFragmentManager, "")
            }
            4 -> {
                val dialog = FilterSizeDialog()
                dialog.selectedSize = fragment.analyticsViewModel.sizeFilter
                dialog.sizeListener = FilterSortAction(9, fragment, dialog)
                dialog.show(fragment.childFragmentManager, "")
            }
            else -> {
                val dialog = FilterDurationDialog()
                dialog.selectedDuration = fragment.analyticsViewModel.lengthFilter
                dialog.callback = FilterSortAction(10, fragment, dialog)
                dialog.show(fragment.childFragmentManager, "")
            }
        }
    }
}
