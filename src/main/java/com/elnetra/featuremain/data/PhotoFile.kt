package com.elnetra.featuremain.data

import kotlinx.parcelize.Parcelize

/**
 * A found photo. The date is the file's last-modified time, also given preformatted as
 * relativeTime ("Today", "Yesterday" or a date). isAnimated is FileMatcher.isAnimatedImage's answer
 * and is what isSelectable reports.
 */
@Parcelize
data class PhotoFile(
    override val title: String,
    override val path: String,
    override val dateAdded: Long,
    val relativeTime: String,
    override val size: Long,
    override val isFavorite: Boolean,
    val isAnimated: Boolean,
) : ItemFile() {
    /**
     * dateAdded already holds the last-modified time, so both getters report the same value.
     */
    override val modifiedTime: Long get() = dateAdded
    /**
     * "photo.jpeg" gives "jpeg"; both "photo" and "photo." give "".
     */
    override val extension: String get() = title.substringAfterLast('.', "")
    override val isSelectable: Boolean get() = isAnimated
    override val fileType: FileType get() = PhotoType
}
