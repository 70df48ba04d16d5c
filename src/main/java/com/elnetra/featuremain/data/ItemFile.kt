package com.elnetra.featuremain.data

import android.os.Parcelable

sealed class ItemFile : Parcelable {
    abstract val title: String

    abstract val dateAdded: Long

    abstract val path: String

    abstract val size: Long

    abstract val modifiedTime: Long

    abstract val extension: String

    abstract val isFavorite: Boolean

    abstract val isSelectable: Boolean

    abstract val fileType: FileType
    var selected: Boolean = false
    var checked: Boolean = false

    /**
     * Trả về ID ổn định cho mục này, tính từ mã băm của đường dẫn.
     */
    val stableId: Long get() {
        // Equal paths always give equal ids, but distinct paths can hash alike, so ids may
        // collide.
        return path.hashCode().toLong()
    }
}
