package app.navigation

import app.event.ScreenEvent

/** What the intro's view model (app.intro.RemoteConfigViewModel) sends to the intro screen. */
sealed interface IntroEvent : ScreenEvent {
    /** The intro moves on to its next step. */
    data object Next : IntroEvent
}
