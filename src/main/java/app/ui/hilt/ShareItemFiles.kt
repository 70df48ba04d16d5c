/*
 * Screen action asking the host to share a list of files.
 */
package app.ui.hilt

import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.ui.ScreenAction

data class ShareItemFiles(
    val itemFiles: List<ItemFile>
) : ScreenAction()
