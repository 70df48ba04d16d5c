/*
 * Applies a date filter chosen in a dialog to one of four fragment screens, picked by type, then
 * dismisses the dialog. Each branch casts owner to its own fragment class, so type must match the
 * real class of owner or the cast throws ClassCastException. Every branch runs in the same order:
 * scroll the list to the top, store the filter, start and end on that fragment's view model, start
 * a reload, set the date label text, and dismiss the dialog.
 */
package app.album

import app.dialog.FilterDateDialog
import app.res.StringRes
import app.screen.FilterHost
import duplicates.DuplicateFilesFragment
import recovery.albumdetail.AlbumDetailFragment
import scan.DateFilter
import screenshotlist.WelneZaFragment

/**
 * Applies the date filter picked in [dialog] to [owner].
 * [type] selects the owner screen: 0 recovery browser, 1 screenshot remover,
 * 2 album detail, anything else duplicate files.
 */
class FilterSelectAction(
    val owner: FilterHost,
    val dialog: FilterDateDialog,
    val type: Int
) : (DateFilter, Long, Long) -> Unit {
    /**
     * Because the class is a (DateFilter, Long, Long) -> Unit, an instance can be passed wherever
     * a lambda of that shape is expected; start and last are copied through unchanged into the
     * view model.
     */
    override fun invoke(filterType: DateFilter, start: Long, last: Long) {
        val safeStart = start
        val safeLast = last
        val safeFilter = filterType
        // Branches 0, 2 and 1 each return after dismissing the dialog; any other value falls
        // through past the when to the DuplicateFilesFragment code.
        when (type) {
            0 -> {
                val fragment = owner as RecoveryAlbumDetailFragment
                fragment.binding.recyclerView.scrollToPosition(0)
                fragment.albumDetailViewModel.dateFilter = safeFilter
                fragment.albumDetailViewModel.rangeStart = safeStart
                fragment.albumDetailViewModel.rangeEnd = safeLast
                // This branch hands the album and fileType to loadFiles and resets no page or
                // count fields, unlike the other three branches.
                fragment.albumDetailViewModel.loadFiles(
                    fragment.albumDetailViewModel.album,
                    fragment.fileType
                )
                // The label comes from one of five string resources; a DateFilter value outside
                // these five reaches the else branch and throws NoWhenBranchMatchedException
                // before the dialog is dismissed.
                fragment.binding.tvDateFilter.text = when (safeFilter) {
                    DateFilter.All -> dialog.getString(StringRes.all_date)
                    DateFilter.WithinAWeek -> dialog.getString(StringRes.filter_a_week)
                    DateFilter.WithinSixMonth -> dialog.getString(StringRes.filter_six_months)
                    DateFilter.WithinAMonth -> dialog.getString(StringRes.filter_a_month)
                    DateFilter.Customize -> dialog.getString(StringRes.filter_customize)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Dismissal comes after the label lookup, which reads its strings through the
                // dialog.
                dialog.dismiss()
                return
            }

            2 -> {
                val fragment = owner as AlbumDetailFragment
                fragment.binding.recyclerView.scrollToPosition(0)
                fragment.analyticsViewModel.dateFilter = safeFilter
                fragment.analyticsViewModel.startDate = safeStart
                fragment.analyticsViewModel.endDate = safeLast
                // Setting pageIndex and loadedCount to 0 before refresh makes paging start again
                // from the first page under the new range, rather than carrying on from the old
                // offset.
                fragment.analyticsViewModel.pageIndex = 0
                fragment.analyticsViewModel.loadedCount = 0
                fragment.analyticsViewModel.refresh()
                fragment.binding.tvDateFilter.text = when (safeFilter) {
                    DateFilter.All -> dialog.getString(StringRes.all_date)
                    DateFilter.WithinAWeek -> dialog.getString(StringRes.filter_a_week)
                    DateFilter.WithinSixMonth -> dialog.getString(StringRes.filter_six_months)
                    DateFilter.WithinAMonth -> dialog.getString(StringRes.filter_a_month)
                    DateFilter.Customize -> dialog.getString(StringRes.filter_customize)
                    else -> throw NoWhenBranchMatchedException()
                }
                dialog.dismiss()
                return
            }

            1 -> {
                val fragment = owner as WelneZaFragment
                fragment.binding.recyclerView.scrollToPosition(0)
                fragment.screenshotViewModel.dateFilter = safeFilter
                fragment.screenshotViewModel.startTime = safeStart
                fragment.screenshotViewModel.endTime = safeLast
                // As in the album detail branch, currentPage and loadedCount are reset before
                // loadData so the new range loads from the first page.
                fragment.screenshotViewModel.currentPage = 0
                fragment.screenshotViewModel.loadedCount = 0
                fragment.screenshotViewModel.loadData()
                fragment.binding.tvDateFilter.text = when (safeFilter) {
                    DateFilter.All -> dialog.getString(StringRes.all_date)
                    DateFilter.WithinAWeek -> dialog.getString(StringRes.filter_a_week)
                    DateFilter.WithinSixMonth -> dialog.getString(StringRes.filter_six_months)
                    DateFilter.WithinAMonth -> dialog.getString(StringRes.filter_a_month)
                    DateFilter.Customize -> dialog.getString(StringRes.filter_customize)
                    else -> throw NoWhenBranchMatchedException()
                }
                dialog.dismiss()
                return
            }

            else -> {}
        }
        // Reached only when type is none of 0, 1 or 2.
        val fragment = owner as DuplicateFilesFragment
        fragment.binding.recyclerView.scrollToPosition(0)
        fragment.duplicateViewModel.dateFilter = safeFilter
        fragment.duplicateViewModel.startTime = safeStart
        fragment.duplicateViewModel.endTime = safeLast
        fragment.duplicateViewModel.currentPage = 0
        fragment.duplicateViewModel.loadedCount = 0
        // The scan needs a Context, taken from the dialog with requireContext, which throws
        // IllegalStateException if the dialog is no longer attached.
        fragment.duplicateViewModel.scanDuplicates(
            dialog.requireContext()
        )
        fragment.binding.tvDateFilter.text = when (safeFilter) {
            DateFilter.All -> dialog.getString(StringRes.all_date)
            DateFilter.WithinAWeek -> dialog.getString(StringRes.filter_a_week)
            DateFilter.WithinSixMonth -> dialog.getString(StringRes.filter_six_months)
            DateFilter.WithinAMonth -> dialog.getString(StringRes.filter_a_month)
            DateFilter.Customize -> dialog.getString(StringRes.filter_customize)
            else -> throw NoWhenBranchMatchedException()
        }
        dialog.dismiss()
    }
}
