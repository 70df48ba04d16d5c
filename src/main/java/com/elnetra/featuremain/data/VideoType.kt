/*
 * Parcelable singleton file type for videos, with id 2 and prefix "video_".
 */
package com.elnetra.featuremain.data

import kotlinx.parcelize.Parcelize

@Parcelize
data object VideoType : FileType() {
    override val typeId: Int = 2
    override val prefix: String = "video_"
}
