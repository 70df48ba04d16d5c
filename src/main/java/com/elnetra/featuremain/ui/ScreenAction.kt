/*
 * Lists the navigation events that the main screens send as ScreenEvent values. The class is
 * abstract rather than sealed, so a when over ScreenAction needs an else branch. Actions without
 * data are data objects, and the rest are data classes whose flags default to false.
 */
package com.elnetra.featuremain.ui

import app.event.ScreenEvent

/**
 * The main screens' navigation actions; the actions that carry data are subclasses in other
 * packages (app.duplicates, app.ui.hilt).
 */
abstract class ScreenAction : ScreenEvent {
    data object OpenMain : ScreenAction()
    data object OpenList : ScreenAction()
    data class OpenIap(val isFromCompleteScreen: Boolean = false) : ScreenAction()
    data class RateApp(val isForceShow: Boolean = false) : ScreenAction()
    data object ShareApp : ScreenAction()
    data object OpenPolicy : ScreenAction()
    data object OpenTermsOfUse : ScreenAction()
    data object OpenAnalyzeStorage : ScreenAction()
    data object OpenWelneZa : ScreenAction()
    data object OpenDuplicateFiles : ScreenAction()

    data object ActionBack : ScreenAction()
    /**
     * The back-to-screen actions carry an optional follow-up action, which is null when there is
     * none.
     */
    data class ActionBackToHome(val nextEvent: ScreenAction? = null) : ScreenAction()

    data class ActionBackToScreenshotRemoval(val nextEvent: ScreenAction? = null) : ScreenAction()
    data class ActionBackToDuplicateFiles(val nextEvent: ScreenAction? = null) : ScreenAction()
    data object OpenSetting : ScreenAction()
    data class ActionBackFromIap(val isFromComplete: Boolean = false) : ScreenAction()
}
