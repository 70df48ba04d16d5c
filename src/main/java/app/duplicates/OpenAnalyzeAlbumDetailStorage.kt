/*
 * Screen action that opens album storage details for a given file type and album type.
 */
package app.duplicates

import com.elnetra.featuremain.data.AlbumType
import com.elnetra.featuremain.data.FileType
import com.elnetra.featuremain.ui.ScreenAction

data class OpenAnalyzeAlbumDetailStorage(
    val fileType: FileType,
    val albumType: AlbumType,
) : ScreenAction()
