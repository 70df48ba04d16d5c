package com.elnetra.featuremain.data

import kotlinx.parcelize.Parcelize

/**
 * A found video with what MediaMetadataRetriever read from it: duration in milliseconds, width and
 * height in pixels.
 */
@Parcelize
data class VideoFile(
    override val title: String,
    override val path: String,
    override val dateAdded: Long,
    val relativeTime: String,
    override val size: Long,
    override val isFavorite: Boolean,
    val duration: Long,
    val width: Int,
    val height: Int,
) : ItemFile() {
    override val modifiedTime: Long get() = dateAdded
    /**
     * Case is kept: "clip.MP4" gives "MP4", and "clip" gives "".
     */
    override val extension: String get() = title.substringAfterLast('.', "")
    /**
     * A video can never be selected, whatever its duration or size.
     */
    override val isSelectable: Boolean get() = false
    override val fileType: FileType get() = VideoType
}
