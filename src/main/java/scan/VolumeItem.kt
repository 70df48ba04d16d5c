package scan

/**
 * One row of the storage breakdown (images, videos, audio, documents, others): the files of that
 * type on the primary storage, their total size, the share of the whole storage they take
 * (percentage, used for the segmented bar) and the share of the used space (progress, used for the
 * row's indicator).
 */
data class VolumeItem(
    val iconRes: Int,
    val type: String,
    val fileCount: Long,
    val size: Long,
    val percentage: Int,
    val progress: Int,
    val colorRes: Int,
) {
    /** The row's type key ("images", "videos", "audio", "documents", "others"). */
    val key: String
        get() = type
}
