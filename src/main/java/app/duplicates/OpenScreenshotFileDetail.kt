/*
 * Screen action carrying the single ItemFile whose screenshot detail opens.
 */
package app.duplicates

import com.elnetra.featuremain.data.ItemFile
import com.elnetra.featuremain.ui.ScreenAction

data class OpenScreenshotFileDetail(val itemFile: ItemFile) : ScreenAction()
