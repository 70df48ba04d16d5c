package app.album

/**
 * The album detail grid's cell tap (kind 0): the adapter has changed the cell's selection, and the
 * grid is redrawn so the group headers and check boxes show it.
 */
class FileItemAction(val kind: Int, val fragment: RecoveryAlbumDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.adapter.notifyDataSetChanged()
    }
}
