package app.album

import duplicates.DuplicateViewModel

/**
 * Lists the duplicate groups again from [page], with smart selection on or off: the switch of the
 * duplicate screen (CheckedChangeHandler, last kind).
 */
fun DuplicateViewModel.scanPage(page: Int, smart: Boolean) {
    // currentPage is set before the rebuild, so createDefaultImageDiff sees the new page.
    currentPage = page
    createDefaultImageDiff(smart)
}
