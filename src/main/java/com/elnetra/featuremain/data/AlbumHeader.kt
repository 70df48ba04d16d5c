package com.elnetra.featuremain.data

import kotlinx.parcelize.Parcelize

/**
 * Header row that starts a group of files in a list (a duplicate group, or the files of one
 * extension). It stands in the list as an ItemFile whose title, path and extension are the group
 * name, so it can be found by title or extension and gets a stable id from that name.
 */
@Parcelize
data class AlbumHeader(
    val groupName: String,
    val groupRelativeTime: String,
    val groupDate: String,
    val groupCount: Int,
    val formatOfFile: FormatOfFile,
) : ItemFile() {
    override val title: String get() = groupName
    override val path: String get() = groupName
    override val extension: String get() = groupName
    /**
     * Dates and size are 0, so a header adds nothing to a sum of sizes and sorts first by
     * ascending date.
     */
    override val dateAdded: Long get() = 0L
    override val size: Long get() = 0L
    override val modifiedTime: Long get() = 0L
    override val isFavorite: Boolean get() = false
    /**
     * A header can never be selected.
     */
    override val isSelectable: Boolean get() = false
    override val fileType: FileType get() = AllFile
}
