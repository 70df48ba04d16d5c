package screenshotlist

/** A screen whose grid AlbumSpanSizeLookup lays out: it hands out the grid's adapter. */
interface AlbumListScreen {
    /**
     * Returns the adapter whose content AlbumSpanSizeLookup reads by position.
     */
    fun getAdapter(): ScreenshotListAdapter
}
