/*
 * Same shape as ShowRestoreComplete, a FileType-only AppEvent, but a distinct type.
 */
package app.event

import com.elnetra.featuremain.data.FileType

data class ShowRestoreCompleteFromDetail(val fileType: FileType) : AppEvent()
