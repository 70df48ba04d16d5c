/*
 * AppEvent carrying one ItemFile; equal when the ItemFile values are equal.
 */
package app.event

import com.elnetra.featuremain.data.ItemFile

data class OpenPhotoVideoDetail(
    val itemFile: ItemFile
) : AppEvent()
