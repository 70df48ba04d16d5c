package com.elnetra.featuremain.data

import android.os.Parcelable

sealed class ItemFile : Parcelable {
    abstract fun getTitle(): String

    abstract fun getDateAdded(): Long

    abstract fun getPath(): String

    abstract fun getSize(): Long

    abstract fun getModifiedTime(): Long

    abstract fun getExtension(): String

    abstract fun isFavorite(): Boolean

    abstract fun isSelectable(): Boolean

    abstract fun getFileType(): FileType
    var selected: Boolean = false
    var checked: Boolean = false

    /**
     * Trả về ID ổn định cho mục này, tính từ mã băm của đường dẫn.
     */
    fun getStableId(): Long {
        // Equal paths always give equal ids, but distinct paths can hash alike, so ids may
        // collide.
        return getPath().hashCode().toLong()
    }
}
