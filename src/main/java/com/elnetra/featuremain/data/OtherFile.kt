package com.elnetra.featuremain.data

import kotlinx.parcelize.Parcelize

/**
 * A found file that is neither photo nor video (document, audio, APK, archive or other); format
 * picks its icon.
 */
@Parcelize
data class OtherFile(
    override val title: String,
    override val path: String,
    override val dateAdded: Long,
    val relativeTime: String,
    override val size: Long,
    override val isFavorite: Boolean,
    val format: FormatOfFile,
) : ItemFile() {
    /**
     * modifiedTime reports dateAdded; the file keeps one time only.
     */
    override val modifiedTime: Long get() = dateAdded
    /**
     * Text after the last dot: "a.tar.gz" gives "gz"; a title without a dot gives "".
     */
    override val extension: String get() = title.substringAfterLast('.', "")
    override val isSelectable: Boolean get() = false
    override val fileType: FileType get() = OtherType
}
