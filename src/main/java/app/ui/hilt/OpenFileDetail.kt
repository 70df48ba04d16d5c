/*
 * Screen action asking the host to open one file's detail screen.
 */
package app.ui.hilt

import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.ui.ScreenAction

data class OpenFileDetail(
    val itemFile: ItemFile
) : ScreenAction()
