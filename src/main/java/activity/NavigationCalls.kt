package activity

import app.event.ScreenEvent
import com.elnetra.featuremain.ui.ScreenAction

/** Sends [event] to the screen that observes this view model. */
fun NavigationViewModel.dispatch(event: ScreenEvent) = sendEvent(event)

/** Asks the observing screen to go back. */
fun NavigationViewModel.navigateBack() = sendEvent(ScreenAction.ActionBack)
