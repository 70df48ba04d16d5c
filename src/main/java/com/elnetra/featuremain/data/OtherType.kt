/*
 * Singleton FileType with prefix other_ and id 3; both fields stay out of parcels.
 */
package com.elnetra.featuremain.data

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data object OtherType : FileType() {

    @IgnoredOnParcel
    override val prefix = "other_"

    @IgnoredOnParcel
    override val typeId: Int = 3
}
