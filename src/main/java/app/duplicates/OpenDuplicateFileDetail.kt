/*
 * Screen action that opens the detail view for one duplicate file.
 */
package app.duplicates

import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.ui.ScreenAction

data class OpenDuplicateFileDetail(val itemFile: ItemFile) : ScreenAction()
