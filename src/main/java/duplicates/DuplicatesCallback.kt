/*
 * Runs one of five parameterless actions on a DuplicatesFragment, chosen by the caseIndex fixed at
 * construction: going back, showing an ad at the delete place, re-enabling the toolbar's right
 * text button, or opening the date or size filter dialog. Both dialogs are seeded from
 * duplicateViewModel and shown on the fragment's childFragmentManager.
 */
package duplicates

import ads.AdmobManager
import app.dialog.FilterDateDialog
import app.dialog.FilterSizeDialog
import app.album.FilterSortAction
import app.album.duplicateViewModel

/**
 * Parameterless callbacks of [DuplicatesFragment], selected by [caseIndex].
 */
class DuplicatesCallback(
    private val fragment: DuplicatesFragment,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            when (caseIndex) {
                0 -> onBackPressed()
                // The ad is requested at the "action_delete" place. DuplicatesUiHandler case 2
                // pairs an ActionResource for that place with case 4, which deletes the selected
                // files.
                1 -> (actionHost as AdmobManager).showAdAtPlace(requireActivity(), "action_delete")
                2 -> {
                    binding.toolbar.tvRight.isEnabled = true
                }
                3 -> {
                    val dateDialog = FilterDateDialog().apply {
                        // The dialog is seeded from the view model's current values; the new
                        // filter and the chosen start and end dates are written back.
                        selectedFilter = duplicateViewModel.sortOrder
                        startDate = duplicateViewModel.startTime
                        endDate = duplicateViewModel.endTime
                        lastRangeStart = duplicateViewModel.startTime
                        lastRangeEnd = duplicateViewModel.endTime
                        onDateSelected = { newFilter, start, end ->
                            duplicateViewModel.sortOrder = newFilter
                            duplicateViewModel.startTime = start
                            duplicateViewModel.endTime = end
                        }
                    }
                    // Using the dialog class name as the tag lets childFragmentManager find this
                    // dialog by that tag.
                    dateDialog.show(childFragmentManager, FilterDateDialog::class.java.name)
                }
                else -> {
                    val sizeFilterDialog = FilterSizeDialog().apply {
                        selectedSize = duplicateViewModel.filterMode
                        // Size choices are handed to FilterSortAction with case 11, together with
                        // the fragment and this dialog.
                        onSizeSelected = FilterSortAction(11, fragment, this)
                    }
                    sizeFilterDialog.show(childFragmentManager, FilterSizeDialog::class.java.name)
                }
            }
        }
    }
}
