package scan

/**
 * The size filters under the names the size filter sheet (app.dialog.FilterSizeDialog) uses;
 * each is the VideoSizeFilter of the same size.
 */
object SortSizeOrder {
    /**
     * Each constant is the very same instance as its VideoSizeFilter counterpart, so comparisons
     * by identity match under either name.
     */
    @JvmField
    val ALL: VideoSizeFilter = VideoSizeFilter.All.INSTANCE

    @JvmField
    val ONE_MB: VideoSizeFilter = VideoSizeFilter.OneMb.INSTANCE

    @JvmField
    val FIVE_MB: VideoSizeFilter = VideoSizeFilter.FiveMb.INSTANCE

    @JvmField
    val MORE_FIVE_MB: VideoSizeFilter = VideoSizeFilter.MoreFiveMb.INSTANCE
}
