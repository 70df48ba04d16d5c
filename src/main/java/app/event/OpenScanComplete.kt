/*
 * AppEvent carrying a Long count, a nullable message and a FileType.
 */
package app.event

import com.elnetra.featuremain.data.FileType

data class OpenScanComplete(
    val numberOfFileFound: Long,
    val messageScanEmpty: String?,
    val fileType: FileType,
) :
    AppEvent()
