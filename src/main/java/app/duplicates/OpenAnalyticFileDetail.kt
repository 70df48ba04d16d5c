/*
 * Screen action that opens the detail view for one analyzed file.
 */
package app.duplicates

import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.ui.ScreenAction

data class OpenAnalyticFileDetail(val itemFile: ItemFile) : ScreenAction()
