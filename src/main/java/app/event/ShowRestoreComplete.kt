/*
 * AppEvent carrying only a FileType; equality compares that type alone.
 */
package app.event

import com.elnetra.featuremain.data.FileType

data class ShowRestoreComplete(val fileType: FileType) : AppEvent()
