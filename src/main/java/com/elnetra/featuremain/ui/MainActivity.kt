/*
 * Maps the launch target name to one navigation event. A name not listed does nothing, so start-up
 * stays on the main screen that showInitialScreen already set. The three recovery targets differ
 * only in file type and forward both launch flags with false as the last value. The screenshot
 * target clears any earlier selection in the shared view model before its screen opens.
 */
package com.elnetra.featuremain.ui

import com.elnetra.featuremain.data.OtherType
import com.elnetra.featuremain.data.PhotoType
import com.elnetra.featuremain.data.VideoType
import dagger.hilt.android.AndroidEntryPoint
import app.duplicates.OpenRecoveryFlow
import app.duplicates.OpenRestoredFlow
import app.screen.ScreenType

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    override fun openTargetScreen(targetScreen: String) {
        when {
            targetScreen == "RecoveryAlbumPhoto" -> {
                setCurrentEvent(OpenRecoveryFlow(PhotoType, firstFlag, secondFlag, false))
            }

            targetScreen == "RecoveryAlbumVideo" -> {
                setCurrentEvent(OpenRecoveryFlow(VideoType, firstFlag, secondFlag, false))
            }

            targetScreen == "RecoveryAlbumOther" -> {
                setCurrentEvent(OpenRecoveryFlow(OtherType, firstFlag, secondFlag, false))
            }

            targetScreen == "SolroVia" -> {
                setCurrentEvent(OpenRestoredFlow(ScreenType.RestoredPhoto))
            }

            targetScreen == "Analytics" -> {
                setCurrentEvent(ScreenAction.OpenAnalyzeStorage)
            }

            targetScreen == "WelneZa" -> {
                screenshotViewModel.clearAllSelectionFile()
                setCurrentEvent(ScreenAction.OpenWelneZa)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
