package app.album

/**
 * The album detail grid's cell tap (kind 0): the tapped file opens in its viewer, through the
 * album detail's item click (ScrollAnchorAction kind 0) with the cell's position.
 */
class FileItemAction(val kind: Int, val fragment: RecoveryAlbumDetailFragment) : () -> Unit {
    override fun invoke() {
        val item = fragment.adapter.clickedItem ?: return
        // indexOf compares with equals and gives -1 when the item is no longer in the current
        // list.
        ScrollAnchorAction(0, fragment)(item, fragment.adapter.currentList.indexOf(item))
    }
}
