/*
 * Screen action that carries a single ScreenType as its target screen.
 */
package app.duplicates

import app.screen.ScreenType
import com.elnetra.featuremain.ui.ScreenAction

data class OpenRestoredFlow(val targetScreen: ScreenType) : ScreenAction()
