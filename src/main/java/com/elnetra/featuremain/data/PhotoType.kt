/*
 * Parcelable singleton file type for photos, with id 1 and prefix "photo_".
 */
package com.elnetra.featuremain.data

import kotlinx.parcelize.Parcelize

@Parcelize
data object PhotoType : FileType() {
    override val typeId: Int = 1
    override val prefix: String = "photo_"
}
