package com.elnetra.featuremain.data

import kotlinx.parcelize.Parcelize

/**
 * Parcelable singleton for a scan or album that takes every kind of file: photos, videos and
 * others alike.
 */
@Parcelize
data object AllFile : FileType() {
    /**
     * typeId 0 marks every-file scans; as a data object it still equals itself after parceling.
     */
    override val typeId: Int = 0
    override val prefix: String = "all_"
}
